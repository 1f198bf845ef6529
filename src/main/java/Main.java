import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

/**
 * The MIDlet: shows the game canvas and hands the phone's pause and resume to it.
 */
public class Main extends MIDlet {
  protected Game game;

  public void startApp() {
    // startApp runs again after every pause; only the first call builds the game and starts its
    // thread.
    if (game == null) {
      game = new Game(this);
      Display.getDisplay(this).setCurrent(game);
      new Thread(game).start();
    } else {
      game.resume();
    }
  }

  public void pauseApp() {
    if (game != null) {
      game.pause();
    }
  }

  public void destroyApp(boolean unconditional) {
    if (game != null) {
      // Only running is cleared here; no sound or image is released.
      game.running = false;
    }
  }

  /**
   * Exit from the menu: the game has closed its sounds.
   */
  public final void exit() {
    destroyApp(true);
    notifyDestroyed();
  }
}
