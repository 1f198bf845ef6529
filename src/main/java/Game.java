/*
 * Runs a touch-driven shoot-'em-up on a MIDP GameCanvas. A loop thread calls frame about every 50
 * ms, and frame picks what to advance and draw from the screen byte. The pointer handlers change
 * the screen and the held-input flags. Frame and the handlers are synchronized on the canvas, so a
 * tap never lands halfway through a frame. During play, setupStage lays the enemies out as up to
 * four groups of parallel arrays. Update moves those groups and settles hits, then draw hands the
 * arrays to Shape. Settings and progress are kept as one record in the "settings" record store.
 */
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.util.Random;

import javax.microedition.io.Connector;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.GameCanvas;
import javax.microedition.rms.RecordStore;
import javax.microedition.sensor.Data;
import javax.microedition.sensor.SensorConnection;
import javax.microedition.sensor.SensorInfo;
import javax.microedition.sensor.SensorManager;

/**
 * The game canvas: holds the game's state, runs its own loop at about 20 frames a second, reacts
 * to touch and has Shape draw every frame and Sound play every clip.
 */
public class Game extends GameCanvas implements Runnable {

  /**
   * Screen ids used by frame and pointerPressed. Their order matters: resume restarts the menu
   * music only for ids up to RECORD, so menu screens must stay numbered below LEVEL.
   */
  static final byte TITLE = 0;
  static final byte NAME = 1;
  static final byte MENU = 2;
  static final byte OPTIONS = 3;
  static final byte CALIBRATE = 4;
  static final byte HELP = 5;
  static final byte HELP2 = 6;
  static final byte HELP3 = 7;
  static final byte ABOUT = 8;
  static final byte RECORD = 9;
  static final byte LEVEL = 10;
  static final byte WEAPON = 11;
  static final byte STORY = 12;
  static final byte LOADING = 13;
  static final byte PLAY = 14;
  static final byte PAUSE = 15;
  static final byte GAME_OVER = 16;
  static final byte ENDING = 17;

  /**
   * Needed for the Display that vibrates and for exit.
   */
  protected Main midlet;
  /**
   * Holds many flags that this class reads and writes as shared state (shot, enemy2, rocket, up
   * and more). toMenu replaces it with a fresh instance.
   */
  protected Shape shape;
  protected Sound sound;
  protected Random rand;
  /**
   * The loop condition in run. It is cleared by the exit row or by an interrupt during the sleep.
   */
  protected boolean running;
  /**
   * While this is true, frame draws only the rotate prompt and returns before time advances, so
   * the whole game is frozen.
   */
  protected boolean wide;
  protected short width;
  protected short height;
  protected byte screen;
  /**
   * Frames since the screen was opened or loading finished. open, beginLoading and the last load
   * step reset it to 0, and frame increments it before dispatching.
   */
  protected short time;
  /**
   * Milliseconds the last frame took, and the worst so far; both are handed to Shape.frameForSec.
   */
  protected int loopTime;
  protected int maxLoopTime;
  //==================kept in the record store==================
  protected boolean soundFX;
  protected boolean music;
  protected boolean vib;
  protected boolean accel;
  protected boolean finished;
  protected boolean savedLaser;
  protected boolean savedHard;
  /**
   * The stage Continue starts from. A value of 0 means there is no saved game, and the menu
   * refuses its Continue row.
   */
  protected byte savedStage;
  protected int record;
  //==========================play==========================
  protected byte stage;
  /**
   * How many loading steps have run. loadStep performs one step per frame.
   */
  protected byte loadStep;
  /**
   * The chosen weapon: true for the ray, false for plasma shots.
   */
  protected boolean laser;
  /**
   * On Hard, hurt doubles every cost.
   */
  protected boolean hard;
  protected short score;
  /**
   * Kept between 0 and maxLife. hurt clamps it at 0, and takeUp clamps it at maxLife.
   */
  protected byte life;
  protected byte maxLife;
  /**
   * 0..20 by takeUp. It raises plasma damage by power / 4 and ray damage by power / 5.
   */
  protected byte power;
  /**
   * 3..8. The ship moves speed * 2 px per frame along each held direction.
   */
  protected byte speed;
  /**
   * 0..3. Each level cuts the plasma reload by one frame and lets the ray grow one segment longer.
   */
  protected byte engine;
  protected byte nukes;
  /**
   * Up to 300. A boost costs 100.
   */
  protected short battery;
  /**
   * The ship's top-left corner. update clamps it; its centre column is shipX + 29.
   */
  protected short shipX;
  protected short shipY;
  /**
   * Held inputs, set by the pad in hold or by tilt and all cleared by pointerReleased.
   */
  protected boolean goUp;
  protected boolean goDown;
  protected boolean goLeft;
  protected boolean goRight;
  protected boolean fire;
  /**
   * Rolled 1..4 every frame and handed to Shape's drawing calls. The stage six boss also uses it
   * as a one-in-four chance to hurt.
   */
  protected byte random;
  /**
   * 0 while the ship is alive. Otherwise it counts the frames since the ship blew up, and at 31
   * the game ends.
   */
  protected byte dying;
  // plasma shots, and the ray: ray is its length in 12 px segments beyond the first three
  protected boolean[] myShot;
  protected short[] myShotW;
  protected short[] myShotH;
  /**
   * Frames left before the next plasma shot can start.
   */
  protected byte reload;
  /**
   * True while the ray is fired and drawn.
   */
  protected boolean line;
  protected short ray;
  /**
   * The y where the ray stops on a non-demon target (demon2) or on a rock (rockH). target sets
   * both each frame.
   */
  protected short demon2;
  protected short rockH;
  // up to four enemy groups a stage; each holds its slots' place, power and shot
  protected byte[] n;
  protected short[][] ex;
  protected short[][] ey;
  protected short[][] ep;
  protected byte[][] vx;
  protected boolean[][] on;
  protected boolean[][] es;
  protected short[][] esx;
  protected short[][] esy;
  protected byte[][] posion;
  /**
   * Hit box of a group: gw x gh, centred gdx, gdy from each slot's ex, ey.
   */
  protected short[] gw;
  protected short[] gh;
  protected short[] gdx;
  protected short[] gdy;
  /**
   * Power a slot starts with, or for rocks the damage that breaks them.
   */
  protected short[] gPower;
  protected byte[] gSpeed;
  protected byte[] gBom;
  /**
   * A group's shot is stored this far left of the box centre, and the hit test adds it back.
   */
  protected short[] shotDx;
  /**
   * Mode bits from group. always: slots are live from the start and after each reset. spawn: dead
   * slots may revive. shoots: slots fire. planes: slots animate by posion and may sweep sideways.
   */
  protected boolean[] always;
  protected boolean[] spawn;
  protected boolean[] shoots;
  protected boolean[] planes;
  /**
   * Kills this stage. Reaching KILLS (15) starts the boss warning.
   */
  protected short kills;
  // ship1 missiles and tank shells: two a slot of group 0
  protected boolean[][] ms;
  protected short[][] msx;
  protected short[][] msy;
  protected short[][] mst;
  // shots that share Shape.shot: the boss of stage one, the alien ship, the bomber
  protected short[] ssx;
  protected short[] ssy;
  protected byte[] bombSize;
  // falling bombs, bombFall 0..9 their size
  protected boolean[] fb;
  protected short[] fbx;
  protected short[] fby;
  protected byte[] bombFall;
  // explosions: kinds 1..5 are bom choices, then exp, exp2, exp3, exp4 and rockBom
  static final byte EXP = 6;
  static final byte EXP2 = 7;
  static final byte EXP3 = 8;
  static final byte EXP4 = 9;
  static final byte ROCK = 10;
  protected short[][] bx;
  protected short[][] by;
  protected byte[][] bt;
  /**
   * Stage one clouds: cloudW is each cloud's x, which grows 1 px per frame in draw, and cloudH is
   * its y.
   */
  protected short[] cloudW;
  protected short[] cloudH;
  /**
   * The power array of the rock group in stages 2 and 6. Code recognises the rock group by
   * comparing ep[g] with this reference, so ep[3] must stay this same array. Rocks count damage up
   * from 0 instead of down.
   */
  protected short[] rockPower;
  /**
   * Byte copies of group 1 power for Shape.ship2, refilled every frame in stage four.
   */
  protected byte[] shipPower;
  /**
   * Stage five: whether each group 2 plane holds its beam on the ship.
   */
  protected boolean[] lizer;
  /**
   * Stage four: group 3's own on-flags, swapped into Shape.enemy4 while those planes are drawn.
   */
  protected boolean[] planeFlags;
  // boss
  protected boolean danger;
  protected short dangerTime;
  protected boolean bossOn;
  /**
   * Only in stage five: the first boss, fought with stage three's pattern, after which the main
   * boss starts.
   */
  protected boolean midBoss;
  /**
   * Centre of the boss. It bounces between x 70 and width - 70.
   */
  protected short bossX;
  protected short bossY;
  /**
   * Above 0 the boss is alive. Once it is killed the value keeps falling by 2 a frame and serves
   * as the clear-out timer.
   */
  protected short bossPower;
  protected byte bossVx;
  /**
   * 2 while the boss moves right, 1 while it moves left; passed to bosShip3.
   */
  protected byte bossEngine;
  /**
   * Frames since the boss reached its place. Its attack cycles are taken from it.
   */
  protected short bossTime;
  /**
   * Attack phases Shape draws; their meaning differs by stage.
   */
  protected boolean bossShot;
  protected boolean bossShot2;
  /**
   * The ship centre locked when an aimed attack is set.
   */
  protected short targetX;
  protected short targetY;
  /**
   * Boss shots: bs is a row of four, bs2 four rows of four that the boss code fills at index 0.
   */
  protected boolean[] bs;
  protected short[] bsx;
  protected short[] bsy;
  protected boolean[][] bs2;
  protected short[][] bsx2;
  protected short[][] bsy2;
  protected short[][] bst2;
  /**
   * True from the stage-clear banner on. While it is set, hurt does nothing.
   */
  protected boolean stageClear;
  // power-up, nuke, boost
  protected short upX;
  protected short upY;
  /**
   * The nuke rocket's position. flash counts the frames of its flash, with 0 meaning none.
   */
  protected short rocketX;
  protected short rocketY;
  protected byte flash;
  /**
   * Frames of boost left.
   */
  protected short bostTime;
  // stage seven
  protected boolean earthStart;
  protected boolean endingRocket;
  protected boolean whiteScreen;
  protected short earthX;
  protected short earthY;
  protected short endRocketX;
  protected short endRocketY;
  /**
   * The single explosion of the ending, kept in arrays so Shape.exp4 can draw it like any other
   * pool.
   */
  protected byte[] endExp;
  protected short[] endExpX;
  protected short[] endExpY;
  // the accelerometer, and the tilt taken as level
  protected SensorConnection sensor;
  protected double levelX;
  protected double levelY;

  public Game(Main midlet) {
    // false keeps key events delivered; input here comes from the pointer methods.
    super(false);
    this.midlet = midlet;
    setFullScreenMode(true);
    width = (short) getWidth();
    height = (short) getHeight();
    wide = width > height;
    rand = new Random();
    // These defaults stand only when load finds no record, because a stored record overwrites
    // them.
    soundFX = music = vib = true;
    // load must run before the sensor check, because accel comes from the store. A saved true is
    // kept only if the sensor really opens.
    load();
    if (accel) {
      accel = openSensor();
    }
    // Shape is built only once width and height are known.
    shape = new Shape(width, height);
    sound = new Sound();
    sound.loadBeginSounds();
    // Every sound is switched on first, then effects and music per the saved flags.
    sound.turnOnAllSound();
    if (soundFX) {
      sound.turnOnSound();
    }
    if (music) {
      sound.turnOnMusic();
    }
    sound.beginMusic();
    screen = TITLE;
    running = true;
  }

  public void run() {
    // One Graphics for the whole loop; flushGraphics after each frame puts it on screen.
    Graphics g = getGraphics();
    while (running) {
      long start = System.currentTimeMillis();
      frame(g);
      flushGraphics();
      loopTime = (int) (System.currentTimeMillis() - start);
      if (loopTime > maxLoopTime) {
        maxLoopTime = loopTime;
      }
      // Each frame gets a 50 ms budget, which is about 20 frames a second. A 30 ms frame sleeps 20
      // ms. A frame over 50 ms does not sleep, so the game slows down instead of skipping.
      if (loopTime < 50) {
        try {
          Thread.sleep(50 - loopTime);
        } catch (InterruptedException e) {
          // An interrupt ends the loop for good.
          running = false;
        }
      }
    }
  }

  /**
   * One frame: advances the current screen and draws it with g.
   */
  public synchronized void frame(Graphics g) {
    // Landscape returns before time++ and before any screen code, so play and timers stand still
    // until the phone turns back.
    if (wide) {
      shape.rotateBeakScreen(g);
      return;
    }
    time++;
    if (screen == TITLE) {
      shape.startScreen(g);
      // The title holds 40 frames, about two seconds, unless a tap skips it.
      if (time > 40) {
        open(NAME);
      }
    } else if (screen == NAME) {
      // places 0..11 zoom in, two frames each; the last is held, shaking, for 20 frames
      byte place = (byte) (time / 2);
      if (place > 11) {
        place = 11;
      }
      shape.nameScreen(g, place);
      if (time > 44) {
        open(MENU);
      }
    } else if (screen == MENU) {
      // The second argument lets the menu show Continue as available only when a stage is saved.
      shape.mainScreen(g, record, savedStage > 0);
    } else if (screen == OPTIONS) {
      shape.startScreen1(g, soundFX, music, vib, accel);
    } else if (screen == CALIBRATE) {
      shape.calibrateScreen(g);
      // the title plane turned as the phone is tilted
      double[] axes = axes();
      Image plane = shape.ironPlane[0];
      shape.rotateImage(plane, (float) ((axes[0] - levelX) * 9), (short) ((width - plane.getWidth()) / 2), (short) (height * 4 / 5 - plane.getHeight() / 2), g);
    } else if (screen == HELP) {
      shape.helpScreen(g);
    } else if (screen == HELP2) {
      shape.helpScreen2(g);
    } else if (screen == HELP3) {
      shape.helpScreen3(g);
    } else if (screen == ABOUT) {
      shape.aboutScreen(g);
    } else if (screen == RECORD) {
      shape.recordScreen(g, record);
    } else if (screen == LEVEL) {
      shape.startScreen3(g, finished);
    } else if (screen == WEAPON) {
      shape.startScreen4(g);
    } else if (screen == STORY) {
      shape.storyScreen(g, false);
      // When Shape's story scroll has reached -980, play starts at stage one as if the story had
      // been skipped.
      if (shape.topScorePosion2 <= -980) {
        beginLoading((byte) 1);
      }
    } else if (screen == LOADING) {
      // The dots reflect the steps done so far. loadStep then performs the next step, so the
      // screen updates between steps.
      shape.loadingScreen(g, loadStep);
      loadStep();
    } else if (screen == PLAY) {
      play(g);
    } else if (screen == PAUSE) {
      shape.puseScreen(g);
    } else if (screen == GAME_OVER) {
      shape.gameOverMeasge(g);
    } else if (screen == ENDING) {
      ending(g);
    }
  }

  /**
   * Shows screen s from its start; menu rows slide in again.
   */
  protected final void open(byte s) {
    screen = s;
    // time restarts so the timed screens (title, name) count from their start.
    time = 0;
    shape.x1 = 0;
    shape.x2 = -60;
  }

  protected void sizeChanged(int w, int h) {
    // Only the orientation flag changes; width, height and every layout keep the constructor's
    // values.
    wide = w > h;
  }

  protected synchronized void pointerPressed(int x, int y) {
    // The back button is a 40 px band near the bottom, from height - 50 to height - 11.
    boolean back = y >= height - 50 && y < height - 10;
    if (screen == TITLE) {
      open(NAME);
    } else if (screen == NAME) {
      open(MENU);
    } else if (screen == MENU) {
      // Seven rows, the first at height / 8 and each height / 10 lower. On a 640 px screen row 1
      // is y 134..173 and row 2 is y 198..237.
      menu(row(y, height / 8, height / 10, 7));
    } else if (screen == OPTIONS) {
      if (back) {
        sound.pressSuondBeak();
        open(MENU);
      } else {
        option(row(y, height / 6, height / 8, 4));
      }
    } else if (screen == CALIBRATE) {
      // The OK band lies 160..199 px below a third of the screen.
      if (y >= height / 3 + 160 && y < height / 3 + 200) {
        sound.pressSuond();
        calibrate();
        open(OPTIONS);
      }
    } else if (screen == HELP) {
      byte k = row(y, height / 3, height / 9, 2);
      if (back) {
        sound.pressSuondBeak();
        open(MENU);
      } else if (k > 0) {
        sound.pressSuond();
        open(k == 1 ? HELP2 : HELP3);
      }
    } else if (screen == HELP2 || screen == HELP3) {
      if (back) {
        sound.pressSuondBeak();
        open(HELP);
      }
    } else if (screen == ABOUT || screen == RECORD) {
      if (back) {
        sound.pressSuondBeak();
        open(MENU);
      }
    } else if (screen == LEVEL) {
      byte k = row(y, height / 4, height / 8, 2);
      // Row 2 (Hard) is taken only once the game has been finished; otherwise it plays the refusal
      // sound.
      if (k == 1 || (k == 2 && finished)) {
        sound.pressSuond();
        hard = k == 2;
        open(WEAPON);
      } else if (k == 2) {
        sound.accessD();
      }
    } else if (screen == WEAPON) {
      byte k = row(y, height / 10, height / 4, 2);
      if (k > 0) {
        sound.pressSuond();
        // Row 2 picks the ray, row 1 plasma.
        laser = k == 2;
        open(STORY);
        // Both story scroll positions restart at 100, so the story runs from its beginning.
        shape.topScorePosion1 = shape.topScorePosion2 = 100;
      }
    } else if (screen == STORY) {
      if (back) {
        sound.pressSuond();
        // The back button skips the story.
        beginLoading((byte) 1);
      }
    } else if (screen == PLAY) {
      press(x, y);
    } else if (screen == PAUSE) {
      byte k = row(y, height / 3, height / 9, 2);
      if (k == 1) {
        sound.pressSuond();
        screen = PLAY;
        // Stage six music is restarted because pausing stopped it.
        if (stage == 6) {
          sound.stageSixMusic();
        }
      } else if (k == 2) {
        sound.pressSuondBeak();
        toMenu();
      }
    } else if (screen == GAME_OVER) {
      if (back) {
        sound.pressSuondBeak();
        toMenu();
      }
    } else if (screen == ENDING) {
      // The ending ignores taps until its credits set finished.
      if (finished) {
        sound.stopEndigMusic();
        toMenu();
      }
    }
  }

  protected synchronized void pointerDragged(int x, int y) {
    if (screen == PLAY) {
      // A drag re-reads the pad under the finger, so sliding onto another button switches
      // direction.
      hold(x, y);
    }
  }

  protected synchronized void pointerReleased(int x, int y) {
    // Lifting the finger releases every held input, on any screen.
    goUp = goDown = goLeft = goRight = fire = false;
  }

  protected final void menu(byte k) {
    // Without a saved stage, Continue only plays the refusal sound.
    if (k == 2 && savedStage == 0) {
      sound.accessD();
      return;
    }
    if (k > 0) {
      sound.pressSuond();
    }
    if (k == 1) {
      open(LEVEL);
    } else if (k == 2) {
      // Continue restores the saved weapon and difficulty. It then calls newGame itself, because
      // beginLoading resets the stats only when called from the story.
      laser = savedLaser;
      hard = savedHard;
      newGame();
      beginLoading(savedStage);
    } else if (k == 3) {
      open(OPTIONS);
    } else if (k == 4) {
      open(HELP);
    } else if (k == 5) {
      open(ABOUT);
    } else if (k == 6) {
      open(RECORD);
    } else if (k == 7) {
      // The loop is stopped before the sound is closed and the midlet exits.
      running = false;
      sound.closesound();
      midlet.exit();
    }
  }

  protected final void option(byte k) {
    // A tap between rows does nothing, not even a click.
    if (k == 0) {
      return;
    }
    sound.pressSuond();
    if (k == 1) {
      soundFX = !soundFX;
      if (soundFX) {
        sound.turnOnSound();
      } else {
        sound.turnOffSound();
      }
    } else if (k == 2) {
      music = !music;
      if (music) {
        sound.turnOnMusic();
        sound.beginMusic();
      } else {
        sound.stopBeginMusic();
        sound.turnOffMusic();
      }
    } else if (k == 3) {
      vib = !vib;
    } else if (k == 4) {
      // Turning it on holds only if the sensor opens, and then calibration follows. Turning it off
      // always gives false.
      accel = !accel && openSensor();
      if (accel) {
        open(CALIBRATE);
      }
    }
    // Every toggle is stored at once.
    save();
  }

  /**
   * Which of count rows, the first at first + place and each place lower, holds y: 1..count, or 0.
   * A row's button reaches 10 px above its text and 30 px below.
   */
  protected static byte row(int y, int first, int place, int count) {
    // Rows are tested from the top and the first band holding y wins. When place is under 40 px
    // the bands overlap, and the upper row takes the shared pixels.
    for (byte k = 1; k <= count; k++) {
      int top = place * k + first;
      if (y >= top - 10 && y < top + 30) {
        return k;
      }
    }
    return 0;
  }

  /**
   * The phone took the screen (a call): play pauses and all sound stops.
   */
  public synchronized void pause() {
    // Only play turns into pause; other screens stay where they are. fire is dropped so shooting
    // does not resume by itself.
    if (screen == PLAY) {
      screen = PAUSE;
      fire = false;
    }
    sound.stopSound();
    sound.stopLaser();
    sound.stopBeginMusic();
    sound.stopeStageSixMusic();
    sound.stopEndigMusic();
    sound.turnOfAllSound();
  }

  public synchronized void resume() {
    sound.turnOnAllSound();
    // Menu screens get their music back; the paused game waits for a tap.
    if (screen <= RECORD) {
      sound.beginMusic();
    }
  }

  protected void hideNotify() {
    // Any time the canvas is hidden, the game pauses as it does for a call.
    pause();
  }

  //==========================new game and loading==========================

  static final byte ALWAYS = 1;
  static final byte SPAWN = 2;
  static final byte SHOOTS = 4;
  static final byte PLANE = 8;
  /**
   * Kills a stage needs before its boss comes.
   */
  static final byte KILLS = 15;

  /**
   * Fresh stats for a new run; the stage is set by beginLoading.
   */
  protected final void newGame() {
    score = 0;
    maxLife = 100;
    life = maxLife;
    power = 0;
    speed = 3;
    engine = 0;
    nukes = 2;
    battery = 300;
  }

  protected final void beginLoading(byte s) {
    // Only the story leads to a fresh run here. After a cleared stage the stats carry over, and
    // Continue has already reset them.
    if (screen == STORY) {
      newGame();
    }
    stage = s;
    loadStep = 0;
    screen = LOADING;
    time = 0;
    // Held inputs are cleared so nothing stays pressed into the next stage.
    line = fire = goUp = goDown = goLeft = goRight = false;
  }

  /**
   * One loading step a frame, so the loading screen's dots advance.
   */
  protected final void loadStep() {
    loadStep++;
    if (loadStep == 1) {
      // Steps run one per frame: 1 stops the menu music, 2 drops the menu images, 3 builds the
      // stage's sprite tables, 4 loads its pictures, 5 loads its sounds, 6 sets up the groups, and
      // the next step starts the stage.
      sound.stopBeginMusic();
    } else if (loadStep == 2) {
      shape.closePic();
    } else if (loadStep == 3) {
      if (stage == 1) {
        shape.initialization((byte) 4, (byte) 4, (byte) 6);
      } else if (stage == 2) {
        shape.initializationStageTwo((byte) 5, (byte) 4, (byte) 3, (byte) 2, (byte) 6);
      } else if (stage == 3) {
        shape.initializationStageThree((byte) 6, (byte) 4, (byte) 3, (byte) 3);
      } else if (stage == 4) {
        shape.initializationStageFour((byte) 3, (byte) 3, (byte) 3);
      } else if (stage == 5) {
        shape.initializationStageFive((byte) 3, (byte) 3, (byte) 3);
      } else {
        // Stages 6 and 7 both take this setup.
        shape.initializationStageSix((byte) 5, (byte) 4);
      }
    } else if (loadStep == 4) {
      shape.loadPic(stage);
    } else if (loadStep == 5) {
      sound.initialization(stage, laser);
      if (stage == 7) {
        sound.loadStageSevenMusic();
        sound.loadStageSeven2Music();
        sound.loadEndingMusic();
      }
    } else if (loadStep == 6) {
      if (stage == 6) {
        sound.loadStageSixMusic();
      }
      if (stage >= 3 && stage <= 5) {
        // Stages three to five take the background height from the stage picture loaded in step 4.
        shape.imgHeight = (short) shape.img.getHeight();
      }
      // setupStage comes last because it sizes groups from Shape arrays built in step 3.
      setupStage();
    } else {
      // With time at 0, frame makes it 1 on the first frame, which is when ending sets itself up.
      time = 0;
      if (stage == 7) {
        screen = ENDING;
        sound.stageSevenMusic();
      } else {
        screen = PLAY;
        if (stage == 6) {
          sound.stageSixMusic();
        }
      }
    }
  }

  /**
   * Sets group g: count slots, flags its on-screen slots (null: the game's own), a w x h box
   * centred dx, dy from each slot's x, y, the power and speed each starts with, the explosion
   * kind and the mode bits.
   */
  protected final void group(int g, int count, boolean[] flags, int w, int h, int dx, int dy, int pow, int spd, int bom, int mode) {
    // Arrays are made fresh with count slots, so a count of 0 leaves an empty group that every
    // loop skips.
    n[g] = (byte) count;
    ex[g] = new short[count];
    ey[g] = new short[count];
    ep[g] = new short[count];
    vx[g] = new byte[count];
    es[g] = new boolean[count];
    esx[g] = new short[count];
    esy[g] = new short[count];
    posion[g] = new byte[count];
    // A passed flags array is used as on[g] itself. Shape's flags and the group's on-flags are
    // then one array, and changes on either side show on both.
    on[g] = flags == null ? new boolean[count] : flags;
    gw[g] = (short) w;
    gh[g] = (short) h;
    gdx[g] = (short) dx;
    gdy[g] = (short) dy;
    gPower[g] = (short) pow;
    gSpeed[g] = (byte) spd;
    gBom[g] = (byte) bom;
    always[g] = (mode & ALWAYS) != 0;
    spawn[g] = (mode & SPAWN) != 0;
    shoots[g] = (mode & SHOOTS) != 0;
    planes[g] = (mode & PLANE) != 0;
    // Every slot starts live only for ALWAYS groups, and each is placed by park.
    for (byte i = 0; i < count; i++) {
      on[g][i] = always[g];
      park(g, i);
    }
  }

  protected final void setupStage() {
    // All four groups are emptied first, so any group a stage does not set stays at zero slots.
    danger = bossOn = stageClear = false;
    n = new byte[4];
    ex = new short[4][];
    ey = new short[4][];
    ep = new short[4][];
    vx = new byte[4][];
    on = new boolean[4][];
    es = new boolean[4][];
    esx = new short[4][];
    esy = new short[4][];
    posion = new byte[4][];
    gw = new short[4];
    gh = new short[4];
    gdx = new short[4];
    gdy = new short[4];
    gPower = new short[4];
    gSpeed = new byte[4];
    gBom = new byte[4];
    shotDx = new short[4];
    always = new boolean[4];
    spawn = new boolean[4];
    shoots = new boolean[4];
    planes = new boolean[4];
    for (byte g = 0; g < 4; g++) {
      group(g, 0, null, 0, 0, 0, 0, 0, 0, 0, 0);
    }
    // Shape's stage flags restart: the ray mark is cleared, and no power-up, nuke or shaking is
    // carried over.
    shape.beginBackGrund = shape.beginStars = shape.beginCloud = true;
    shape.backgroundSpeed = 0;
    shape.up = shape.rocket = shape.shaking = shape.drowStar = false;
    shape.enemy2 = shape.enemy2Shot = shape.enemyIt2 = shape.rockIt = false;
    shape.upNumber = 0;
    shape.it = -1;
    rockPower = null;
    if (stage == 1) {
      // Stage one: group 0 demons, group 1 bleak demons sharing Shape.enemy, and group 2 the
      // single red demon that shoots.
      group(0, shape.enemyIt.length, null, 40, 40, 4, 3, 3, 3, 1, ALWAYS);
      group(1, shape.enemyNumber, shape.enemy, 40, 40, 18, 0, 2, 4, 2, 0);
      group(2, 1, null, 80, 70, 18, 28, 6, 1, 4, SHOOTS);
      cloudW = new short[] {0, (short) -width};
      cloudH = new short[] {40, 150};
    } else if (stage == 2 || stage == 6) {
      // Stages 2 and 6: group 0 space ships, stronger in stage six, then the rock field in group
      // 3.
      group(0, 4, null, 36, 36, 15, 0, stage == 2 ? 4 : 6, 4, EXP2, ALWAYS);
      if (stage == 2) {
        group(1, 3, null, 40, 40, 17, 0, 5, 3, EXP, ALWAYS | SHOOTS);
        shotDx[1] = 34;
        group(2, 1, null, 60, 40, 0, 16, 12, 2, EXP4, SPAWN);
      }
      rockPower = new short[shape.rock.length];
      group(3, shape.rock.length, null, 36, 36, 4, 3, 4, 0, ROCK, ALWAYS);
      // ep[3] is replaced by rockPower so the rock group can be recognised by reference, and its
      // counts start at 0.
      ep[3] = rockPower;
      for (byte i = 0; i < n[3]; i++) {
        // Rocks start below the screen; updateGroup never moves them.
        ey[3][i] = (short) (height + 30);
      }
    } else if (stage == 3) {
      // Stage three: shooting ships, two kinds of planes sharing Shape's flags, and the single
      // shooting bomber in group 3.
      group(0, 3, null, 36, 36, 15, 0, 4, 4, 1, ALWAYS | SHOOTS);
      shotDx[0] = 15;
      group(1, shape.enemy3.length, shape.enemy3, 30, 36, 15, 0, 5, 3, 1, SPAWN | SHOOTS | PLANE);
      shotDx[1] = 26;
      group(2, shape.enemy4.length, shape.enemy4, 30, 36, 15, 0, 3, 1, 1, SPAWN | PLANE);
      group(3, 1, null, 90, 60, 0, 0, 15, 1, 2, SPAWN);
    } else if (stage == 4) {
      // Stage four: ships in groups 0 and 1, shooting planes, and sweeping bombers with their own
      // flags.
      group(0, shape.enemy.length, shape.enemy, 36, 70, 0, 0, 50, 1, 2, SPAWN);
      group(1, shape.enemy4.length, shape.enemy4, 36, 70, 0, 0, 20, 1, 2, SPAWN | SHOOTS);
      shotDx[1] = 26;
      group(2, shape.enemy3.length, shape.enemy3, 30, 36, 15, 0, 5, 3, 1, SPAWN | SHOOTS | PLANE);
      shotDx[2] = 26;
      planeFlags = new boolean[3];
      group(3, 3, planeFlags, 30, 36, 15, 0, 3, 1, 1, SPAWN | PLANE);
      shipPower = new byte[n[1]];
    } else if (stage == 5) {
      // Stage five: tanks, shooting planes, and beam planes in group 2.
      group(0, shape.enemy.length, shape.enemy, 36, 40, 0, 0, 20, 1, 2, SPAWN);
      group(1, 3, null, 36, 36, 17, 0, 4, 4, 1, ALWAYS | SHOOTS);
      shotDx[1] = 26;
      group(2, shape.enemy4.length, shape.enemy4, 30, 36, 15, 0, 5, 1, 5, SPAWN | PLANE);
      lizer = new boolean[n[2]];
    }
    // Missile pairs are sized to group 0. They fly only in stages four and five, where group 0
    // holds the ships and tanks.
    ms = new boolean[n[0]][2];
    msx = new short[n[0]][2];
    msy = new short[n[0]][2];
    mst = new short[n[0]][2];
    // Shape.shot may be null in a stage, which leaves these arrays empty and turns the loops over
    // them into no-ops.
    ssx = new short[shape.shot == null ? 0 : shape.shot.length];
    ssy = new short[ssx.length];
    bombSize = new byte[ssx.length];
    for (byte i = 0; i < ssx.length; i++) {
      shape.shot[i] = false;
    }
    fb = new boolean[6];
    fbx = new short[6];
    fby = new short[6];
    bombFall = new byte[6];
    bs = new boolean[4];
    bsx = new short[4];
    bsy = new short[4];
    bs2 = new boolean[4][4];
    bsx2 = new short[4][4];
    bsy2 = new short[4][4];
    bst2 = new short[4][4];
    // Pool 0 stays null; boom ignores kinds of 0 or below. Kinds 1..5 get six slots each, and the
    // named kinds get as many as Shape has frames or rocks for, or none when Shape has none.
    bx = new short[11][];
    by = new short[11][];
    bt = new byte[11][];
    for (byte k = 1; k < 11; k++) {
      int size = 6;
      if (k == EXP) {
        size = shape.exp == null ? 0 : shape.exp.length;
      } else if (k == EXP2) {
        size = shape.exp2 == null ? 0 : shape.exp2.length;
      } else if (k == EXP3) {
        size = shape.exp3 == null ? 0 : shape.exp3.length;
      } else if (k == EXP4) {
        size = shape.exp4 == null ? 0 : shape.exp4.length;
      } else if (k == ROCK) {
        size = shape.rock == null ? 0 : shape.rock.length;
      }
      bx[k] = new short[size];
      by[k] = new short[size];
      bt[k] = new byte[size];
    }
    myShot = new boolean[8];
    myShotW = new short[8];
    myShotH = new short[8];
    // The ship starts centred: its centre column shipX + 29 lands on width / 2.
    shipX = (short) (width / 2 - 29);
    shipY = (short) (height - 250);
    kills = 0;
    // -3 is the ray's rest length, the value weapon resets it to.
    ray = -3;
    // Stage five's first boss is the mid-boss.
    midBoss = stage == 5;
    bossPower = 0;
    dying = flash = 0;
    bostTime = 0;
    upY = -20;
  }

  /**
   * Puts slot i of group g back above the screen; while the boss is due none come back.
   */
  protected final void park(int g, int i) {
    // x falls in 10..width - 61. y is up to half a screen above the top, so slots come in
    // staggered.
    ex[g][i] = (short) (rand.nextInt(width - 70) + 10);
    // A slot parked while the boss is due sits 20000 px up, too far to come back this stage.
    ey[g][i] = (short) (danger || bossOn ? -20000 : -40 - rand.nextInt(height / 2));
    ep[g][i] = gPower[g];
    vx[g][i] = (byte) (rand.nextInt(3) - 1);
    if (planes[g] && gSpeed[g] == 1) {
      // the sweeping planes cross the screen sideways
      ey[g][i] = (short) (40 + rand.nextInt(height / 3));
      // The two sides are equally likely. The plane moves 4 px a frame inward, so after a park the
      // plane from the left gets vx 4 and the one from the right gets -4.
      ex[g][i] = (short) (rand.nextInt(2) == 0 ? -40 : width + 10);
      vx[g][i] = (byte) (ex[g][i] < 0 ? 4 : -4);
    }
  }

  //==========================play==========================

  protected final void play(Graphics g) {
    // Rolled before update, because the stage six boss reads it this frame.
    random = (byte) (rand.nextInt(4) + 1);
    update();
    // update may end the game, and then this frame is not drawn.
    if (screen == PLAY) {
      draw(g);
    }
  }

  /**
   * Whether the point (x, y) touches the w x h box centred on (cx, cy), by Shape's clash.
   */
  protected final boolean near(int x, int y, int cx, int cy, int w, int h) {
    // Shape.clash gets the box as its left edge with cy + h / 2, and the point as a box of size 0.
    return shape.clash((short) (cx - w / 2), (short) (cy + h / 2), (short) w, (short) h, (short) x, (short) y, (short) 0, (short) 0);
  }

  /**
   * Whether the point (x, y) touches the ship.
   */
  protected final boolean hitsShip(int x, int y) {
    // While dying the ship cannot be hit, so nothing hurts it again and no power-up is taken.
    return dying == 0 && shape.clash((short) (shipX + 4), (short) (shipY + 50), (short) 50, (short) 50, (short) x, (short) y, (short) 0, (short) 0);
  }

  protected final void update() {
    // While dying, only the timer and the world advance. At 31 frames the game ends before
    // anything else moves.
    if (dying > 0) {
      dying++;
      if (dying > 30) {
        gameOver();
        return;
      }
    } else {
      // tilt runs first, so with the accelerometer on its flags replace any pad flags.
      tilt();
      // At speed 3 a held direction moves 6 px a frame. Diagonals move along both axes.
      short step = (short) (speed * 2);
      if (goUp) {
        shipY -= step;
      }
      if (goDown) {
        shipY += step;
      }
      if (goLeft) {
        shipX -= step;
      }
      if (goRight) {
        shipX += step;
      }
      // Keeps the 58 px ship across the full width and between y 40 and 60 px above the bottom.
      shipX = (short) Math.max(0, Math.min(width - 58, shipX));
      shipY = (short) Math.max(40, Math.min(height - 60, shipY));
    }
    // The order matters: shots move and hit first, then the groups and other missiles, then the
    // boss. The ray is aimed last, at positions already updated this frame.
    weapon();
    for (byte g = 0; g < 4; g++) {
      updateGroup(g);
    }
    missiles();
    boss();
    target();
    // power-up
    if (!shape.up) {
      // While no power-up falls, its x is rerolled every frame, so it drops from wherever the roll
      // stood when shape.up turned true.
      upY = -20;
      upX = (short) (rand.nextInt(width - 40) + 20);
    } else {
      upY += 3;
      // The power-up falls 3 px a frame and is lost below the screen.
      if (hitsShip(upX, upY)) {
        takeUp(shape.upType);
        shape.up = false;
      } else if (upY > height) {
        shape.up = false;
      }
    }
    // nuke
    if (shape.rocket) {
      if (flash == 0) {
        // The nuke climbs 12 px a frame. Above a quarter of the screen it flashes for six frames,
        // and nukeAll fires once when the flash starts.
        rocketY -= 12;
        if (rocketY < height / 4) {
          flash = 1;
          nukeAll();
        }
      } else if (++flash > 6) {
        flash = 0;
        shape.rocket = false;
      }
    }
    // When the boost runs out the background goes back to its normal speed.
    if (bostTime > 0 && --bostTime == 0) {
      shape.backgroundSpeed = 0;
    }
  }

  protected final void weapon() {
    if (laser) {
      if (fire && dying == 0) {
        line = true;
        sound.laser();
        // The ray grows 2 segments a frame toward a cap that depends on the ship's height. At
        // shipY 390 and engine 0 the cap is 390 / 12 - 3 = 29.
        if (ray < shipY / 12 - 3 + engine) {
          ray += 2;
        }
      } else if (line) {
        line = false;
        sound.stopLaser();
        ray = -3;
      }
    } else {
      if (reload > 0) {
        reload--;
      }
      if (fire && dying == 0 && reload == 0) {
        for (byte i = 0; i < myShot.length; i++) {
          if (!myShot[i]) {
            myShot[i] = true;
            myShotW[i] = (short) (shipX + 29);
            myShotH[i] = shipY;
            sound.plazma();
            // The reload is 4 frames at engine 0 and 1 frame at engine 3. Only one shot starts per
            // frame, from the ship's centre column.
            reload = (byte) (4 - engine);
            break;
          }
        }
      }
      for (byte i = 0; i < myShot.length; i++) {
        if (myShot[i]) {
          // Shots climb 16 px a frame and are freed above -20 or on their first hit.
          myShotH[i] -= 16;
          if (myShotH[i] < -20 || shotHits(myShotW[i], myShotH[i])) {
            myShot[i] = false;
          }
        }
      }
    }
  }

  /**
   * A plasma shot at (x, y) damages the first enemy or boss it touches.
   */
  protected final boolean shotHits(short x, short y) {
    // Damage is 5 at power 0 and 10 at power 20.
    short damage = (short) (5 + power / 4);
    // Groups are checked in order and the first box holding the point takes the hit. The boss is
    // tried only when no enemy was hit.
    for (byte g = 0; g < 4; g++) {
      for (byte i = 0; i < n[g]; i++) {
        if (on[g][i] && near(x, y, ex[g][i] + gdx[g], ey[g][i] + gdy[g], gw[g], gh[g])) {
          if (stage == 2) {
            boom(EXP3, x, y, 5);
          }
          damage(g, i, damage);
          return true;
        }
      }
    }
    if (bossOn && bossPower > 0 && near(x, y, bossX, bossY, bossW(), bossH())) {
      hitBoss(damage);
      return true;
    }
    return false;
  }

  /**
   * What the ray takes from its target each frame.
   */
  protected final short rayDamage() {
    // Ranges 2..6 per frame as power goes 0..20.
    return (short) (2 + power / 5);
  }

  /**
   * The ray stops at the nearest enemy in its column and damages it each frame.
   */
  protected final void target() {
    // The ray's marks are cleared every frame, so no mark outlives a frame without the ray.
    shape.it = -1;
    shape.enemyIt2 = shape.rockIt = false;
    if (!line) {
      return;
    }
    short damage = rayDamage();
    int cx = shipX + 29;
    // The ray's top: 7 px above the ship, then 12 px for each segment of ray + 3. At rest (ray -3)
    // it reaches nothing.
    int top = shipY - 7 - (ray + 3) * 12;
    int best = -30000;
    byte bestG = -1;
    byte bestI = 0;
    for (byte g = 0; g < 4; g++) {
      for (byte i = 0; i < n[g]; i++) {
        int bottom = ey[g][i] + gdy[g] + gh[g] / 2;
        // A slot is in the column if its box centre is within half its width plus 4 px of the
        // ship's centre. Its bottom edge must lie between the ray's top and the ship. The largest
        // bottom, the closest one, wins.
        if (on[g][i] && Math.abs(ex[g][i] + gdx[g] - cx) < gw[g] / 2 + 4 && bottom < shipY && bottom > top && bottom > best) {
          best = bottom;
          bestG = g;
          bestI = i;
        }
      }
    }
    // The boss takes the ray instead when its bottom edge is below the nearest enemy's. With no
    // enemy found, best stays at -30000 and any boss above the ship qualifies.
    if (bossOn && bossPower > 0 && Math.abs(bossX - cx) < bossW() / 2 && bossY + bossH() / 2 < shipY && bossY + bossH() / 2 > best) {
      shape.enemyIt2 = true;
      demon2 = (short) (bossY + bossH() / 2 - 20);
      // demon2 is set 20 px above the boss's bottom edge.
      hitBoss(damage);
    } else if (bestG == 0 && stage == 1) {
      // the demon's own index: mayShip marks it in enemyIt and stops the ray at its y
      shape.it = bestI;
    } else if (bestG >= 0 && ep[bestG] == rockPower) {
      shape.rockIt = true;
      rockH = (short) best;
      damage(bestG, bestI, damage);
    } else if (bestG >= 0) {
      shape.enemyIt2 = true;
      demon2 = (short) (best - 20);
      damage(bestG, bestI, damage);
    }
  }

  protected final void updateGroup(byte g) {
    // While the boss is due or present, dead slots do not come back.
    boolean quiet = danger || bossOn;
    if (stage == 1 && g == 2) {
      // The red demon's on-flag is read from Shape before the loop and written back after it, so
      // either side may change it.
      on[2][0] = shape.enemy2;
    }
    for (byte i = 0; i < n[g]; i++) {
      if (!on[g][i]) {
        // A dead slot in a spawning group revives with a chance of 1 in 60 each frame, about once
        // every three seconds at 20 frames a second.
        if (spawn[g] && !quiet && rand.nextInt(60) == 1) {
          park(g, i);
          on[g][i] = true;
          if (stage == 2 && g == 2) {
            sound.alien();
          }
        }
      } else if (ep[g] != rockPower) {
        ey[g][i] += gSpeed[g];
        ex[g][i] += vx[g][i];
        if (stage == 1 && g == 1) {
          // the bleak demon comes for the ship
          ex[g][i] += ex[g][i] < shipX ? 1 : -1;
        } else if (!planes[g] || gSpeed[g] > 1) {
          if (ex[g][i] < 0 || ex[g][i] > width - 50) {
            vx[g][i] = (byte) -vx[g][i];
          }
        }
        if (planes[g]) {
          // frames 1..7 turn a quarter for each 7: right, down or left as the plane flies
          byte turn = (byte) (vx[g][i] > 1 ? 1 : vx[g][i] < -1 ? 3 : 2);
          posion[g][i] = (byte) (1 + time % 7 + 7 * turn);
        }
        // A slot that leaves the screen is parked. It stays live only in an ALWAYS group and
        // otherwise waits to spawn again.
        if (ey[g][i] > height + 60 || ex[g][i] < -80 || ex[g][i] > width + 60) {
          on[g][i] = always[g];
          park(g, i);
        }
        // A slot fires only in the top half of the screen and only when its one shot is free, with
        // a chance of 1 in 80 each frame.
        if (shoots[g] && !es[g][i] && ey[g][i] > 0 && ey[g][i] < height / 2 && rand.nextInt(80) == 1) {
          es[g][i] = true;
          esx[g][i] = (short) (ex[g][i] + gdx[g] - shotDx[g]);
          esy[g][i] = (short) (ey[g][i] + gdy[g] + gh[g] / 2);
          sound.enemyShot();
        }
        dropBomb(g, i);
      }
      // Running into the ship costs 6 life and destroys the enemy, rocks included.
      if (on[g][i] && hitsShip(ex[g][i] + gdx[g], ey[g][i] + gdy[g])) {
        hurt((byte) 6);
        kill(g, i);
      }
      if (es[g][i]) {
        // An enemy shot falls 8 px a frame and keeps flying even after its slot dies or is parked.
        esy[g][i] += 8;
        if (esy[g][i] > height) {
          es[g][i] = false;
        } else if (hitsShip(esx[g][i] + shotDx[g], esy[g][i])) {
          es[g][i] = false;
          hurt((byte) 4);
        }
      }
    }
    if (stage == 1 && g == 2) {
      shape.enemy2 = on[2][0];
      shape.enemy2Shot = es[2][0];
    }
    if (stage == 5 && g == 2) {
      // a plane in place holds its blue line on the ship
      for (byte i = 0; i < n[2]; i++) {
        // A beam plane between a quarter and three quarters of the width hurts 1 every 20 frames,
        // once a second.
        lizer[i] = on[2][i] && ex[2][i] > width / 4 && ex[2][i] < width * 3 / 4;
        if (lizer[i] && dying == 0 && time % 20 == 0) {
          hurt((byte) 1);
        }
      }
    }
  }

  /**
   * The planes drop falling bombs (stages 4 and 5), the bomber and the alien ship their shots.
   */
  protected final void dropBomb(byte g, byte i) {
    // A bomb starts in the first free of six slots, with a chance of 1 in 50 each frame per plane.
    // When all six fly, none is added.
    if (((stage == 4 && g == 3) || (stage == 5 && g == 1)) && rand.nextInt(50) == 1) {
      for (byte j = 0; j < fb.length; j++) {
        if (!fb[j]) {
          fb[j] = true;
          fbx[j] = (short) (ex[g][i] + gdx[g] - 2);
          fby[j] = ey[g][i];
          bombFall[j] = 0;
          break;
        }
      }
    }
    if (((stage == 3 && g == 3) || (stage == 2 && g == 2)) && rand.nextInt(30) == 1) {
      for (byte j = 0; j < ssx.length; j++) {
        if (!shape.shot[j]) {
          shape.shot[j] = true;
          // The shot starts within 15 px to either side of the slot's x and 20 px below it, with a
          // random size of 1..3.
          ssx[j] = (short) (ex[g][i] - 2 + rand.nextInt(30) - 15);
          ssy[j] = (short) (ey[g][i] + 20);
          bombSize[j] = (byte) (rand.nextInt(3) + 1);
          if (stage == 2) {
            sound.enemyShot();
          }
          break;
        }
      }
    }
  }

  /**
   * Moves the shots that are not one enemy's own: Shape.shot, falling bombs, missiles and shells,
   * the boss's shots.
   */
  protected final void missiles() {
    for (byte j = 0; j < ssx.length; j++) {
      if (shape.shot[j]) {
        ssy[j] += 7;
        // The ship is tested 14 px into the shot in stage one and 2 px elsewhere; stage three's
        // shots cost 5 instead of 4.
        short off = (short) (stage == 1 ? 14 : 2);
        if (ssy[j] > height) {
          shape.shot[j] = false;
        } else if (hitsShip(ssx[j] + off, ssy[j])) {
          shape.shot[j] = false;
          hurt((byte) (stage == 3 ? 5 : 4));
        }
      }
    }
    for (byte j = 0; j < fb.length; j++) {
      if (fb[j]) {
        fby[j] += 5;
        // A falling bomb grows one size every four frames up to 9 while it drops 5 px a frame.
        bombFall[j] = (byte) Math.min(9, bombFall[j] + (time % 4 == 0 ? 1 : 0));
        if (fby[j] > height) {
          fb[j] = false;
        } else if (hitsShip(fbx[j] + 2, fby[j])) {
          fb[j] = false;
          hurt((byte) 5);
        }
      }
    }
    // The missile loop runs only in stages four and five.
    for (byte i = 0; i < n[0] && (stage == 4 || stage == 5); i++) {
      for (byte j = 0; j < 2; j++) {
        if (!ms[i][j] && on[0][i] && ey[0][i] > 0 && ey[0][i] < height / 2 && rand.nextInt(60) == 1) {
          ms[i][j] = true;
          // The two missiles of a slot start 6 px to either side of its x.
          msx[i][j] = (short) (ex[0][i] + j * 12 - 6);
          msy[i][j] = (short) (ey[0][i] + 20);
          mst[i][j] = 0;
          sound.enemyShot();
        }
        if (ms[i][j]) {
          msy[i][j] += 6;
          mst[i][j] += 6;
          if (msy[i][j] > height) {
            ms[i][j] = false;
          } else if (hitsShip(msx[i][j], msy[i][j])) {
            ms[i][j] = false;
            hurt((byte) 5);
          }
        }
      }
    }
    for (byte j = 0; j < bs.length; j++) {
      if (bs[j]) {
        bsy[j] += 8;
        if (bsy[j] > height) {
          bs[j] = false;
        } else if (hitsShip(bsx[j] + (stage == 5 && !midBoss ? 0 : 26), bsy[j])) {
          bs[j] = false;
          hurt((byte) 5);
        }
      }
      if (bs2[j][0]) {
        bsy2[j][0] += 7;
        bst2[j][0] += 7;
        if (bsy2[j][0] > height) {
          bs2[j][0] = false;
        } else if (hitsShip(bsx2[j][0], bsy2[j][0])) {
          bs2[j][0] = false;
          hurt((byte) 6);
        }
      }
    }
  }

  protected final void damage(byte g, byte i, short d) {
    if (ep[g] == rockPower) {
      // Rocks add damage up to their threshold: with a power of 4, a ray dealing 2 a frame breaks
      // a rock on the second frame.
      ep[g][i] += d;
      if (ep[g][i] >= gPower[g]) {
        kill(g, i);
      }
    } else {
      ep[g][i] -= d;
      if (ep[g][i] <= 0) {
        kill(g, i);
      }
    }
  }

  /**
   * Enemy i of group g explodes; the score rises.
   */
  protected final void kill(byte g, byte i) {
    // The explosion goes at the hit box centre. The score gains 10 plus the group's power, so a
    // stage four group 0 ship gives 60.
    boom(gBom[g], ex[g][i] + gdx[g], ey[g][i] + gdy[g], 10);
    sound.smallBom();
    score += 10 + gPower[g];
    kills++;
    if (ep[g] == rockPower) {
      // the broken rock drops below the screen, and rock() brings it back
      ey[g][i] = (short) (height + 30);
      return;
    }
    on[g][i] = always[g];
    park(g, i);
    // Killing stage two's alien ship also clears every Shape.shot shot in flight.
    if (stage == 2 && g == 2) {
      for (byte j = 0; j < ssx.length; j++) {
        shape.shot[j] = false;
      }
    }
  }

  protected final void boom(byte kind, int x, int y, int t) {
    // Kind 0 stands for no explosion.
    if (kind <= 0) {
      return;
    }
    for (byte i = 0; i < bt[kind].length; i++) {
      // The first free slot takes the explosion. When the pool is full, the last slot is
      // overwritten.
      if (bt[kind][i] == 0 || i == bt[kind].length - 1) {
        bx[kind][i] = (short) x;
        by[kind][i] = (short) y;
        bt[kind][i] = (byte) t;
        if (kind == ROCK) {
          // Rock explosions share their index with Shape.rock, so that rock's entry there is
          // reset.
          shape.rock[i] = 0;
        }
        return;
      }
    }
  }

  /**
   * The ship is hit: life falls (twice as much on Hard), the stage shakes, the phone vibrates.
   */
  protected final void hurt(byte cost) {
    // Nothing costs life while dying or once the stage is cleared.
    if (dying > 0 || stageClear) {
      return;
    }
    // On Hard a cost of 6 takes 12.
    life -= hard ? cost * 2 : cost;
    shape.shaking = true;
    if (vib) {
      Display.getDisplay(midlet).vibrate(150);
    }
    // The ship explodes at its centre and fire is dropped; update counts dying on from here.
    if (life <= 0) {
      life = 0;
      dying = 1;
      sound.bigBom();
      boom(bigBom(), shipX + 29, shipY + 25, 20);
      fire = false;
    }
  }

  /**
   * The explosion kind for the ship and the bosses in this stage.
   */
  protected final byte bigBom() {
    return stage == 1 || stage == 5 ? 4 : stage == 2 || stage == 6 ? EXP4 : 2;
  }

  protected final void gameOver() {
    sound.stopLaser();
    sound.stopSound();
    sound.stopeStageSixMusic();
    // A new best score is stored together with the settings.
    if (score > record) {
      record = score;
    }
    save();
    // Setting the screen here stops play from drawing this frame.
    screen = GAME_OVER;
  }

  protected final void takeUp(byte type) {
    sound.upgradTone();
    // Types 0..6 raise power by 2 up to 20, life by 20 up to maxLife, speed by 1 up to 8, battery
    // by 100 up to 300 and nukes by 1 up to 9, give 500 points, or raise engine by 1 up to 3. Any
    // other type only plays the tone.
    if (type == 0) {
      power = (byte) Math.min(20, power + 2);
    } else if (type == 1) {
      life = (byte) Math.min(maxLife, life + 20);
    } else if (type == 2) {
      speed = (byte) Math.min(8, speed + 1);
    } else if (type == 3) {
      battery = (short) Math.min(300, battery + 100);
    } else if (type == 4) {
      nukes = (byte) Math.min(9, nukes + 1);
    } else if (type == 5) {
      score += 500;
    } else if (type == 6) {
      engine = (byte) Math.min(3, engine + 1);
    }
  }

  /**
   * The nuke's flash: every enemy on screen explodes and the boss takes a blow.
   */
  protected final void nukeAll() {
    sound.bigBom();
    for (byte g = 0; g < 4; g++) {
      for (byte i = 0; i < n[g]; i++) {
        // Only slots between y -20 and the bottom count as on screen, and each kill scores as
        // usual.
        if (on[g][i] && ey[g][i] > -20 && ey[g][i] < height) {
          kill(g, i);
        }
      }
    }
    if (bossOn && bossPower > 0) {
      hitBoss((short) 100);
    }
  }

  //==========================the boss==========================

  protected final short bossW() {
    // Stage five's mid-boss is 80 x 70 and its main boss 130 x 110.
    return (short) (stage == 1 ? 100 : stage == 2 ? 110 : stage == 4 ? 90 : stage == 6 ? 140 : midBoss || stage == 3 ? 80 : 130);
  }

  protected final short bossH() {
    return (short) (stage == 4 ? 150 : stage == 6 ? 90 : stage == 5 && !midBoss ? 110 : 70);
  }

  protected final void startBoss() {
    bossOn = true;
    // The boss enters at the centre from 100 px above the top.
    bossX = (short) (width / 2);
    bossY = -100;
    bossVx = 2;
    bossTime = 0;
    // For example, stage four's boss has 1500 power, and stage five's is 300 for the mid-boss and
    // 1400 for the main boss.
    bossPower = (short) (stage == 1 ? 150 : stage == 2 ? 250 : stage == 3 ? 250 : stage == 4 ? 1500 : stage == 6 ? 400 : midBoss ? 300 : 1400);
    // once a stage: stage five's boss follows its mid-boss
    if (stage != 6 && (stage != 5 || midBoss)) {
      sound.bosShipMusic();
    }
  }

  protected final void hitBoss(short d) {
    bossPower -= d;
    if (stage == 6) {
      // Each hit on the stage six boss sets off a small blast.
      boom(EXP, bossX, bossY + 30, 4);
    }
    if (bossPower <= 0) {
      bossPower = 0;
      // Setting power exactly to 0 makes the clear-out countdown in boss always start from 0.
      score += 1000;
      sound.bigBom();
      boom(bigBom(), bossX, bossY, 20);
      boom(bigBom(), bossX - 30, bossY + 20, 15);
      // The boss's beams and every Shape.shot shot stop the moment it dies.
      bossShot = bossShot2 = shape.enemy2Shot = false;
      for (byte j = 0; j < ssx.length; j++) {
        shape.shot[j] = false;
      }
    }
  }

  protected final void boss() {
    // The warning starts once kills reach 15 and no boss or warning is under way; shape.x2
    // restarts from 0.
    if (!bossOn && !danger && kills >= KILLS) {
      danger = true;
      dangerTime = 0;
      shape.x2 = 0;
    }
    // After 60 frames of warning, about three seconds, the boss comes.
    if (danger && ++dangerTime > 60) {
      danger = false;
      startBoss();
    }
    if (!bossOn) {
      return;
    }
    if (bossPower <= 0) {
      // its power runs on down through the white flash, the stage-clear banner, the next stage
      bossPower -= 2;
      if (midBoss && bossPower <= -60) {
        midBoss = false;
        startBoss();
      } else if (bossPower <= -200 && !stageClear) {
        stageClear = true;
        shape.x1 = 0;
        if (stage != 6) {
          sound.stageClearMusic();
        }
      } else if (bossPower <= -320) {
        nextStage();
      }
      return;
    }
    // The boss first descends 2 px a frame to a fifth of the screen and only then moves and
    // attacks.
    if (bossY < height / 5) {
      bossY += 2;
      return;
    }
    bossTime++;
    bossX += bossVx;
    if (bossX < 70 || bossX > width - 70) {
      bossVx = (byte) -bossVx;
    }
    int cx = shipX + 29;
    int cy = shipY + 25;
    // A 60-frame cycle for stages two and three and the mid-boss.
    int t = bossTime % 60;
    // Stage one: every 12 frames a shot starts in a free Shape.shot slot, within 20 px to either
    // side.
    if (stage == 1 && bossTime % 12 == 0) {
      for (byte j = 0; j < ssx.length; j++) {
        if (!shape.shot[j]) {
          shape.shot[j] = true;
          ssx[j] = (short) (bossX - 14 + rand.nextInt(40) - 20);
          ssy[j] = (short) (bossY + 30);
          sound.bosShipSuond();
          break;
        }
      }
    } else if (stage == 2) {
      // Stage two: the beam is on for the first 20 of every 60 frames. It costs 3 every fifth
      // frame while the ship's centre is within 20 px of the boss's column.
      bossShot = t < 20;
      if (t == 0) {
        sound.bosShipSuond();
      }
      if (bossShot && Math.abs(cx - bossX) < 20 && time % 5 == 0) {
        hurt((byte) 3);
      }
    } else if (stage == 3 || midBoss) {
      // the red line aims, the target mark is set on the ship, then three shots fly
      bossShot = t < 20;
      bossShot2 = t >= 20 && t < 30;
      if (t == 20) {
        targetX = (short) cx;
        targetY = (short) cy;
      }
      if (t == 30) {
        // The three shots are spaced 30 px apart around the point locked 10 frames earlier.
        for (byte j = 0; j < 3; j++) {
          bs[j] = true;
          bsx[j] = (short) (targetX - 26 + (j - 1) * 30);
          bsy[j] = (short) (bossY + 30);
        }
        sound.bosShipSuond();
      }
      bossEngine = (byte) (bossVx > 0 ? 2 : 1);
    } else if (stage == 4) {
      // Stage four: every 40 frames a shot starts from one of four fire places, on the left for 1
      // and 4 and on the right for 2 and 3.
      bossShot = bossTime % 40 < 10;
      if (bossTime % 40 == 0) {
        shape.firePlace = (byte) (rand.nextInt(4) + 1);
        for (byte j = 0; j < bs2.length; j++) {
          if (!bs2[j][0]) {
            bs2[j][0] = true;
            bsx2[j][0] = (short) (bossX + (shape.firePlace == 1 || shape.firePlace == 4 ? -30 : 30));
            bsy2[j][0] = (short) (bossY + 20);
            bst2[j][0] = 0;
            sound.bosShipSuond();
            break;
          }
        }
      }
      // Every 70 frames the ship's spot is marked. Ten frames later it costs 8 if the ship is
      // still within 40 px of the mark, and the mark clears at frame 19.
      if (bossTime % 70 == 0) {
        targetX = (short) cx;
        targetY = (short) cy;
        shape.enemy2Shot = true;
        shape.fireSize2 = 0;
      } else if (bossTime % 70 == 19) {
        shape.enemy2Shot = false;
      } else if (bossTime % 70 == 10 && Math.abs(cx - targetX) < 40 && Math.abs(cy - targetY) < 40) {
        hurt((byte) 8);
      }
    } else if (stage == 5) {
      // Stage five's main boss runs a 100-frame cycle.
      int c = bossTime % 100;
      bossShot = c < 30;
      bossShot2 = c >= 50 && c < 80;
      // Frames 0..29: two beams downward, 25 px to either side of centre, hurting a ship below.
      // Frames 50..79: side beams at the boss's height, hurting a ship more than 50 px off centre.
      if (bossShot && cy > bossY + 60 && (Math.abs(cx - bossX + 25) < 10 || Math.abs(cx - bossX - 25) < 10)) {
        hurt((byte) 2);
      }
      if (bossShot2 && Math.abs(cy - bossY - 20) < 15 && Math.abs(cx - bossX) > 50) {
        hurt((byte) 2);
      }
      // Every 15 frames a shot starts in the first free bs slot, within 40 px to either side.
      if (bossTime % 15 == 0) {
        for (byte j = 0; j < bs.length; j++) {
          if (!bs[j]) {
            bs[j] = true;
            bsx[j] = (short) (bossX + rand.nextInt(80) - 40);
            bsy[j] = (short) (bossY + 50);
            sound.bosShipSuond();
            break;
          }
        }
      }
    } else if (stage == 6) {
      // Stage six: its beam is on for half of each 50-frame cycle and hurts on one frame in four
      // on average.
      bossShot = bossTime % 50 < 25;
      if (bossShot && random == 4 && dying == 0) {
        sound.enemyShot2();
        hurt((byte) 3);
      }
    }
    // Touching the boss's bottom centre costs 10.
    if (hitsShip(bossX, bossY + bossH() / 2)) {
      hurt((byte) 10);
    }
  }

  /**
   * The stage is cleared: the progress is kept and the next stage loads.
   */
  protected final void nextStage() {
    sound.stopLaser();
    if (stage == 6) {
      sound.stopeStageSixMusic();
      sound.closeStageSixMusic();
    }
    // Only the stage, weapon and difficulty are stored; Continue starts with fresh stats.
    savedStage = (byte) (stage + 1);
    savedLaser = laser;
    savedHard = hard;
    save();
    // beginLoading is called from play here, so score, life and upgrades carry into the next
    // stage.
    beginLoading((byte) (stage + 1));
  }

  //==========================drawing==========================

  protected final void draw(Graphics g) {
    // Shape gets whether new enemies may still show. The boss is drawn by these branches only
    // after the mid-boss.
    boolean makeDemon = !danger && !bossOn;
    boolean boss = bossOn && bossPower > 0 && !midBoss;
    boolean bost = bostTime > 0;
    if (stage == 1) {
      shape.background(g, random);
      shape.stars(g, random);
      for (byte i = 0; i < cloudW.length; i++) {
        cloudW[i]++;
      }
      shape.cloud(g, cloudW, cloudH);
      shape.demon(g, n[0], ex[0], ey[0], random);
      shape.bleakDemon(g, ex[1], ey[1], makeDemon);
      shape.redDemon(g, ex[2][0], ey[2][0], esx[2][0], esy[2][0], makeDemon, random);
      if (boss) {
        shape.bosShipe(g, bossX, bossY, ssx, ssy, random);
      }
      for (byte k = 1; k <= 4; k++) {
        shape.bom(g, bx[k], by[k], bt[k], random, k);
      }
    } else if (stage == 2 || stage == 6) {
      shape.background2(g, (byte) 0, random);
      shape.smallStars2(g, random);
      shape.smallStars(g, random);
      shape.rock(g, n[3], ex[3], ey[3], rockPower, makeDemon, bost);
      shape.rockBom(g, bx[ROCK], by[ROCK], bt[ROCK]);
      shape.enemySpaceShip(g, n[0], ex[0], ey[0], random);
      if (stage == 2) {
        if (on[2][0]) {
          shape.enemySpaceShip2(g, ex[2][0], ey[2][0], ssx, ssy, random);
        }
        shape.enemySpaceShip3(g, n[1], ex[1], ey[1], random, es[1], esx[1], esy[1]);
        if (boss) {
          shape.bosShipe2(g, bossX, bossY, bossShot, random);
        }
        shape.exp3(g, bx[EXP3], by[EXP3], bt[EXP3]);
      } else if (boss) {
        shape.bosShipe6(g, bossX, bossY, bossShot, random, shipX, shipY);
      }
      shape.bost(g, shipX, shipY, bost, random);
      shape.exp(g, bx[EXP], by[EXP], bt[EXP], random);
      shape.exp2(g, bx[EXP2], by[EXP2], bt[EXP2], random);
      shape.exp4(g, bx[EXP4], by[EXP4], bt[EXP4], random);
    } else if (stage == 3) {
      shape.background3(g, (byte) 0);
      shape.smallCloud(g);
      shape.enemyShip(g, n[0], ex[0], ey[0], es[0], esx[0], esy[0], random);
      shape.enemyShip3(g, n[1], ex[1], ey[1], es[1], esx[1], esy[1], posion[1], random);
      shape.enemyShip4(g, n[2], ex[2], ey[2], posion[2]);
      if (on[3][0]) {
        shape.enemyShip2(g, ex[3][0], ey[3][0], ssx, ssy, bombSize, random);
      }
      if (boss) {
        shape.bosShip3(g, bossX, bossY, shipX, shipY, bossShot, bs, bsx, bsy, bossEngine, bossShot2, targetX, targetY, random);
      }
      shape.bigCloud(g);
      shape.bom(g, bx[1], by[1], bt[1], random, (byte) 1);
      shape.bom(g, bx[2], by[2], bt[2], random, (byte) 2);
    } else if (stage == 4) {
      shape.background4(g, (byte) (time / 10 % 2));
      // Stage four passes group 0 power straight to ship1.
      shape.ship1(g, n[0], ex[0], ey[0], random, msx, msy, ms, mst, ep[0]);
      for (byte i = 0; i < n[1]; i++) {
        shipPower[i] = (byte) ep[1][i];
      }
      shape.ship2(g, n[1], ex[1], ey[1], shipPower, es[1], esx[1], esy[1], random);
      shape.enemyShip3(g, n[2], ex[2], ey[2], es[2], esx[2], esy[2], posion[2], random);
      // the sweeping planes have their own flags; ship2 keeps Shape.enemy4
      boolean[] ships = shape.enemy4;
      shape.enemy4 = planeFlags;
      shape.enemyShip4(g, n[3], ex[3], ey[3], posion[3]);
      // The flags are swapped back, because Shape.enemy4 is group 1's own flag array.
      shape.enemy4 = ships;
      shape.bomb(g, fbx, fby, fb, bombFall);
      if (boss) {
        shape.ship3(g, bossX, bossY, bossShot, targetX, targetY, bossPower, bsx2, bsy2, bs2, bst2, random);
      }
      shape.bom(g, bx[1], by[1], bt[1], random, (byte) 1);
      shape.bom(g, bx[2], by[2], bt[2], random, (byte) 2);
    } else if (stage == 5) {
      shape.background5(g, (byte) 0);
      shape.tank(g, n[0], ex[0], ey[0], random, msx, msy, ms, mst, ep[0]);
      shape.enemyPlan(g, n[1], ex[1], ey[1], random, es[1], esx[1], esy[1]);
      shape.enemyPlan2(g, n[2], ex[2], ey[2], on[2], shipX, shipY, posion[2], lizer);
      shape.bomb(g, fbx, fby, fb, bombFall);
      if (bossOn && bossPower > 0 && midBoss) {
        shape.bosShip3(g, bossX, bossY, shipX, shipY, bossShot, bs, bsx, bsy, bossEngine, bossShot2, targetX, targetY, random);
      } else if (boss) {
        shape.bosShip4(g, bossX, bossY, bossShot, bossShot2, bossPower, bsx, bsy, bs, bst2, bossTime, random);
      }
      shape.bigCloud(g);
      // Stage five draws every bom kind except 3.
      for (byte k = 1; k <= 5; k++) {
        if (k != 3) {
          shape.bom(g, bx[k], by[k], bt[k], random, k);
        }
      }
    }
    // The ship, its weapon and the power-up are drawn only while alive.
    if (dying == 0) {
      shape.drowUpgrad(g, upX, upY);
      if (laser) {
        shape.mayShip(g, shipX, shipY, line, random, ray, ey[0], demon2, rockH, bost);
        // the demon mayShip marked takes the ray
        for (byte i = 0; stage == 1 && i < shape.enemyIt.length; i++) {
          if (shape.enemyIt[i]) {
            shape.enemyIt[i] = false;
            damage((byte) 0, i, rayDamage());
          }
        }
      } else {
        shape.mayShip2(g, shipX, shipY, (byte) myShot.length, myShot, myShotW, myShotH, random, bost);
      }
    }
    shape.rocket(g, rocketX, rocketY, flash > 0);
    // After the boss dies its falling power drives the white flash.
    if (bossOn && bossPower <= 0) {
      shape.whiteScreen(g, bossPower);
    }
    shape.infoScreen(g, score, life, maxLife, power, battery, speed, nukes, danger, score > record,
    (stage == 2 || stage == 6) && battery >= 100 && !bost, stageClear);
    if (nukes > 0) {
      shape.bombMesage(g);
    }
    shape.gamePad(g, accel);
    shape.frameForSec(g, loopTime, maxLoopTime);
  }

  //==========================the pad==========================

  protected final boolean onButton(Image img, int cx, int cy, int x, int y) {
    // A button is hit within half its image size of its centre. A missing image never matches.
    return img != null && Math.abs(x - cx) <= img.getWidth() / 2 && Math.abs(y - cy) <= img.getHeight() / 2;
  }

  /**
   * A tap in play: stop pauses, nuke and boost act once, the rest are held.
   */
  protected final void press(int x, int y) {
    // The pause button sits at (30, 60). Pausing also silences the ray, effects and stage six
    // music.
    if (onButton(shape.img96, 30, 60, x, y)) {
      screen = PAUSE;
      fire = false;
      sound.stopLaser();
      sound.stopSound();
      sound.stopeStageSixMusic();
    } else if (onButton(shape.img95, width - shape.img95.getWidth(), height - 220, x, y)) {
      // A nuke needs one in stock, no rocket already flying and a living ship. It starts from the
      // ship's centre.
      if (nukes > 0 && !shape.rocket && dying == 0) {
        nukes--;
        shape.rocket = true;
        rocketX = (short) (shipX + 29);
        rocketY = shipY;
        sound.rocket();
      }
    } else if (onButton(shape.img94, width - shape.img94.getWidth(), height - 140, x, y)) {
      // A boost works only in stages two and six. It costs 100 battery, lasts 60 frames and speeds
      // up the background.
      if ((stage == 2 || stage == 6) && battery >= 100 && bostTime == 0) {
        battery -= 100;
        bostTime = 60;
        shape.backgroundSpeed = 2;
        shape.bostEngineSize = 0;
        sound.bost();
      }
    } else {
      // Any other tap is treated as holding the pad.
      hold(x, y);
    }
  }

  protected final void hold(int x, int y) {
    // Everything is recomputed from this one point, so only the button under the finger stays
    // held.
    goUp = goDown = goLeft = goRight = false;
    fire = onButton(shape.img93, width - shape.img93.getWidth(), height - 60, x, y);
    // With the accelerometer on, the pad is ignored and only fire comes from touch.
    if (!accel) {
      goUp = onButton(shape.img89, width / 5 + 30, height - 170, x, y);
      goRight = onButton(shape.img90, width / 3 + 45, height - 105, x, y);
      goDown = onButton(shape.img91, width / 5 + 30, height - 40, x, y);
      goLeft = onButton(shape.img92, width / 10, height - 105, x, y);
    }
  }

  //==========================stage seven==========================

  protected final void ending(Graphics g) {
    random = (byte) (rand.nextInt(4) + 1);
    // time is 1 on the first ending frame, because the last load step set it to 0.
    if (time == 1) {
      earthStart = true;
      earthX = (short) (width / 2);
      earthY = -200;
      endingRocket = whiteScreen = false;
      endExp = new byte[1];
      endExpX = new short[1];
      endExpY = new short[1];
    }
    if (earthY < height / 4 && time < 200) {
      // the alien planet comes in
      earthY += 3;
    } else if (!endingRocket && time < 200) {
      // Once the planet stops, the rocket starts from the bottom centre and time jumps to 200, so
      // the planet branch cannot run again.
      endingRocket = true;
      endRocketX = (short) (width / 2);
      endRocketY = height;
      time = 200;
    } else if (endingRocket) {
      // The rocket climbs 8 px a frame until it reaches the planet's y.
      endRocketY -= 8;
      if (endRocketY <= earthY) {
        // the rocket hits
        endingRocket = false;
        endExp[0] = 20;
        endExpX[0] = earthX;
        endExpY[0] = earthY;
        sound.bigBom();
        sound.stopeStageSevenMusic();
        sound.stageSeven2Music();
        // time jumps to 300, so the white screen follows 21 frames later and lasts 20 frames.
        time = 300;
      }
    } else if (time > 320 && time <= 340) {
      whiteScreen = true;
    } else if (time > 340) {
      // After the white screen, the music switches once and the planet sinks 10 px a frame out of
      // sight.
      if (whiteScreen) {
        whiteScreen = false;
        sound.stopeStageSeven2Music();
        sound.endingMusic();
      }
      if (earthY < height / 2 + 1000) {
        earthY += 10;
      } else if (!finished) {
        // the credits show: the game is finished
        finished = true;
        if (score > record) {
          record = score;
        }
        save();
      }
    }
    shape.endingScreen(g, time, random, earthStart, endingRocket, whiteScreen, earthX, earthY, endRocketX, endRocketY);
    // Cleared every ending frame after drawing.
    shape.beginStars = false;
    shape.exp4(g, endExpX, endExpY, endExp, random);
  }

  /**
   * Back to the main menu: the menu's images are loaded anew, as closePic dropped them.
   */
  protected final void toMenu() {
    sound.stopSound();
    sound.stopLaser();
    sound.stopeStageSixMusic();
    sound.stopeStageSevenMusic();
    sound.stopeStageSeven2Music();
    sound.stopEndigMusic();
    // A new Shape reloads the menu images, because loading dropped them.
    shape = new Shape(width, height);
    open(MENU);
    sound.beginMusic();
  }

  //==========================accelerometer==========================

  /**
   * Opens the phone's accelerometer; false where it has none or the open fails.
   */
  protected boolean openSensor() {
    try {
      // The first sensor that measures acceleration is used.
      SensorInfo[] infos = SensorManager.findSensors("acceleration", null);
      if (infos.length == 0) {
        return false;
      }
      sensor = (SensorConnection) Connector.open(infos[0].getUrl());
      return true;
    } catch (Throwable e) {
      // no sensor API on this phone, or no sensor
      return false;
    }
  }

  /**
   * The acceleration along x and y; level where it can't be read.
   */
  protected double[] axes() {
    // Values default to level, so a failed read gives no tilt and the ship stays still.
    double[] axes = new double[] {levelX, levelY};
    try {
      // One sample is read: channel 0 gives x and channel 1 gives y.
      Data[] data = sensor.getData(1);
      for (byte i = 0; i < 2 && i < data.length; i++) {
        axes[i] = data[i].getDoubleValues()[0];
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
    return axes;
  }

  /**
   * OK on the calibrate screen: the tilt now is level.
   */
  protected void calibrate() {
    double[] axes = axes();
    levelX = axes[0];
    levelY = axes[1];
  }

  /**
   * With the accelerometer on, the ship moves the way the phone is tilted away from level.
   */
  protected void tilt() {
    if (accel && sensor != null) {
      double[] axes = axes();
      // A tilt of more than 1 unit past level along an axis holds that direction. A positive y
      // moves the ship down.
      goRight = axes[0] - levelX > 1;
      goLeft = axes[0] - levelX < -1;
      goDown = axes[1] - levelY > 1;
      goUp = axes[1] - levelY < -1;
    }
  }

  //==========================record store==========================

  protected final void load() {
    try {
      // Settings are one record, id 1, in the "settings" store, which is created when missing.
      RecordStore rs = RecordStore.openRecordStore("settings", true);
      if (rs.getNumRecords() > 0) {
        // The fields are read in the order save writes them. A shorter record stops the read part
        // way, leaving the rest at their current values.
        DataInputStream in = new DataInputStream(new ByteArrayInputStream(rs.getRecord(1)));
        soundFX = in.readBoolean();
        music = in.readBoolean();
        vib = in.readBoolean();
        accel = in.readBoolean();
        record = in.readInt();
        savedStage = in.readByte();
        savedLaser = in.readBoolean();
        savedHard = in.readBoolean();
        finished = in.readBoolean();
      }
      rs.closeRecordStore();
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  protected final void save() {
    try {
      ByteArrayOutputStream bytes = new ByteArrayOutputStream();
      DataOutputStream out = new DataOutputStream(bytes);
      // This order must match load.
      out.writeBoolean(soundFX);
      out.writeBoolean(music);
      out.writeBoolean(vib);
      out.writeBoolean(accel);
      out.writeInt(record);
      out.writeByte(savedStage);
      out.writeBoolean(savedLaser);
      out.writeBoolean(savedHard);
      out.writeBoolean(finished);
      byte[] data = bytes.toByteArray();
      RecordStore rs = RecordStore.openRecordStore("settings", true);
      // An existing record 1 is overwritten. The first save adds it, and in a new store it gets id
      // 1.
      if (rs.getNumRecords() > 0) {
        rs.setRecord(1, data, 0, data.length);
      } else {
        rs.addRecord(data, 0, data.length);
      }
      rs.closeRecordStore();
    } catch (Exception e) {
      e.printStackTrace();
    }
  }
}
