/*
 * Checks the launch sequence: timed steps from the title to the name screen and then to the menu,
 * taps that skip each step, and a rotate notice shown while the screen is wider than it is tall.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class StartTest {

  @Test
  public void launchShowsTitleThenNameThenMenu() {
    Game game = Phone.start();
    assertTrue(game.sound.allSoundOn && game.sound.playSound && game.sound.playMusic);
    Phone.frames(game, 1);
    assertEquals(Game.TITLE, game.screen);
    assertEquals(0xC8C8E6, Phone.pixel(180, 320));
    // The title lasts 41 more frames before NAME appears, and NAME then lasts 45 frames.
    Phone.frames(game, 41);
    assertEquals(Game.NAME, game.screen);
    Phone.frames(game, 45);
    assertEquals(Game.MENU, game.screen);
    // the main menu's background
    assertEquals(0x141E46, Phone.pixel(5, 630));
  }

  @Test
  public void tapSkipsAhead() {
    Game game = Phone.start();
    Phone.tap(game, 100, 100);
    assertEquals(Game.NAME, game.screen);
    Phone.tap(game, 100, 100);
    assertEquals(Game.MENU, game.screen);
  }

  @Test
  public void wideScreenShowsRotateNotice() {
    Game game = Phone.start();
    game.sizeChanged(640, 360);
    Phone.frames(game, 60);
    // On a 640 by 360 screen the title stays put even after 60 frames, and its middle is black.
    assertEquals(Game.TITLE, game.screen);
    assertEquals(0, Phone.pixel(180, 320));
    boolean text = false;
    // White text is searched for anywhere in rows 50 to 99.
    for (int x = 0; x < 360 && !text; x++) {
      for (int y = 50; y < 100 && !text; y++) {
        text = Phone.pixel(x, y) == 0xFFFFFF;
      }
    }
    assertTrue(text);
    game.sizeChanged(360, 640);
    Phone.frames(game, 1);
    assertEquals(0xC8C8E6, Phone.pixel(180, 320));
  }
}
