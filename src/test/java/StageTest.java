/*
 * Checks the stages beyond the first by driving a Game through Phone frames and taps and reading
 * its public fields. The helpers clear the field down to one enemy placed in the line of fire, so
 * each test fires, advances a fixed number of frames and asserts on kills, life, battery, boss
 * state or screen pixels. Loops that wait for an outcome are capped by game.time so a failing
 * stage cannot hang the run.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class StageTest {

  /** Puts slot 0 of group g just above the ship, with the power given, and no other enemy. */
  static void above(Game game, int g, int power) {
    // All four groups are cleared, including spawn flags, so slot 0 of g is the only enemy left
    // and no new ones appear.
    for (int k = 0; k < 4; k++) {
      game.spawn[k] = false;
      for (int i = 0; i < game.n[k]; i++) {
        game.on[k][i] = false;
      }
    }
    game.on[g][0] = true;
    // The group's gdx and gdy are subtracted from the placement; with shipX 150 and gdx 10 the
    // stored x is 169.
    game.ex[g][0] = (short) (game.shipX + 29 - game.gdx[g]);
    game.ey[g][0] = (short) (game.shipY - 120 - game.gdy[g]);
    game.ep[g][0] = (short) power;
    game.vx[g][0] = 0;
  }

  static int explosions(Game game) {
    int count = 0;
    // Index 0 of bt is skipped, and every other index is summed through PlayTest.explosions.
    for (int k = 1; k < game.bt.length; k++) {
      count += PlayTest.explosions(game, k);
    }
    return count;
  }

  @Test
  public void eachStageDrawsItsEnemiesAndTheWeaponDestroysOne() {
    for (int s = 2; s <= 6; s++) {
      // Even stages pass true and odd ones false, so both weapon choices are covered across stages
      // 2 to 6.
      Game game = Phone.playing(s, s % 2 == 0);
      assertEquals(Game.PLAY, game.screen);
      above(game, 0, 1);
      game.fire = true;
      Phone.frames(game, 8);
      assertEquals("stage " + s, 1, game.kills);
      assertEquals("stage " + s, 1, explosions(game));
    }
  }

  @Test
  public void everyBossFallsThroughTheWhiteFlashIntoTheNextStage() {
    for (int s = 2; s <= 6; s++) {
      Game game = Phone.playing(s, false);
      // A life of 127 keeps the ship alive through the many frames of boss fire that follow.
      game.life = 127;
      game.startBoss();
      // In stage 5 the first full hit leaves bossPower above zero after 31 frames, so a second
      // boss must still be beaten.
      if (s == 5) {
        // the mid-boss first
        game.hitBoss(game.bossPower);
        Phone.frames(game, 31);
        assertTrue(game.bossPower > 0);
      }
      game.bossY = 128;
      Phone.frames(game, 2);
      game.hitBoss(game.bossPower);
      Phone.frames(game, 60);
      assertEquals("stage " + s, 0xFFFFFF, Phone.pixel(180, 300));
      // The cap of 1000 on time stops the wait if the stage never leaves PLAY.
      while (game.screen == Game.PLAY && game.time < 1000) {
        Phone.frames(game, 1);
      }
      assertEquals(Game.LOADING, game.screen);
      assertEquals(s + 1, game.stage);
      // Both stage and savedStage must move on, so the next stage is also the one kept.
      assertEquals(s + 1, game.savedStage);
    }
  }

  @Test
  public void theRayBreaksARockIntoPieces() {
    Game game = Phone.playing(2, true);
    // Group 3 with power 0 is the rock, which the ray must break rather than merely damage.
    above(game, 3, 0);
    game.fire = true;
    Phone.frames(game, 5);
    assertTrue(game.shape.rockIt);
    while (game.kills == 0 && game.time < 30) {
      Phone.frames(game, 1);
    }
    assertEquals(1, PlayTest.explosions(game, Game.ROCK));
  }

  @Test
  public void boostRaisesTheBackgroundSpeedForAWhileAndCostsBattery() {
    Game game = Phone.playing(1, false);
    // The tap lands one image width in from the right edge and 140 up from the bottom of the 360
    // by 640 screen.
    Phone.tap(game, 360 - game.shape.img94.getWidth(), 640 - 140);
    assertEquals("no boost in stage one", 300, game.battery);
    game = Phone.playing(2, false);
    Phone.tap(game, 360 - game.shape.img94.getWidth(), 640 - 140);
    // In stage 2 a boost costs 100 of the 300 battery.
    assertEquals(200, game.battery);
    assertEquals(2, game.shape.backgroundSpeed);
    assertEquals(1, game.shape.bostEngineSize);
    Phone.frames(game, 60);
    assertEquals(0, game.shape.backgroundSpeed);
  }

  @Test
  public void theStageSixBossFiresAtTheShip() {
    Game game = Phone.playing(6, false);
    // Groups 0 and 3 are moved far above and below the screen so that only the boss can lower
    // life.
    for (int i = 0; i < game.n[0]; i++) {
      game.ey[0][i] = -20000;
    }
    for (int i = 0; i < game.n[3]; i++) {
      game.ey[3][i] = 800;
    }
    game.startBoss();
    game.bossY = 128;
    // A fixed seed makes the boss's random choices repeat, so 24 frames are enough for a shot to
    // land.
    game.rand = new java.util.Random(1);
    Phone.frames(game, 24);
    assertTrue(game.bossShot);
    assertTrue(game.life < 100);
  }

  @Test
  public void theCityScrollsAndABomberBombCostsLife() {
    Game game = Phone.playing(3, false);
    short tile = game.shape.backgroundH[0];
    Phone.frames(game, 4);
    // Four frames move the first background tile by 2.
    assertEquals(tile + 2, game.shape.backgroundH[0]);
    game.shape.shot[0] = true;
    game.ssx[0] = (short) (game.shipX + 27);
    game.ssy[0] = (short) (game.shipY + 10);
    Phone.frames(game, 1);
    // A bomb placed at the ship costs 5, taking life from 100 to 95.
    assertEquals(95, game.life);
  }

  @Test
  public void anOceanShipBurnsThenSinksAndAMissileCostsLife() {
    Game game = Phone.playing(4, true);
    above(game, 0, 50);
    game.fire = true;
    Phone.frames(game, 15);
    // Fifty power is more than 15 frames of fire remove, so the ship is hurt but not yet killed.
    assertTrue(game.ep[0][0] < 50 && game.ep[0][0] > 0);
    while (game.kills == 0 && game.time < 100) {
      Phone.frames(game, 1);
    }
    assertEquals(1, game.kills);
    game.fire = false;
    game.life = 100;
    game.ms[1][0] = true;
    game.msx[1][0] = (short) (game.shipX + 29);
    game.msy[1][0] = (short) (game.shipY + 10);
    Phone.frames(game, 1);
    assertEquals(95, game.life);
  }

  @Test
  public void theDesertBossBeamCostsLifeWhereTheShipStands() {
    Game game = Phone.playing(5, false);
    game.midBoss = false;
    game.startBoss();
    game.bossY = 128;
    // The boss sits 54 right of shipX with no sideways speed, and bossTime 99 makes it fire on the
    // next frame.
    game.bossX = (short) (game.shipX + 29 + 25);
    game.bossVx = 0;
    game.bossTime = 99;
    Phone.frames(game, 1);
    assertTrue(game.bossShot);
    assertEquals(98, game.life);
    game.shipX -= 100;
    Phone.frames(game, 1);
    // After the ship moves 100 to the left, the beam costs nothing more.
    assertEquals(98, game.life);
  }

  @Test
  public void theEndingReachesTheCreditsAndUnlocksHard() {
    Game game = Phone.playing(7, false);
    assertEquals(Game.ENDING, game.screen);
    Phone.frames(game, 400);
    assertTrue(game.finished);
    Phone.tap(game, 180, 320);
    assertEquals(Game.MENU, game.screen);
    Game again = MenuTest.menuAgain();
    MenuTest.row(again, 1);
    // Once the ending has finished, row 1 of a fresh menu leads to the weapon screen with hard
    // set.
    Phone.tap(again, 180, 320 + 5);
    assertEquals(Game.WEAPON, again.screen);
    assertTrue(again.hard);
  }
}
