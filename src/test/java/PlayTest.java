/*
 * Plays stages by setting the game's fields directly: tests place enemies, power-ups and the ship,
 * step frames, then check score, life, explosions and screens. Taps at fixed spots work the menu,
 * pause and nuke buttons, and Phone.playing starts a test already in play.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class PlayTest {

  static int explosions(Game game, int kind) {
    int count = 0;
    for (int i = 0; i < game.bt[kind].length; i++) {
      // Counts the slots of this explosion kind whose entry in bt is above zero.
      count += game.bt[kind][i] > 0 ? 1 : 0;
    }
    return count;
  }

  /** Puts demon 0 of stage one just above the ship, one hit from death. */
  static void demonAbove(Game game) {
    // These offsets line the demon up with the ship's shots, close enough for the 6 or 8 frames
    // the callers wait.
    game.ex[0][0] = (short) (game.shipX + 25);
    game.ey[0][0] = (short) (game.shipY - 120);
    game.ep[0][0] = 1;
  }

  @Test
  public void newGameGoesThroughDifficultyWeaponStoryAndLoading() {
    Game game = MenuTest.menu();
    MenuTest.row(game, 1);
    // On a fresh record store the row at 325 is refused, the row at 245 is accepted, and 389 on
    // the weapon screen picks the laser.
    Phone.tap(game, 180, 320 + 5);
    assertEquals("Hard is refused until the game was finished", Game.LEVEL, game.screen);
    Phone.tap(game, 180, 240 + 5);
    assertEquals(Game.WEAPON, game.screen);
    Phone.tap(game, 180, 384 + 5);
    assertEquals(Game.STORY, game.screen);
    Phone.frames(game, 5);
    // The story needs five frames before its bottom tap moves on to loading.
    Phone.tap(game, 180, 620);
    assertEquals(Game.LOADING, game.screen);
    Phone.frames(game, 8);
    assertEquals(Game.PLAY, game.screen);
    assertEquals(1, game.stage);
    assertTrue(game.laser);
    assertEquals(100, game.life);
  }

  @Test
  public void theStoryRunsOnIntoLoadingAfterItsLastPicture() {
    Game game = Phone.start();
    game.open(Game.STORY);
    // With topScorePosion1 and topScorePosion2 both at 100, 1085 frames carry the story into
    // loading with no tap.
    game.shape.topScorePosion1 = game.shape.topScorePosion2 = 100;
    Phone.frames(game, 1085);
    assertEquals(Game.LOADING, game.screen);
  }

  @Test
  public void aPlasmaShotDestroysADemon() {
    Game game = Phone.playing(1, false);
    demonAbove(game);
    game.fire = true;
    Phone.frames(game, 8);
    // One demon is worth 13 points, and its death leaves one explosion of kind 1.
    assertEquals(13, game.score);
    assertEquals(1, explosions(game, 1));
  }

  @Test
  public void clipsThatFailedToLoadAreSkippedAndPlayGoesOn() {
    Game game = Phone.playing(1, false);
    // A new Sound whose clips never loaded is switched fully on; play must still score exactly as
    // in the plasma test.
    game.sound = new Sound(); // as when loading stopped at its first clip
    game.sound.turnOnAllSound();
    game.sound.turnOnSound();
    game.sound.turnOnMusic();
    demonAbove(game);
    game.fire = true;
    Phone.frames(game, 8);
    assertEquals(13, game.score);
  }

  @Test
  public void theRayDestroysTheDemonInItsColumn() {
    Game game = Phone.playing(1, true);
    demonAbove(game);
    game.fire = true;
    Phone.frames(game, 6);
    assertEquals(13, game.score);
    assertEquals(1, explosions(game, 1));
    game.fire = false;
    // One frame after fire is released, the ray's line is gone.
    Phone.frames(game, 1);
    assertFalse(game.line);
  }

  @Test
  public void hitsCostLifeAndAtZeroTheGameIsOverWithTheBestScoreSaved() {
    Game game = Phone.playing(1, false);
    // An enemy overlapping the ship costs 6 life, from 100 to 94, and shakes the screen.
    game.ex[0][0] = (short) (game.shipX + 25);
    game.ey[0][0] = (short) (game.shipY + 20);
    Phone.frames(game, 1);
    assertEquals(94, game.life);
    assertTrue(game.shape.shaking);
    // With life at 5, the second overlap ends the game; the score is set to 700 so that the checks
    // below find a score above 700, which a run keeping the store reads back as its record.
    game.score = 700;
    game.life = 5;
    game.ex[0][1] = (short) (game.shipX + 25);
    game.ey[0][1] = (short) (game.shipY + 20);
    Phone.frames(game, 40);
    assertEquals(Game.GAME_OVER, game.screen);
    Phone.tap(game, 180, 620);
    assertEquals(Game.MENU, game.screen);
    assertTrue(game.score > 700);
    assertEquals(game.score, Phone.start(false).record);
  }

  @Test
  public void hardDoublesWhatAHitCosts() {
    Game game = Phone.playing(1, false);
    game.hard = true;
    // On hard, hurt(10) takes 20, leaving 80 of the starting 100.
    game.hurt((byte) 10);
    assertEquals(80, game.life);
  }

  @Test
  public void killingTheBossClearsTheStageAndContinueLoadsTheNext() {
    Game game = Phone.playing(1, true);
    // Fifteen kills and 62 frames bring on the boss; at power 1, with the ship 29 left of bossX,
    // the laser gets up to 300 frames to finish it.
    game.kills = 15;
    Phone.frames(game, 62);
    assertTrue(game.bossOn);
    game.bossPower = 1;
    game.shipX = (short) (game.bossX - 29);
    game.fire = true;
    for (int i = 0; i < 300 && game.screen == Game.PLAY; i++) {
      Phone.frames(game, 1);
    }
    assertEquals(Game.LOADING, game.screen);
    assertEquals(2, game.stage);
    Game again = MenuTest.menuAgain();
    // In a later run, Continue reloads the saved stage 2 with the laser still chosen.
    MenuTest.row(again, 2);
    Phone.frames(again, 8);
    assertEquals(Game.PLAY, again.screen);
    assertEquals(2, again.stage);
    assertTrue(again.laser);
  }

  @Test
  public void aPowerUpTakenRaisesItsValue() {
    Game game = Phone.playing(1, false);
    game.shape.up = true;
    game.shape.upType = 2;
    // A type 2 power-up placed over the ship is taken in one frame, raising speed to 4 and
    // removing the power-up.
    game.upX = (short) (game.shipX + 29);
    game.upY = (short) (game.shipY + 20);
    Phone.frames(game, 1);
    assertEquals(4, game.speed);
    assertFalse(game.shape.up);
  }

  @Test
  public void theNukeExplodesEveryEnemyOnScreen() {
    Game game = Phone.playing(1, false);
    for (int i = 0; i < game.n[0]; i++) {
      // Brings all n[0] stage-one enemies onto the screen at y 100.
      game.ey[0][i] = 100;
    }
    // Taps the nuke button at the right edge, one img95 width in, at y 420.
    Phone.tap(game, 360 - game.shape.img95.getWidth(), 640 - 220);
    assertEquals(1, game.nukes);
    Phone.frames(game, 30);
    assertEquals(game.n[0], game.kills);
    assertFalse(game.shape.rocket);
  }

  @Test
  public void theStopButtonPausesAndContinueOrMenuLeaves() {
    Game game = Phone.playing(1, false);
    // (30, 60) is the stop button; in the pause menu, 289 continues and 360 leaves for the menu.
    Phone.tap(game, 30, 60);
    assertEquals(Game.PAUSE, game.screen);
    Phone.tap(game, 180, 284 + 5);
    assertEquals(Game.PLAY, game.screen);
    Phone.tap(game, 30, 60);
    Phone.tap(game, 180, 355 + 5);
    assertEquals(Game.MENU, game.screen);
  }

  @Test
  public void thePhonePausingStopsPlayAndSound() {
    Game game = Phone.playing(1, false);
    // Pausing from the phone also turns off all sound, and resume turns it back on.
    game.pause();
    assertEquals(Game.PAUSE, game.screen);
    assertFalse(game.sound.allSoundOn);
    game.resume();
    assertTrue(game.sound.allSoundOn);
  }
}
