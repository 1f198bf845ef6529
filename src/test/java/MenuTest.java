/*
 * Drives the main menu by tapping fixed screen spots and checks which screen each tap opens; the
 * static helpers reach the menu, pick rows and go back, and other tests reuse them.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class MenuTest {

  static Game menu() {
    return skip(Phone.start());
  }

  /** The menu of a new run that keeps what the last one saved. */
  static Game menuAgain() {
    return skip(Phone.start(false));
  }

  static Game skip(Game game) {
    // Taps twice at the same spot, each tap followed by one frame, to get past what is shown
    // before the main menu.
    Phone.tap(game, 100, 100);
    Phone.tap(game, 100, 100);
    return game;
  }

  /** Row k of the main menu: its text stands at 64 * k + 80. */
  static void row(Game game, int k) {
    // Taps 5 below the row's text, so row 3, for example, is tapped at y 277.
    Phone.tap(game, 180, 64 * k + 85);
  }

  static void back(Game game) {
    // y 620, near the bottom of the 640-pixel screen, is the back spot these tests use.
    Phone.tap(game, 180, 620);
  }

  @Test
  public void rowsOpenTheirScreensAndBackReturns() {
    Game game = menu();
    // Holds the screens for rows 3 to 6 in order, so screens[k - 3] belongs to row k.
    byte[] screens = {Game.OPTIONS, Game.HELP, Game.ABOUT, Game.RECORD};
    for (int k = 3; k <= 6; k++) {
      row(game, k);
      assertEquals(screens[k - 3], game.screen);
      back(game);
      assertEquals(Game.MENU, game.screen);
    }
    row(game, 4);
    // The help items stand 71 apart from 213, so the first is tapped at 289 and the second at 360.
    Phone.tap(game, 180, 71 + 213 + 5);
    assertEquals(Game.HELP2, game.screen);
    back(game);
    assertEquals(Game.HELP, game.screen);
    Phone.tap(game, 180, 142 + 213 + 5);
    assertEquals(Game.HELP3, game.screen);
    back(game);
    // Two backs are needed: HELP3 returns to HELP, and HELP returns to the menu.
    back(game);
    assertEquals(Game.MENU, game.screen);
    row(game, 1);
    assertEquals(Game.LEVEL, game.screen);
  }

  @Test
  public void continueIsRefusedWhileNothingIsSaved() {
    Game game = menu();
    row(game, 2);
    assertEquals(Game.MENU, game.screen);
  }

  @Test
  public void optionsSwitchSoundAndAreKeptAcrossRuns() {
    Game game = menu();
    row(game, 3);
    // Options rows stand at 80 * k + 106
    Phone.tap(game, 180, 80 + 106 + 5);
    Phone.tap(game, 180, 160 + 106 + 5);
    Phone.tap(game, 180, 240 + 106 + 5);
    assertFalse(game.sound.playSound);
    assertFalse(game.sound.playMusic);
    assertFalse(game.vib);
    // A second run that keeps the record store reads the saved options, so all three stay off.
    Game again = Phone.start(false);
    assertFalse(again.soundFX || again.music || again.vib);
    assertFalse(again.sound.playSound || again.sound.playMusic);
    // The first game still responds, and tapping its sound row again turns the effects back on.
    Phone.tap(game, 180, 80 + 106 + 5);
    assertTrue(game.sound.playSound);
  }

  @Test
  public void exitClosesTheGame() {
    Game game = menu();
    row(game, 7);
    assertFalse(game.running);
  }
}
