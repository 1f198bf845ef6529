/*
 * Checks accelerometer control: calibrating at a tilt makes that tilt the level, so in play the
 * ship stays put there and moves only by how far later readings differ, while the pad's arrows are
 * no longer drawn.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;
import org.microemu.cldc.sensor.Connection;

public class AccelTest {

  @After
  public void level() {
    // Sets the shared sensor reading back to flat so later tests start without a tilt.
    Connection.axes = new double[] {0, 0, 9.81};
  }

  @Test
  public void onceCalibratedTheShipFollowsTheTiltAndThePadLosesItsArrows() {
    Connection.axes = new double[] {3, -2, 9.81};
    Game game = MenuTest.menu();
    MenuTest.row(game, 3);
    Phone.tap(game, 180, 320 + 106 + 5);
    assertTrue(game.accel);
    assertEquals(Game.CALIBRATE, game.screen);
    Phone.tap(game, 180, 213 + 175);
    assertEquals(Game.OPTIONS, game.screen);
    game.newGame();
    game.beginLoading((byte) 1);
    Phone.frames(game, 8);
    short x = game.shipX;
    short y = game.shipY;
    Phone.frames(game, 1);
    assertEquals(x, game.shipX);
    assertEquals(y, game.shipY);
    assertTrue(Phone.pixel(102, 470) != 0x5A5A6E);
    // This reading is 3 more on x and 3 less on y than the calibrated level, and one frame moves
    // the ship 6 along each axis.
    Connection.axes = new double[] {6, -5, 9.81};
    Phone.frames(game, 1);
    assertEquals(x + 6, game.shipX);
    assertEquals(y - 6, game.shipY);
  }
}
