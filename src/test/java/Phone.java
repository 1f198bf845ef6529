import javax.microedition.lcdui.Image;
import javax.microedition.rms.RecordStore;

import org.microemu.app.Headless;

/**
 * Test helper: MicroEmulator started headless with a 360x640 screen, a fresh record store for each
 * game, and the game run frame by frame on an off-screen image.
 */
public class Phone {
  static boolean started;
  static Image screen;

  static Game start(boolean clean) {
    // The emulator is started only once per test run.
    if (!started) {
      Headless.main(new String[] {"--resizableDevice", "360", "640"});
      started = true;
    }
    if (clean) {
      try {
        // Deleting the store gives each game no saved options, progress or record.
        RecordStore.deleteRecordStore("settings");
      } catch (Exception e) {
        // nothing saved yet
      }
    }
    screen = Image.createImage(360, 640);
    // This Main is never started, so no thread runs; the tests drive every frame themselves.
    return new Game(new Main());
  }

  static Game start() {
    return start(true);
  }

  static void frames(Game game, int count) {
    for (int i = 0; i < count; i++) {
      game.frame(screen.getGraphics());
    }
  }

  static void tap(Game game, int x, int y) {
    game.pointerPressed(x, y);
    game.pointerReleased(x, y);
    frames(game, 1);
  }

  static int pixel(int x, int y) {
    int[] rgb = new int[1];
    screen.getRGB(rgb, 0, 1, x, y, 1, 1);
    // Alpha is dropped so results compare with plain 0xRRGGBB values.
    return rgb[0] & 0xFFFFFF;
  }

  /**
   * A new game loaded at stage s with the weapon given, in play.
   */
  static Game playing(int s, boolean laser) {
    Game game = start();
    game.laser = laser;
    game.newGame();
    game.beginLoading((byte) s);
    // Eight frames carry loading into play.
    frames(game, 8);
    return game;
  }
}
