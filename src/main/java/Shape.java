/*
 * Loads and holds every picture for a vertically scrolling shooter on the Java ME lcdui API, and
 * draws the menus, backgrounds, the player's ship, enemies, shots and explosions with them. The
 * constructor loads the menu art. One initialization method per stage then sizes the per-stage
 * arrays, and loadPic(stage) fills the shared img fields with that stage's sprites. The draw
 * methods run once per frame, and closePic drops the images again. The caller owns the game
 * positions and passes them in on each draw call. This class keeps only animation counters, frame
 * indexes and spawn flags in its fields, and those carry from one frame to the next. The same img
 * field holds a different picture in each stage, so a draw method shows whatever the last loadPic
 * call stored there.
 */
import java.io.IOException;
import java.util.Random;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

/**
 * Most fields are protected or package-private, so code in the same package reads and clears flags
 * such as enemyIt, rockIt, up, enemy2 and shaking directly. Several draw methods only ever set
 * these flags to true.
 */
public class Shape {

  /**
   * Packed RGB ints handed to Graphics.setColor(int). Only the field names hint at the hues. bleak
   * is the colour most screens use to clear the whole canvas before drawing.
   */
  int depRed = 13369344;
  int gren = 39168;
  int bleak = 0;
  int white = 16777215;
  int red = 16711680;
  int blue = 13260;
  protected Sprite sprite;
  protected boolean begin;
  protected boolean beginCloud;
  protected boolean beginTree;
  protected boolean outOfScreen;
  protected boolean up;
  /**
   * Set to true by redDemon when its random roll comes up; nothing in this class sets it back to
   * false.
   */
  protected boolean enemy2; // her bleak demon ek enemy demon ta asbe manushke lokha dakbe tar jonno,
  /**
   * When true, mayShip stops the ray just below the demon2 position instead of drawing it at full
   * length.
   */
  protected boolean enemyIt2;
  /**
   * While true, background draws the alternate picture img101 instead of img, and it clears itself
   * after five frames.
   */
  protected boolean shaking;
  /**
   * Flag fields below are switched on by the draw methods or by the caller and read on later
   * frames, so they act as per-frame state, not as arguments.
   */
  protected boolean dRay;
  protected boolean shotDelay;
  protected boolean bosShipIt;
  protected boolean rocket;
  protected boolean enemy2Shot;
  protected boolean rocketFire;
  protected boolean beginBackGrund;
  protected boolean drowStar;
  protected boolean beginStars;
  protected boolean rockIt;
  /**
   * Per-slot live flags. bleakDemon, ship1 and tank draw slot i only while enemy[i] is true. The
   * array is allocated by initialization, initializationStageFour and initializationStageFive.
   */
  protected boolean[] enemy;
  /**
   * mayShip writes enemyIt[it] = true whenever it is not -1, so it needs a length greater than the
   * largest target index.
   */
  protected boolean[] enemyIt;
  protected boolean[] shot;
  protected boolean[] enemy4;
  protected boolean[] enemy3;
  /**
   * A single generator shared by spawning, star placement and flicker, so the order of draw calls
   * changes which random numbers each method gets.
   */
  private Random rand;
  /**
   * Y centres of the vertical background tiles used by background3, background4 and background5.
   * It is allocated on the first call while beginBackGrund is true.
   */
  protected short[] backgroundH;
  /**
   * Three star layers (W, W2, W3 for x and H, H2, H3 for y), each with its own fall speed in
   * smallStars, smallStars2 and smallStars3. starArreyW and starArreyH are also reused for small
   * clouds and for the points moved by background5.
   */
  protected short[] starArreyW;
  protected short[] starArreyH; // stage2 e small star and mador
  protected short[] starArreyW2;
  protected short[] starArreyH2;
  protected short[] starArreyW3;
  protected short[] starArreyH3;
  /**
   * Per-slot spread distance for rockBom. The fragment offset grows by 5 each frame a slot is
   * active.
   */
  protected short[] rock;
  /**
   * Spread radii for the four star-burst explosion methods. exp grows by 7, exp2 by 6, exp3 by 8
   * and exp4 by 5 per frame, and each is reset to 0 once its timer runs out.
   */
  protected short[] exp;
  protected short[] exp2;
  protected short[] exp3;
  protected short[] exp4;
  /**
   * Positions of the big clouds moved by bigCloud. It starts with two slots, and
   * initializationStageThree and initializationStageFive enlarge it.
   */
  protected short[] cloudArreyH;
  protected short[] cloudArreyW;
  protected byte[] backgroundType;
  protected short placeOnScreeen;
  protected short startScreen;
  protected short line;
  protected short rect;
  protected short bleakDemonDelay;
  protected short enemy2Delay;
  /**
   * Grey level for pulsing menu text. Each menu frame steps it 255, 175, 95, 15 and then back to
   * 255.
   */
  protected short rgb;
  /**
   * storyScreen uses these two as scroll positions. topScorePosion2 is the master counter and
   * topScorePosion1 is the running y of each story line.
   */
  protected short topScorePosion1;
  protected short topScorePosion2;
  protected short backgroundH1;
  protected short backgroundH2;
  protected short backgroundH3;
  protected short backgroundH4;
  protected short backgroundH5;
  protected short starW;
  protected short starH;
  /**
   * Canvas size in pixels, fixed at construction and used for all layout.
   */
  protected short width;
  protected short height;
  protected short startScreenSize;
  protected short sizeW;
  protected short sizeH;
  /**
   * Slide-in offsets shared by the menu screens. Each screen nudges them toward its own target, so
   * they keep whatever value the previous screen left.
   */
  protected short w;
  protected short h;
  protected short x1;
  protected short x2;
  protected short y1;
  protected short y2;
  /**
   * Divisor in background3, background4 and background5. It must be set to a positive tile height
   * before their first call, or the tile count division fails.
   */
  protected short imgHeight; // kon samit resize kora akta background 
  /**
   * Byte counters and indexes below mostly step once per frame and wrap inside the draw method
   * that owns them.
   */
  protected byte renderStartScreen;
  protected byte renderGameOver;
  protected byte rectPlace;
  protected byte upType;
  protected byte enemyNumber;
  protected byte it;
  /**
   * Frame counter for the shaking background. It runs 1 to 5 and resets to 0.
   */
  protected byte shakScreen;
  protected byte makeShot;
  protected byte shotCounter;
  protected byte shotNumber;
  protected byte maxShot;
  /**
   * Blink counter for the danger banner in infoScreen. The banner is drawn while the counter goes
   * 1, 2, 3 and skipped on the frame it resets.
   */
  protected byte renderDanger;
  protected byte starType;
  protected byte renderStar;
  /**
   * Speed level that scales fall speed in the star, cloud, rock and big-star methods. Any nonzero
   * value also swaps several sprites to their "_2" streaked versions.
   */
  protected byte backgroundSpeed;
  /**
   * Frame divider for the tile scrollers. Tiles advance one pixel only on frames where it equals
   * 1.
   */
  protected byte backgroundDelay;
  /**
   * Frame indexes into imgFire and imgExp/imgExp2 for the boss muzzle fire and the target
   * explosion in ship3.
   */
  protected byte fireSize;
  protected byte fireSize2;
  /**
   * Chooses which of four corners of the ship3 boss the muzzle fire appears at; values 1 to 4 are
   * drawn.
   */
  protected byte firePlace;
  /**
   * Frame index into imgFire for the glow under bleak demons and the first boss. Only bleakDemon
   * advances it.
   */
  protected byte blurPlace;
  /**
   * Number of power-ups spawned so far. drowUpgrad keeps rolling only while it is at most 12, so
   * at most 13 appear.
   */
  protected byte upNumber;
  protected byte w2;
  /**
   * Current frame of the shipEngine flame animation. It cycles 0 to shipEngine.length - 1.
   */
  protected byte engineSize;
  /**
   * Frame of the boost flame. It only grows, so the caller must reset it to replay the flame.
   */
  protected byte bostEngineSize;
  /**
   * Index and step (+1 or -1) that ping-pong through the four ironPlane title frames on the menu
   * screens.
   */
  protected byte ironPlanePlace;
  protected byte nextPic;
  /**
   * Numbered image slots. Which picture each slot holds depends on the constructor and on the last
   * loadPic stage, so the same field can be a background in one stage and an enemy in another.
   */
  protected Image img;
  protected Image img2;
  protected Image img4;
  protected Image img5;
  protected Image img6;
  protected Image img7;
  protected Image img8;
  protected Image img9;
  protected Image img10;
  protected Image img11;
  protected Image img12;
  protected Image img13;
  protected Image img14;
  protected Image img15;
  protected Image img16;
  protected Image img17;
  protected Image img18;
  protected Image img19;
  protected Image img20;
  protected Image img21;
  protected Image img22;
  protected Image img25;
  protected Image img26;
  protected Image img27;
  protected Image img28;
  protected Image img29;
  protected Image img30;
  protected Image img31;
  protected Image img32;
  protected Image img33;
  protected Image img34;
  protected Image img35;
  protected Image img36;
  protected Image img37;
  protected Image img38;
  protected Image img39;
  protected Image img40;
  protected Image img41;
  protected Image img42;
  protected Image img43;
  protected Image img44;
  protected Image img45;
  protected Image img46;
  protected Image img47;
  protected Image img48;
  protected Image img49;
  protected Image img50;
  protected Image img51;
  protected Image img52;
  protected Image img53;
  protected Image img54;
  protected Image img55;
  protected Image img56;
  protected Image img57;
  protected Image img58;
  protected Image img59;
  protected Image img60;
  protected Image img61;
  protected Image img62;
  protected Image img63;
  protected Image img64;
  protected Image img65;
  protected Image img66;
  protected Image img67;
  protected Image img68;
  protected Image img69;
  protected Image img70;
  protected Image img71;
  protected Image img72;
  protected Image img73;
  protected Image img74;
  protected Image img75;
  protected Image img76;
  protected Image img77;
  protected Image img78;
  protected Image img79;
  protected Image img80;
  protected Image img81;
  protected Image img82;
  protected Image img83;
  protected Image img84;
  protected Image img85;
  protected Image img86;
  protected Image img87;
  protected Image img88;
  protected Image img89;
  protected Image img90;
  protected Image img91;
  protected Image img92;
  protected Image img93;
  protected Image img94;
  protected Image img95;
  protected Image img96;
  protected Image img97;
  protected Image img98;
  protected Image img99;
  protected Image img100;
  protected Image img101;
  protected Image img102;
  protected Image img103;
  protected Image img104;
  protected Image img105;
  protected Image img106;
  protected Image img107;
  protected Image img108;
  protected Image img109;
  protected Image img110;
  protected Image imq110;
  protected Image img111;
  protected Image img112;
  protected Image img113;
  protected Image img114;
  protected Image img115;
  protected Image img116;
  protected Image img117;
  protected Image img118;
  protected Image img119;
  protected Image img120;
  protected Image img121;
  protected Image img122;
  protected Image img123;
  protected Image img124;
  protected Image img125;
  protected Image img126;
  protected Image img127;
  protected Image img128;
  protected Image img129;
  /**
   * Scaled frame sequences. imgFire is replaced by several initialization methods and refilled by
   * the constructor or loadPic at sizes that suit each use.
   */
  protected Image[] imgFire;
  protected Image[] imgExp;
  protected Image[] imgExp2;
  protected Image[] shipEngine;
  protected Image[] bostEngine;
  protected Image[] bombArray;
  protected Image[] ironPlane;
  protected Image[] shipEngine2;

  /**
   * Keeps the canvas size, sets the starting menu animation state and loads the pictures the
   * start, menu, help and story screens need before any stage is chosen.
   */
  public Shape(short width, short height) {
    this.width = width;
    this.height = height;
    // Starting slide-in positions: x2 begins off the left edge, y1 below the bottom and y2 above
    // the top, so mainScreen can move them into view.
    x2 = -60;
    x1 = 0;
    y1 = (short) (height + 20);
    y2 = -20;
    // -1 means no current target, so mayShip draws a full-length ray and does not mark any enemyIt
    // slot.
    it = -1;
    // Starting values for menu state. nextPic = 1 makes the title animation move forward from
    // frame 0.
    rect = 75;
    nextPic = 1;
    rectPlace = 1;
    rgb = 255;
    renderStartScreen = 0;
    renderGameOver = 0;
    shakScreen = 0;
    upType = 0;
    placeOnScreeen = 0;
    backgroundSpeed = 0;
    w2 = 0;
    w = h = 0;
    startScreen = -40;
    // Bounds for the per-frame spawn rolls. A free slot spawns when nextInt(bound) returns 5,
    // about 1 in 700 frames for a bleak demon and 1 in 350 for the red demon.
    bleakDemonDelay = 700;
    enemy2Delay = 350;
    topScorePosion1 = topScorePosion2 = 100;
    sizeW = 253;
    sizeH = 430;
    // The begin flags make the first call of each background, star and cloud method lay out its
    // positions instead of drawing.
    beginBackGrund = beginStars = beginCloud = begin = true;
    bosShipIt = shaking = outOfScreen = false;
    // Two big clouds by default. Stages three and five replace these arrays with larger ones.
    cloudArreyH = new short[2];
    cloudArreyW = new short[2];
    rand = new Random();
    // Twelve frames for the growing title logo shown by nameScreen; the stage initializations
    // later replace this array.
    imgFire = new Image[12];
    ironPlane = new Image[4];// let the start screen picture
    try {
      img60 = Image.createImage("/SwanAngel.png");
      // Each resize here grows the picture by a fixed number of pixels in each direction, keeping
      // the asset's own size as the base.
      img60 = ImageUtils.resize(img60, img60.getWidth() + 100, img60.getHeight() + 100, true, true);
      img74 = Image.createImage("/spark.png");
      // img82 is a 10-pixel larger copy of the spark. startScreen picks one of the two at random
      // each frame to make the spark flicker.
      img82 = ImageUtils.resize(img74, img74.getWidth() + 10, img74.getHeight() + 10, true, true);
      //===================some common img============================================//  
      img4 = Image.createImage("/spaceship.png");
      img13 = Image.createImage("/ray4.png");
      img2 = Image.createImage("/mainScreen.png");
      // Main-screen art is stretched to the full canvas, so menus that skip clearing the screen
      // still cover it completely.
      img2 = ImageUtils.resize(img2, width, height, true, true);
      img75 = Image.createImage("/mayShot.png");
      img76 = ImageUtils.resize(img75, 15, 25, true, true);
      img9 = Image.createImage("/life.png");
      img16 = Image.createImage("/p2.png");
      img17 = Image.createImage("/speed.png");
      img18 = Image.createImage("/battery.png");
      img37 = Image.createImage("/nuke.png");
      img77 = Image.createImage("/gold.png");
      img78 = Image.createImage("/powerUp.png");// engine speed
      img70 = Image.createImage("/IronPlane.png");
      img50 = Image.createImage("/alien2.png");
      img50 = ImageUtils.resize(img50, 110, 125, true, true);
      img51 = Image.createImage("/earth.png");
      img51 = ImageUtils.resize(img51, 140, 131, true, true);
      img52 = Image.createImage("/galaxy.png");
      img52 = ImageUtils.resize(img52, 130, 130, true, true);
      img53 = Image.createImage("/fireLine.png");
      // The fire line is 30 pixels wider than the screen so its ends stay hidden when it is drawn
      // centred.
      img53 = ImageUtils.resize(img53, this.width + 30, img53.getHeight() + 10, true, true);
      // storyScreen draws img53 at the top edge and this 180-degree copy at the bottom edge.
      img55 = rotateImage90(img53, 180);// bottom e lagabe fireLine
      img54 = Image.createImage("/pilot.png");
      img54 = ImageUtils.resize(img54, img54.getWidth() + 20, img54.getHeight() + 20, true, true);
      img88 = Image.createImage("/press.png");
      img88 = ImageUtils.resize(img88, img88.getWidth() + 140, img88.getHeight() + 30, true, true);
      img99 = Image.createImage("/helpScreen.png");
      img100 = Image.createImage("/helpScreen2.png");
      img102 = Image.createImage("/loading.png");
      img103 = Image.createImage("/spot.png");
      img110 = Image.createImage("/about.png");

      // i runs 1 to 12, so imgFire[0] is 32x17 and imgFire[11] is 384x204. nameScreen steps
      // through these to zoom the logo in.
      for (byte i = 1; i < imgFire.length + 1; i++) {//========(start screen)
        imgFire[i - 1] = ImageUtils.resize(img70, 32 * i, 17 * i, true, true);
      }
      // imgFire[9] is 320x170, the same size the other three title frames are resized to, so the
      // four frames line up when animated.
      ironPlane[0] = imgFire[9];
      ironPlane[1] = Image.createImage("/IronPlane2.png");
      ironPlane[1] = ImageUtils.resize(ironPlane[1], 320, 170, true, true);
      ironPlane[2] = Image.createImage("/IronPlane3.png");
      ironPlane[2] = ImageUtils.resize(ironPlane[2], 320, 170, true, true);
      ironPlane[3] = Image.createImage("/IronPlane4.png");
      ironPlane[3] = ImageUtils.resize(ironPlane[3], 320, 170, true, true);

    } catch (IOException ex) {
      ex.printStackTrace();
    }


  }

  /**
   * Sizes the arrays for stage one. It replaces imgFire with an array of null entries sized to
   * enemyNumber, so loadPic(1) must run before bleakDemon or bosShipe index into it.
   */
  public final void initialization(byte enemyNumber, byte enemy2Number, byte shotNumber) {
    this.enemyNumber = enemyNumber;
    this.shotNumber = shotNumber;
    // One live flag and one hit flag per bomb demon slot. Their length must cover every index
    // mayShip and bleakDemon use.
    enemy = new boolean[enemyNumber];// this is the bomb demon
    enemyIt = new boolean[enemyNumber];
    shot = new boolean[this.shotNumber];
    // Radii for exp2 bursts, one per second-type enemy; exp2 indexes it by the timer array the
    // caller passes in.
    exp2 = new short[enemy2Number];
    imgFire = new Image[enemyNumber];
  }

  /**
   * Sizes the arrays for stage two. Every explosion radius array must be at least as long as the
   * timer array later passed to the matching exp method.
   */
  public final void initializationStageTwo(byte rockNumber, byte enemyNumber, byte enemy3Number, byte enemy2Number, byte shotNumber) {
    //initialize the rock img===============(stage2)    
    rock = new short[rockNumber];
    exp = new short[enemy3Number];
    exp2 = new short[enemyNumber];
    this.enemyNumber = enemyNumber;
    shot = new boolean[shotNumber];
    // Spark bursts in exp3 get 15 more slots than there are shots.
    exp3 = new short[shotNumber + 15];
    exp4 = new short[enemy2Number];
    // 55 points in each of three star layers for smallStars, smallStars2 and smallStars3.
    starArreyW = new short[55];
    starArreyH = new short[55];
    starArreyW2 = new short[55];
    starArreyH2 = new short[55];
    starArreyW3 = new short[55];
    starArreyH3 = new short[55];
  }

  /**
   * Sizes stage three arrays. enemyIt and enemy3 share a length, so mayShip targets index the same
   * slots enemyShip3 draws.
   */
  public final void initializationStageThree(byte shotNumber, byte enemyNumber, byte enemy4, byte enemy3) {
    exp2 = new short[enemyNumber];
    shot = new boolean[shotNumber];
    this.enemy4 = new boolean[enemy4];
    this.enemy3 = new boolean[enemy3];
    enemyIt = new boolean[enemy3];
    // Nine small-cloud slots and eight big-cloud slots for smallCloud and bigCloud.
    starArreyW = new short[9];
    starArreyH = new short[9];
    cloudArreyH = new short[8];
    cloudArreyW = new short[8];
  }

  /**
   * Sizes stage four arrays. The three image arrays get 20 entries, which loadPic(4) fills with
   * growing fire and explosion frames.
   */
  public final void initializationStageFour(byte enemyNumber, byte enemy4Number, byte enemy3) {
    enemy = new boolean[enemyNumber];
    starArreyH = new short[5];
    starArreyW = new short[5];
    enemy4 = new boolean[enemy4Number];
    imgFire = new Image[20];
    imgExp = new Image[20];
    imgExp2 = new Image[20];
    this.enemy3 = new boolean[enemy3];
    enemyIt = new boolean[enemy3];
  }

  /**
   * Same layout as stage four but with 10-frame image arrays and four big-cloud slots.
   */
  public final void initializationStageFive(byte enemyNumber, byte enemy4Number, byte enemy3) {
    enemy = new boolean[enemyNumber]; // is the tank
    starArreyH = new short[7];
    starArreyW = new short[7];
    enemy4 = new boolean[enemy4Number]; // plan 6
    imgFire = new Image[10];
    imgExp = new Image[10];
    imgExp2 = new Image[10];
    this.enemy3 = new boolean[enemy3];
    enemyIt = new boolean[enemy3];
    cloudArreyH = new short[4];
    cloudArreyW = new short[4];
  }

  /**
   * Sizes stage six arrays. exp and exp4 get a single slot, so exp and exp4 can only be called
   * with one-entry timer arrays here.
   */
  public final void initializationStageSix(byte rockNumber, byte enemyNumber) {
    imgFire = new Image[7];
    rock = new short[rockNumber];
    exp2 = new short[enemyNumber];
    this.enemyNumber = enemyNumber;
    starArreyW = new short[55];
    starArreyH = new short[55];
    starArreyW2 = new short[55];
    starArreyH2 = new short[55];
    starArreyW3 = new short[55];
    starArreyH3 = new short[55];
    exp = new short[1];
    exp4 = new short[1];
  }

  /**
   * Loads the pictures the in-game screens share, then the pictures of one stage, into the shared
   * img fields. Call it after that stage's initialization method, because several branches fill
   * arrays sized there.
   */
  public final void loadPic(byte stage) {
    try {
      img4 = Image.createImage("/spaceship.png");
      img13 = Image.createImage("/ray.png");
      img79 = Image.createImage("/ray2.png");
      img80 = Image.createImage("/ray3.png");
      img86 = Image.createImage("/ray4.png");
      img87 = Image.createImage("/ray5.png");
      img75 = Image.createImage("/mayShot.png");
      img76 = ImageUtils.resize(img75, 15, 25, true, true);
      img9 = Image.createImage("/life.png");
      img16 = Image.createImage("/p2.png");
      img17 = Image.createImage("/speed.png");
      img18 = Image.createImage("/battery.png");
      img28 = Image.createImage("/rocketBom2.png");
      img28 = ImageUtils.resize(img28, img28.getWidth() + 30, img28.getHeight() + 30, true, true);
      img32 = Image.createImage("/rocket1.png");
      img36 = Image.createImage("/shipEngine.png");
      img37 = Image.createImage("/nuke.png");
      img77 = Image.createImage("/gold.png");
      img78 = Image.createImage("/powerUp.png");// engine speed
      //=====================for screen button load==========================
      img89 = Image.createImage("/arrow.png");
      // The arrow is drawn pointing one way; the three rotated copies give the other directions of
      // the on-screen pad used by gamePad.
      img90 = rotateImage90(img89, 90);// right
      img91 = rotateImage90(img89, 180);// down
      img92 = rotateImage90(img89, 270);// left
      img93 = Image.createImage("/fireButton.png");
      img94 = Image.createImage("/bustButton.png");
      img95 = Image.createImage("/nukeButton.png");
      img96 = Image.createImage("/stopButton.png");
      img97 = Image.createImage("/redButton.png");
      //------------------for screen massage----------------
      img104 = Image.createImage("/gameover.png");
      img105 = Image.createImage("/gameover2.png");
      img106 = Image.createImage("/newrecord.png");
      img107 = Image.createImage("/pbtb.png");
      img108 = Image.createImage("/pbtdb.png");
      img109 = Image.createImage("/stageclear.png");
      img111 = Image.createImage("/danger.png");
      img122 = Image.createImage("/shipengine2.png");
      //-------------images that will be array type=====================
      shipEngine = new Image[20];
      shipEngine[0] = img36;
      for (byte i = 1; i < shipEngine.length; i++) {
        shipEngine[i] = ImageUtils.resize(shipEngine[i - 1], shipEngine[i - 1].getWidth(), shipEngine[i - 1].getHeight() + 3, true, true);
      }

      // Stage one: demons, the first boss, and a shaking background pair, img and img101.
      if (stage == 1) {
        img35 = Image.createImage("/redDemonShot.png");
        img14 = Image.createImage("/bom1.png");
        // Order matters. img15 is built from the unscaled bomb before img14 is overwritten, so
        // img15 is 40 pixels larger and img14 60 pixels larger. The same pattern repeats for
        // img21/img22 and img67/img68.
        img15 = ImageUtils.resize(img14, img14.getWidth() + 40, img14.getHeight() + 40, true, true);
        img14 = ImageUtils.resize(img14, img14.getWidth() + 60, img14.getHeight() + 60, true, true);
        img21 = Image.createImage("/bleakBom2.png");
        img22 = ImageUtils.resize(img21, img21.getWidth() + 40, img21.getHeight() + 40, true, true);
        img21 = ImageUtils.resize(img21, img21.getWidth() + 60, img21.getHeight() + 60, true, true);
        img20 = Image.createImage("/demon2.png");
        img25 = Image.createImage("/redDemon.png");
        img25 = ImageUtils.resize(img25, 93, 80, true, true);
        // Both backgrounds are stretched to the canvas without keeping proportions; background
        // swaps to img101 while shaking.
        img = Image.createImage("/beackg.png");
        img = ImageUtils.resize(img, width, height, false, false);
        img101 = Image.createImage("/beackg22.png");
        img101 = ImageUtils.resize(img101, width, height, false, false);
        img5 = Image.createImage("/wStar.png");
        img12 = Image.createImage("/cloud.png");
        img10 = Image.createImage("/demon.png");
        img69 = Image.createImage("/demon_2.png");
        img31 = Image.createImage("/shot4.png");
        // Three scaled copies of one shot picture: img26 for small boss shots and img51/img52 as
        // the two red-demon flame frames.
        img26 = ImageUtils.resize(img31, 25, 25, true, true);
        img51 = ImageUtils.resize(img31, 35, 35, true, true);
        img52 = ImageUtils.resize(img31, 25, 25, true, true);
        img67 = Image.createImage("/bom2.png");
        img68 = ImageUtils.resize(img67, img67.getWidth() + 40, img67.getHeight() + 40, true, true);
        img67 = ImageUtils.resize(img67, img67.getWidth() + 60, img67.getHeight() + 60, true, true);
        img29 = Image.createImage("/bos1.png");
        img81 = Image.createImage("/bos1_2.png");
        img50 = Image.createImage("/blur.png");
        // Glow frames grow 16 pixels per step. With five enemies, imgFire holds 16, 32, 48, 64 and
        // 80 pixel squares.
        for (byte i = 0; i < imgFire.length; i++) {
          imgFire[i] = ImageUtils.resize(img50, (i + 1) * 16, (i + 1) * 16, true, true);
        }

      }
      //----------------for stageTwo----------------------
      if (stage == 2) {
        img35 = Image.createImage("/redDemonShot.png");
        img33 = Image.createImage("/blueStar.png");
        img119 = Image.createImage("/bluestar2.png");
        img14 = Image.createImage("/purpleStar.png");
        img120 = Image.createImage("/purplestar2.png");
        img30 = Image.createImage("/redStar.png");
        img121 = Image.createImage("/redstar2.png");
        img5 = Image.createImage("/star7.png");
        img112 = Image.createImage("/star7_2.png");
        img11 = Image.createImage("/star3.png");
        img113 = Image.createImage("/star3_2.png");
        img12 = Image.createImage("/star5.png");
        img114 = Image.createImage("/star5_2.png");
        img8 = Image.createImage("/star6.png");
        img115 = Image.createImage("/star6_2.png");
        img10 = Image.createImage("/mador.png");
        img51 = Image.createImage("/mador2.png");
        img116 = Image.createImage("/mador3.png");
        img117 = Image.createImage("/mador4.png");
        img118 = Image.createImage("/mador4_2.png");
        img19 = Image.createImage("/rock.png");
        img123 = Image.createImage("/rock2.png");
        img20 = Image.createImage("/smallRock.png");
        img25 = Image.createImage("/enemySpaceShip6.png");//enemy ship==>tip fighter
        img38 = Image.createImage("/enemySpaceShip5.png");//enemy ship==>zet fighter
        img6 = Image.createImage("/enemySpaceShip2.png");
        img7 = Image.createImage("/enemyEngine.png");
        img31 = Image.createImage("/shot4.png");
        img26 = ImageUtils.resize(img31, 25, 25, true, true);
        img15 = Image.createImage("/spaceShip4.png");
        img21 = Image.createImage("/redLaser.png");
        img40 = Image.createImage("/spark.png");
        img66 = Image.createImage("/shot4.png");
        img67 = ImageUtils.resize(img66, 32, 32, true, true);
        img66 = ImageUtils.resize(img66, 20, 20, true, true);
        img68 = Image.createImage("/enemySpaceShip7.png");
        img69 = Image.createImage("/enemySpaceShip7_2.png");
        img98 = Image.createImage("/bostEngine.png");
        // Boost flame frames. Each entry stores the current picture before it is stretched 6
        // pixels taller, so entry 0 is the original and entry 34 is 204 pixels taller.
        bostEngine = new Image[35];
        for (byte i = 0; i < bostEngine.length; i++) {
          bostEngine[i] = img98;
          img98 = ImageUtils.resize(img98, img98.getWidth(), img98.getHeight() + 6, true, true);
        }
      }
      //---------------------------for stageThree------------------------
      if (stage == 3) {
        img = Image.createImage("/city3.png");
        // Only the width is fitted. The tile keeps its height, which imgHeight should match for
        // background3 to tile without gaps.
        img = ImageUtils.resize(img, width, img.getHeight(), false, false);
        img10 = Image.createImage("/cloud_big.png");
        img5 = Image.createImage("/cloud_big2.png");
        img25 = Image.createImage("/spaceShip5.png");
        img6 = Image.createImage("/bomer.png");
        img7 = Image.createImage("/enemyEngine.png");
        img39 = Image.createImage("/enemyEngine2.png");
        img19 = Image.createImage("/bombL.png");
        img11 = Image.createImage("/bombM.png");
        img12 = Image.createImage("/bombS.png");
        img14 = Image.createImage("/bombE.png");
        img15 = ImageUtils.resize(img14, 110, 100, true, true);
        img21 = Image.createImage("/bleakBom2.png");
        img22 = ImageUtils.resize(img21, img21.getWidth() + 40, img21.getHeight() + 40, true, true);
        img21 = ImageUtils.resize(img21, img21.getWidth() + 60, img21.getHeight() + 60, true, true);
        img35 = Image.createImage("/shot3.png");// for both boss and other monsters
        img81 = Image.createImage("/flash.png");
        img82 = rotateImage90(img81, 90);
        img83 = ImageUtils.resize(img7, 6, 15, true, true);
        //------------------for special demon---------------------------   
        img29 = Image.createImage("/bosShip3.png");
        img8 = Image.createImage("/enemy6_u.png");
        img33 = rotateImage90(img8, 90);
        img31 = rotateImage90(img8, 180);
        img38 = rotateImage90(img8, 270);
        img20 = Image.createImage("/enemy6_u1.png");
        img40 = rotateImage90(img20, 90);
        img41 = rotateImage90(img20, 180);
        img42 = rotateImage90(img20, 270);
        img71 = Image.createImage("/enemy6_u2.png");
        img43 = rotateImage90(img71, 90);
        img44 = rotateImage90(img71, 180);
        img45 = rotateImage90(img71, 270);
        img26 = Image.createImage("/enemy6_u3.png");
        img46 = rotateImage90(img26, 90);
        img47 = rotateImage90(img26, 180);
        img48 = rotateImage90(img26, 270);
        img49 = Image.createImage("/enemy6_u4.png");
        img50 = rotateImage90(img49, 90);
        img51 = rotateImage90(img49, 180);
        img52 = rotateImage90(img49, 270);
        img53 = Image.createImage("/enemy6_u5.png");
        img54 = rotateImage90(img53, 90);
        img55 = rotateImage90(img53, 180);
        img56 = rotateImage90(img53, 270);
        img57 = Image.createImage("/enemy6_u6.png");
        img58 = rotateImage90(img57, 90);
        img59 = rotateImage90(img57, 180);
        img60 = rotateImage90(img57, 270);
      } else if (stage == 4) {
        img = Image.createImage("/ocean3.png");
        img = ImageUtils.resize(img, width, img.getHeight(), false, false);
        img85 = Image.createImage("/ocean4.png");
        img85 = ImageUtils.resize(img85, width, img85.getHeight(), false, false);
        //------------------enemy ship----------------------
        img5 = Image.createImage("/spark3.png");
        img10 = Image.createImage("/cloud_big.png");
        img25 = Image.createImage("/ship1.png"); //Lezaros typh
        img7 = Image.createImage("/waveL2.png");
        img35 = Image.createImage("/shot3.png");
        img39 = Image.createImage("/misil5Small.png");
        img61 = Image.createImage("/fire3Small.png");
        img62 = Image.createImage("/misil5.png");
        img63 = Image.createImage("/fire3.png");
        img11 = Image.createImage("/bombM.png");
        img14 = Image.createImage("/bombE.png");
        img15 = ImageUtils.resize(img14, 110, 100, true, true);
        img64 = Image.createImage("/fire2.png");
        img65 = Image.createImage("/fire1.png");
        img6 = Image.createImage("/ship6.png"); //krat typh
        img66 = ImageUtils.resize(img7, 20, 50, true, true);
        img68 = Image.createImage("/fire5.png");
        img69 = Image.createImage("/blast1.png");
        img70 = Image.createImage("/exp.png");
        img21 = Image.createImage("/bleakBom2.png");
        img22 = ImageUtils.resize(img21, img21.getWidth() + 40, img21.getHeight() + 40, true, true);
        img21 = ImageUtils.resize(img21, img21.getWidth() + 60, img21.getHeight() + 60, true, true);
        img81 = Image.createImage("/flash.png");
        img82 = rotateImage90(img81, 90);
        img83 = Image.createImage("/shot5.png");
        img84 = Image.createImage("/shot6.png");
        img81 = Image.createImage("/flash.png");
        img82 = rotateImage90(img81, 90);
        //----------------for boss---------------------        
        img67 = Image.createImage("/ship9.png"); //sea barbarian === bomSea
        // Falling bomb frames, each 2 pixels smaller than the one before; bomb() picks one by
        // bomb[i], so values must stay 0 to 9.
        bombArray = new Image[10];
        for (byte i = 0; i < bombArray.length; i++) {
          bombArray[i] = img11;
          img11 = ImageUtils.resize(img11, img11.getWidth() - 2, img11.getHeight() - 2, true, true);
        }
        //------------------for special demon---------------------------   
        img8 = Image.createImage("/enemy6_u.png");
        img33 = rotateImage90(img8, 90);
        img31 = rotateImage90(img8, 180);
        img38 = rotateImage90(img8, 270);
        img20 = Image.createImage("/enemy6_u1.png");
        img40 = rotateImage90(img20, 90);
        img41 = rotateImage90(img20, 180);
        img42 = rotateImage90(img20, 270);
        img71 = Image.createImage("/enemy6_u2.png");
        img43 = rotateImage90(img71, 90);
        img44 = rotateImage90(img71, 180);
        img45 = rotateImage90(img71, 270);
        img26 = Image.createImage("/enemy6_u3.png");
        img46 = rotateImage90(img26, 90);
        img47 = rotateImage90(img26, 180);
        img48 = rotateImage90(img26, 270);
        img49 = Image.createImage("/enemy6_u4.png");
        img50 = rotateImage90(img49, 90);
        img51 = rotateImage90(img49, 180);
        img52 = rotateImage90(img49, 270);
        img53 = Image.createImage("/enemy6_u5.png");
        img54 = rotateImage90(img53, 90);
        img55 = rotateImage90(img53, 180);
        img56 = rotateImage90(img53, 270);
        img57 = Image.createImage("/enemy6_u6.png");
        img58 = rotateImage90(img57, 90);
        img59 = rotateImage90(img57, 180);
        img60 = rotateImage90(img57, 270);
        // Frame sizes grow linearly with the index: with 20 entries, imgFire runs 7 to 140 pixels,
        // imgExp2 11 to 220 and imgExp 20 to 400.
        for (byte i = 0; i < imgFire.length; i++) {
          imgFire[i] = ImageUtils.resize(img68, (i + 1) * 7, (i + 1) * 7, true, true);
        }
        for (byte i = 0; i < imgExp2.length; i++) {
          imgExp2[i] = ImageUtils.resize(img69, (i + 1) * 11, (i + 1) * 11, true, true);
        }
        for (byte i = 0; i < imgExp.length; i++) {
          imgExp[i] = ImageUtils.resize(img70, (i + 1) * 20, (i + 1) * 20, true, true);
        }

      } else if (stage == 5) {
        img = Image.createImage("/desert.png");
        img = ImageUtils.resize(img, width, img.getHeight(), false, false);
        img10 = Image.createImage("/rever.png"); //uper niche
        img25 = Image.createImage("/tank2.png");
        img62 = Image.createImage("/stone2.png");
        img63 = Image.createImage("/stone3.png");
        img64 = Image.createImage("/fire2.png");
        img65 = Image.createImage("/fire1.png");
        img11 = Image.createImage("/bombM.png");
        img12 = Image.createImage("/bombS.png");
        img14 = Image.createImage("/bombE.png");
        img15 = ImageUtils.resize(img14, 110, 100, true, true);
        img19 = Image.createImage("/bombXS.png");
        //--------------------for level two boss-----------------------
        img67 = Image.createImage("/bom2.png");
        img68 = ImageUtils.resize(img67, img67.getWidth() + 40, img67.getHeight() + 40, true, true);
        img67 = ImageUtils.resize(img67, img67.getWidth() + 60, img67.getHeight() + 60, true, true);
        img21 = Image.createImage("/bleakBom2.png");
        img22 = ImageUtils.resize(img21, img21.getWidth() + 40, img21.getHeight() + 40, true, true);
        img21 = ImageUtils.resize(img21, img21.getWidth() + 60, img21.getHeight() + 60, true, true);
        img61 = Image.createImage("/wLizer.png");

        //------------------enemy ship-------------------    
        img83 = Image.createImage("/plan1.png"); //Rigel plan
        img7 = Image.createImage("/enemyEngine.png");
        img29 = Image.createImage("/bosShip3.png");
        img39 = Image.createImage("/enemyEngine2.png");
        img35 = Image.createImage("/shot3.png");
        img6 = Image.createImage("/bombBlue.png");
        img66 = ImageUtils.resize(img6, 110, 100, true, true);
        img2 = Image.createImage("/wind.png");
        img30 = Image.createImage("/redLaser.png");
        img34 = rotateImage90(img30, 90);
        img27 = Image.createImage("/shot.png");
        // img27 and its 55-pixel copy img74 are the two bosShip4 shot frames, picked by the random
        // value.
        img74 = ImageUtils.resize(img27, 55, 55, true, true);
        img72 = Image.createImage("/fire2.png");
        // The flame is turned upside down first, so both scaled copies point the same way;
        // bosShip4 picks the small or large one by its random value.
        img72 = rotateImage90(img72, 180);
        img73 = ImageUtils.resize(img72, 25, 55, true, true);
        img72 = ImageUtils.resize(img72, 20, 40, true, true);
        img81 = Image.createImage("/flash.png");
        img82 = rotateImage90(img81, 90);
        //----------------for level three boss-----------------
        img70 = Image.createImage("/plan9.png");
        img5 = Image.createImage("/send.png");
        img5 = ImageUtils.resize(img5, img5.getWidth() + 30, img5.getHeight() + 30, true, true);
        // Same shrinking bomb sequence as stage four, used by bomb().
        bombArray = new Image[10];
        for (byte i = 0; i < bombArray.length; i++) {
          bombArray[i] = img11;
          img11 = ImageUtils.resize(img11, img11.getWidth() - 2, img11.getHeight() - 2, true, true);
        }
        img8 = Image.createImage("/plan6_1.png");
        img33 = rotateImage90(img8, 90);
        img31 = rotateImage90(img8, 180);
        img38 = rotateImage90(img8, 270);
        img20 = Image.createImage("/plan6_2.png");
        img40 = rotateImage90(img20, 90);
        img41 = rotateImage90(img20, 180);
        img42 = rotateImage90(img20, 270);
        img71 = Image.createImage("/plan6_3.png");
        img43 = rotateImage90(img71, 90);
        img44 = rotateImage90(img71, 180);
        img45 = rotateImage90(img71, 270);
        img26 = Image.createImage("/plan6_4.png");
        img46 = rotateImage90(img26, 90);
        img47 = rotateImage90(img26, 180);
        img48 = rotateImage90(img26, 270);
        img49 = Image.createImage("/plan6_5.png");
        img50 = rotateImage90(img49, 90);
        img51 = rotateImage90(img49, 180);
        img52 = rotateImage90(img49, 270);
        img53 = Image.createImage("/plan6_6.png");
        img54 = rotateImage90(img53, 90);
        img55 = rotateImage90(img53, 180);
        img56 = rotateImage90(img53, 270);
        img57 = Image.createImage("/plan6_7.png");
        img58 = rotateImage90(img57, 90);
        img59 = rotateImage90(img57, 180);
        img60 = rotateImage90(img57, 270);

      } else if (stage == 6) {
        img35 = Image.createImage("/redDemonShot.png");
        img5 = Image.createImage("/star7.png");
        img112 = Image.createImage("/star7_2.png");
        img11 = Image.createImage("/star3.png");
        img113 = Image.createImage("/star3_2.png");
        img12 = Image.createImage("/star9.png");
        img114 = Image.createImage("/star9_2.png");
        img8 = Image.createImage("/star6.png");
        img115 = Image.createImage("/star6_2.png");
        img10 = Image.createImage("/mador.png");
        img51 = Image.createImage("/mador2.png");
        img116 = Image.createImage("/mador3.png");
        img117 = Image.createImage("/mador4.png");
        img118 = Image.createImage("/mador4_2.png");
        img19 = Image.createImage("/rock.png");
        img123 = Image.createImage("/rock2.png");
        img20 = Image.createImage("/smallRock.png");
        img25 = Image.createImage("/enemySpaceShip6.png");//enemy ship==>tip fighter
        img38 = Image.createImage("/enemySpaceShip5.png");//enemy ship==>zet fighter
        img33 = Image.createImage("/blueStar.png");
        img119 = Image.createImage("/bluestar2.png");
        img14 = Image.createImage("/purpleStar.png");
        img120 = Image.createImage("/purplestar2.png");
        img30 = Image.createImage("/redStar.png");
        img121 = Image.createImage("/redstar2.png");
        img31 = Image.createImage("/shot4.png");
        img26 = ImageUtils.resize(img31, 25, 25, true, true);

        img70 = Image.createImage("/starShip2.png");
        img6 = Image.createImage("/starShip3.png");
        img71 = Image.createImage("/spark2.png");
        img21 = Image.createImage("/redLaser.png");
        img40 = Image.createImage("/spark.png");
        img66 = Image.createImage("/shot4.png");
        img67 = ImageUtils.resize(img66, 32, 32, true, true);
        img66 = ImageUtils.resize(img66, 20, 20, true, true);
        img98 = Image.createImage("/bostEngine.png");
        bostEngine = new Image[35];
        for (byte i = 0; i < bostEngine.length; i++) {
          bostEngine[i] = img98;
          img98 = ImageUtils.resize(img98, img98.getWidth(), img98.getHeight() + 6, true, true);
        }
      } else if (stage == 7) {
        img10 = Image.createImage("/mador.png");
        img51 = Image.createImage("/mador2.png");
        img116 = Image.createImage("/mador3.png");
        img117 = Image.createImage("/mador4.png");
        img118 = Image.createImage("/mador4_2.png");
        img67 = Image.createImage("/theend.png");
        img68 = Image.createImage("/dbs.png");
        img14 = Image.createImage("/explosion.png");
        img120 = Image.createImage("/explosion2.png");
        img128 = Image.createImage("/elienearth.png");
        img129 = Image.createImage("/elienearth2.png");
      }
      //=================================================================================//  
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Releases the stage pictures and frame arrays by clearing the fields. It also clears
   * constructor-loaded menu pictures such as img2, img60, img99, img100 and img110, so screens
   * that draw them need those fields loaded again. img88, the pad buttons and the loading pictures
   * are kept.
   */
  public final void closePic() {
    img11 = null;
    img10 = null;
    img9 = null;
    img8 = null;
    img7 = null;
    img6 = null;
    img5 = null;
    img4 = null;
    img2 = null;
    img = null;
    img18 = null;
    img17 = null;
    img16 = null;
    img15 = null;
    img14 = null;
    img13 = null;
    img12 = null;
    img27 = null;
    img26 = null;
    img25 = null;
    img22 = null;
    img21 = null;
    img20 = null;
    img19 = null;
    img35 = null;
    img34 = null;
    img33 = null;
    img32 = null;
    img31 = null;
    img30 = null;
    img29 = null;
    img28 = null;
    img42 = null;
    img41 = null;
    img40 = null;
    img39 = null;
    img38 = null;
    img37 = null;
    img36 = null;
    img49 = null;
    img48 = null;
    img47 = null;
    img46 = null;
    img45 = null;
    img44 = null;
    img43 = null;
    img55 = null;
    img54 = null;
    img53 = null;
    img52 = null;
    img51 = null;
    img50 = null;
    img62 = null;
    img61 = null;
    img60 = null;
    img59 = null;
    img58 = null;
    img57 = null;
    img56 = null;
    img69 = null;
    img68 = null;
    img67 = null;
    img66 = null;
    img65 = null;
    img64 = null;
    img63 = null;
    img76 = null;
    img75 = null;
    img74 = null;
    img73 = null;
    img72 = null;
    img71 = null;
    img70 = null;
    img83 = null;
    img82 = null;
    img81 = null;
    img80 = null;
    img79 = null;
    img78 = null;
    img77 = null;
    img100 = null;
    img99 = null;
    img98 = null;
    img87 = null;
    img86 = null;
    img85 = null;
    img84 = null;
    img109 = null;
    img108 = null;
    img107 = null;
    img106 = null;
    img105 = null;
    img104 = null;
    img101 = null;
    img117 = null;
    img116 = null;
    img115 = null;
    img114 = null;
    img113 = null;
    img112 = null;
    img110 = null;
    img125 = null;
    img124 = null;
    img123 = null;
    img122 = null;
    img121 = null;
    img120 = null;
    img119 = null;
    img118 = null;
    img129 = null;
    img128 = null;
    img127 = null;
    img126 = null;
    bombArray = null;
    bostEngine = null;
    shipEngine = null;
    imgExp2 = null;
    imgExp = null;
    imgFire = null;
  }

  /**
   * Draws src rotated by angle degrees about its centre at (x, y). The output buffer is the
   * source's size, so corners that rotate outside it are cut off. Each destination pixel looks up
   * its source pixel through the inverse rotation, using 8-bit fixed point.
   */
  public final void rotateImage(Image src, float angle, short x, short y, Graphics g) {

    int sw = src.getWidth();
    int sh = src.getHeight();
    // getRGB fills the buffer row by row with sw as the scan length, so pixel (px, py) sits at px
    // + py * sw.
    int[] srcData = new int[sw * sh]; // Source pixels
    src.getRGB(srcData, 0, sw, 0, 0, sw, sh);

    // We need a blank array in which to plot our rotated pixels
    int[] dstData = new int[sw * sh];

    // Convert the angle to radians
    double rads = (angle * Math.PI) / 180;

    float sa = (float) Math.sin(rads);
    float ca = (float) Math.cos(rads);

    // Fixed point usage increases performance on CLDC 1.1 phones.
    int isa = (int) (sa * 256); // Fixed point representation of sin(a)
    int ica = (int) (ca * 256); // Fixed point representation of cos(a)
    // my is the current destination row measured from the centre; it starts at -sh/2 and rises by
    // one per row.
    int my = -(sh >> 1); // Fixed point origin y
    for (int i = 0; i < sh; i++) {
      int wpos = i * sw; // Offset into pixel array
      // Source coordinate of the row's first pixel, shifted back from centre-relative to image
      // coordinates. At angle 0 (isa 0, ica 256), xacc is 0 and yacc is i*256, so row i copies
      // straight from source row i.
      int xacc = (my * isa) - ((sw >> 1) * ica) + ((sw >> 1) << 8);
      int yacc = (my * ica) + ((sw >> 1) * isa) + ((sh >> 1) << 8);
      for (int j = 0; j < sw; j++) {
        int srcx = xacc >> 8; // Convert back to normal representation
        int srcy = yacc >> 8;
        // Lookups that fall outside the source are clamped to the nearest edge pixel, so uncovered
        // corners repeat border colours instead of staying transparent.
        if (srcx < 0) {
          srcx = 0;
        }
        if (srcy < 0) {
          srcy = 0;
        }
        if (srcx > sw - 1) {
          srcx = sw - 1;
        }
        if (srcy > sh - 1) {
          srcy = sh - 1;
        }
        dstData[wpos++] = srcData[srcx + (srcy * sw)];
        // One step right in the destination is one step of (cos, -sin) in the source.
        xacc += ica;
        yacc -= isa;
      }
      my++;
    }
    // Alpha processing is on, so transparent source pixels stay transparent when drawn.
    g.drawRGB(dstData, 0, sw, x, y, sw, sh, true);
  }

  /**
   * Returns a new image turned by a quarter turn. 90 turns clockwise, 270 counter-clockwise, and
   * any other nonzero angle, 180 included, turns a half turn. Angle 0 returns the same image
   * object. The locals width and height hide the canvas fields.
   */
  public final Image rotateImage90(Image image, int angle) {
    if (angle == 0) {
      return image;
    } else {
      int width = image.getWidth();
      int height = image.getHeight();
      int[] rowData = new int[width];
      int[] rotatedData = new int[width * height];
      int rotatedIndex = 0;

      for (int i = 0; i < height; ++i) {
        // Reads one source row at a time, so only a row-sized buffer plus the result buffer are
        // needed.
        image.getRGB(rowData, 0, width, 0, i, width, 1);
        for (int j = 0; j < width; ++j) {
          if (angle == 90) {
            // For 90 the result is height wide: source (column j, row i) goes to row j, column
            // height-1-i. In a 4x2 image, pixel (0,0) lands at index 1, the top-right of the
            // 2-wide result.
            rotatedIndex = height - i - 1 + j * height;
          } else if (angle == 270) {
            // For 270, source (j, i) goes to row width-1-j, column i, so the top-left pixel ends
            // at the bottom-left.
            rotatedIndex = i + height * (width - j - 1);
          } else {
            // The half turn just reverses the pixel order: the last pixel becomes the first.
            rotatedIndex = width * height - (i * width + j) - 1;
          }
          rotatedData[rotatedIndex] = rowData[j];

        }
      }
      // A quarter turn swaps the dimensions, so the result is created height by width.
      if (angle == 90 || angle == 270) {
        return Image.createRGBImage(rotatedData, height, width, true);
      } else {
        return Image.createRGBImage(rotatedData, width, height, true);
      }
    }
  }

  /**
   * Debug overlay that prints the loop time passed in, in white at the top left.
   */
  public final void frameForSec(Graphics g, int loopTime, int maxLoopTime) {
    g.setColor(white);
    g.setFont(Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_ITALIC, Font.SIZE_LARGE));
    g.drawString("frame  " + loopTime, 10, 50, 0);
  }

  /**
   * Shown while the device is held sideways: clears to black and prints a rotate prompt.
   */
  public final void rotateBeakScreen(Graphics g) {
    g.setColor(bleak);
    g.fillRect(0, 0, width, height);
    g.setColor(white);
    g.setFont(Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_ITALIC, Font.SIZE_LARGE));
    g.drawString("      Rotate the device to ", 10, 50, 0);
    g.drawString("      a vertical position", 10, 80, 0);
  }

  /**
   * Splash frame. The spark slides right 2 pixels per frame through x1 while flickering between
   * its two sizes.
   */
  public final void startScreen(Graphics g) {
    g.setColor(bleak);
    g.fillRect(0, 0, width, height);
    g.drawImage(img60, width / 2, height / 2, Graphics.HCENTER | Graphics.VCENTER);
    if (rand.nextInt(2) == 1) {
      g.drawImage(img74, width / 3 - 10 + x1, height / 2 + 25, Graphics.HCENTER | Graphics.VCENTER);
    } else {
      g.drawImage(img82, width / 3 - 10 + x1, height / 2 + 25, Graphics.HCENTER | Graphics.VCENTER);
    }
    x1 += 2;
  }

  /**
   * Draws title logo frame place from imgFire, centred. Only on the last frame is it jittered: x
   * and y come from 0 to 3, and 0 and 1 are negated, so each offset is one of 0, -1, 2 or 3. place
   * must be below imgFire.length.
   */
  public final void nameScreen(Graphics g, byte place) {
    byte y = 0;
    byte x = 0;
    if (place == (imgFire.length - 1)) {
      x = (byte) rand.nextInt(4);
      y = (byte) rand.nextInt(4);
    }
    if (x < 2) {
      x = (byte) -x;
    }

    if (y < 2) {
      y = (byte) -y;
    }
    g.setColor(bleak);
    g.fillRect(0, 0, width, height);
    g.drawImage(imgFire[place], (width / 2) + x - 5, (height / 2) + y,
    Graphics.HCENTER | Graphics.VCENTER);
  }

  /**
   * Options screen: four yes/no rows spaced height/8 apart below a height/6 margin, plus a Back
   * button. Each row's label sits under a button image 60 pixels right of x1.
   */
  public final void startScreen1(Graphics g, boolean soundFX, boolean music, boolean vib, boolean accel) {
    int place = height / 8;
    // Slides the text in 20 pixels per frame; starting from 0, x1 stops at 80.
    if (x1 < 80) {
      x1 += 20;
    }
    if (x2 < 20) {
      x2 += 20;
    }
    g.setColor(bleak);
    g.fillRect(0, 0, width, height);
    g.drawImage(img2, width / 2, height / 2, Graphics.HCENTER | Graphics.VCENTER);
    g.setFont(Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_ITALIC, Font.SIZE_MEDIUM));
    g.setColor(rgb, rgb, rgb);
    // The step flips at either end before drawing, so the title frames play 0, 1, 2, 3, 2, 1, 0
    // and so on.
    if (ironPlanePlace == ironPlane.length - 1) {
      nextPic = -1;
    } else if (ironPlanePlace == 0) {
      nextPic = 1;
    }
    g.drawImage(ironPlane[ironPlanePlace], width / 2 - 10, height / 10, Graphics.HCENTER | Graphics.VCENTER);
    ironPlanePlace += nextPic;
    g.setColor(white);
    g.drawImage(img88, x1 + 60, place + (height / 6) + 10, Graphics.HCENTER | Graphics.VCENTER);
    g.drawString("Sound FX: ", x1 - 5, place + (height / 6), 0);
    g.setColor(white);
    if (soundFX) {
      g.drawString("  Yes ", x1 + 155, place + (height / 6), 0);
    } else {
      g.drawString("  No ", x1 + 155, place + (height / 6), 0);
    }

    g.setColor(white);
    g.drawImage(img88, x1 + 60, (place * 2) + (height / 6) + 10, Graphics.HCENTER | Graphics.VCENTER);
    g.drawString("Music: ", x1 - 5, (place * 2) + (height / 6), 0);
    g.setColor(white);
    if (music) {
      g.drawString("  Yes ", x1 + 155, (place * 2) + (height / 6), 0);
    } else {
      g.drawString("  No ", x1 + 155, (place * 2) + (height / 6), 0);
    }

    g.setColor(white);
    g.drawImage(img88, x1 + 60, (place * 3) + (height / 6) + 10, Graphics.HCENTER | Graphics.VCENTER);
    g.drawString("Vibrate:", x1 - 5, (place * 3) + (height / 6), 0);
    g.setColor(white);
    if (vib) {
      g.drawString("  Yes ", x1 + 155, (place * 3) + (height / 6), 0);
    } else {
      g.drawString("  No ", x1 + 155, (place * 3) + (height / 6), 0);
    }
    g.setColor(white);
    g.drawImage(img88, x1 + 60, (place * 4) + (height / 6) + 10, Graphics.HCENTER | Graphics.VCENTER);
    g.drawString("Accelerometer:", x1 - 5, (place * 4) + (height / 6), 0);
    g.setColor(white);
    if (accel) {
      g.drawString("  Yes ", x1 + 155, (place * 4) + (height / 6), 0);
    } else {
      g.drawString("  No ", x1 + 155, (place * 4) + (height / 6), 0);
    }
    g.setColor(white);
    g.drawImage(img88, (width / 2) - 48 + 60, (height - 40) + 10, Graphics.HCENTER | Graphics.VCENTER);
    g.drawString("Back", (width / 2) - 18, (height - 40), 0);


    // Steps the text grey 255, 175, 95, 15 and back to 255. This call only leaves the new grey set
    // before the next frame.
    if (rgb <= 80) {
      rgb = 255;
    } else {
      rgb -= 80;
    }
  }

  /**
   * Accelerometer calibration prompt. It does not clear the canvas, relying on img2 covering it;
   * text slides in until x1 reaches width/4.
   */
  public final void calibrateScreen(Graphics g) {
    if (x1 < (width / 4)) {
      x1 += 20;
    }
    if (x2 < 0) {
      x2 += 20;
    }
    g.drawImage(img2, width / 2, height / 2, Graphics.HCENTER | Graphics.VCENTER);
    if (ironPlanePlace == ironPlane.length - 1) {
      nextPic = -1;
    } else if (ironPlanePlace == 0) {
      nextPic = 1;
    }
    g.drawImage(ironPlane[ironPlanePlace], width / 2 - 10, height / 10, Graphics.HCENTER | Graphics.VCENTER);
    ironPlanePlace += nextPic;
    g.setColor(bleak);
    g.setColor(white);
    g.setFont(Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_ITALIC, Font.SIZE_MEDIUM));
    g.drawString("Hold the device", x1, height / 3, 0);
    g.drawString("in the desired ", x1, (height / 3) + 40, 0);
    g.drawString("position and press", x1, (height / 3) + 80, 0);
    g.drawString("OK to calibrate", x1, (height / 3) + 120, 0);

    g.setFont(Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_ITALIC, Font.SIZE_LARGE));
    g.drawImage(img88, x1 + 20 + 60, (height / 3) + 170 + 10, Graphics.HCENTER | Graphics.VCENTER);
    g.drawString("  OK", x1 + 30, (height / 3) + 170, 0);
  }

  /**
   * Difficulty screen. Hard is drawn red until gameFinish is true, and white afterwards.
   */
  public final void startScreen3(Graphics g, boolean gameFinish) {
    int place = height / 8;
    if (x1 < (width / 3)) {
      x1 += 20;
    }
    if (x2 < 20) {
      x2 += 20;
    }
    g.setColor(bleak);
    g.fillRect(0, 0, width, height);
    g.drawImage(img2, width / 2, height / 2, Graphics.HCENTER | Graphics.VCENTER);
    g.setColor(rgb, rgb, rgb);
    g.setFont(Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_ITALIC, Font.SIZE_LARGE));
    if (ironPlanePlace == ironPlane.length - 1) {
      nextPic = -1;
    } else if (ironPlanePlace == 0) {
      nextPic = 1;
    }
    g.drawImage(ironPlane[ironPlanePlace], width / 2 - 10, height / 10, Graphics.HCENTER | Graphics.VCENTER);
    ironPlanePlace += nextPic;
    g.setFont(Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_ITALIC, Font.SIZE_LARGE));
    g.setColor(white);
    g.drawImage(img88, x1 + 60, place + (height / 4) + 10, Graphics.HCENTER | Graphics.VCENTER);
    g.drawString("Normal ", x1, place + (height / 4), 0);
    if (gameFinish) {
      g.setColor(white);
    } else {
      g.setColor(red);
    }
    g.drawImage(img88, x1 + 60, (place * 2) + (height / 4) + 10, Graphics.HCENTER | Graphics.VCENTER);
    g.drawString("Hard", x1, (place * 2) + (height / 4), 0);
    if (rgb <= 80) {
      rgb = 255;
    } else {
      rgb -= 80;
    }
  }

  /**
   * Weapon screen: a ship with two pairs of plasma shots beside the Plasma label, and a ship under
   * a four-segment beam beside Laser. The labels slide in on x2 toward width/3 - 20.
   */
  public final void startScreen4(Graphics g) {
    int place = height / 4;
    if (x1 < 20) {
      x1 += 20;
    }
    if (x2 < ((width / 3) - 20)) {
      x2 += 20;
    }
    g.setColor(bleak);
    g.fillRect(0, 0, width, height);
    g.drawImage(img2, width / 2, height / 2, Graphics.HCENTER | Graphics.VCENTER);
    g.setColor(rgb, rgb, rgb);
    g.setFont(Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_ITALIC, Font.SIZE_LARGE));
    if (ironPlanePlace == ironPlane.length - 1) {
      nextPic = -1;
    } else if (ironPlanePlace == 0) {
      nextPic = 1;
    }
    g.drawImage(ironPlane[ironPlanePlace], width / 2 - 10, height / 10, Graphics.HCENTER | Graphics.VCENTER);
    ironPlanePlace += nextPic;
    g.setFont(Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_ITALIC, Font.SIZE_LARGE));
    g.setColor(white);
    g.drawImage(img4, (width / 2) + 85, (height / 3) + 20 + 10, Graphics.HCENTER | Graphics.VCENTER);
    g.drawImage(img75, (width / 2) + 67, (height / 3) - 10 + 10, Graphics.HCENTER | Graphics.VCENTER);
    g.drawImage(img75, (width / 2) + 77, (height / 3) - 10 + 10, Graphics.HCENTER | Graphics.VCENTER);
    g.drawImage(img75, (width / 2) + 67, (height / 3) - 40 + 10, Graphics.HCENTER | Graphics.VCENTER);
    g.drawImage(img75, (width / 2) + 77, (height / 3) - 40 + 10, Graphics.HCENTER | Graphics.VCENTER);

    g.drawImage(img88, x2 + 45, place + (height / 10) + 13, Graphics.HCENTER | Graphics.VCENTER);
    g.drawString("Plasma ", x2, place + (height / 10), 0);
    g.drawImage(img13, (width / 2) + 85, (height / 2) + 50, Graphics.HCENTER | Graphics.VCENTER);
    g.drawImage(img13, (width / 2) + 85, (height / 2) + 35, Graphics.HCENTER | Graphics.VCENTER);
    g.drawImage(img13, (width / 2) + 85, (height / 2) + 20, Graphics.HCENTER | Graphics.VCENTER);
    g.drawImage(img13, (width / 2) + 85, (height / 2) + 5, Graphics.HCENTER | Graphics.VCENTER);
    g.drawImage(img4, (width / 2) + 85, (height / 2) + 70, Graphics.HCENTER | Graphics.VCENTER);
    g.drawImage(img88, x2 + 45, (place * 2) + (height / 10) + 13, Graphics.HCENTER | Graphics.VCENTER);
    g.drawString("Laser", x2, (place * 2) + (height / 10), 0);
    if (rgb <= 80) {
      rgb = 255;
    } else {
      rgb -= 80;
    }

  }

  /**
   * High-score screen: the score slides in with x1 at mid-height, with a Back button at the
   * bottom.
   */
  public final void recordScreen(Graphics g, int score) {
    if (x1 < (width / 3)) {
      x1 += 20;
    }
    if (x2 < 20) {
      x2 += 20;
    }

    g.setColor(bleak);
    g.fillRect(0, 0, width, height);
    g.drawImage(img2, width / 2, height / 2, Graphics.HCENTER | Graphics.VCENTER);
    g.setColor(rgb, rgb, rgb);
    g.setFont(Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_ITALIC, Font.SIZE_LARGE));
    if (ironPlanePlace == ironPlane.length - 1) {
      nextPic = -1;
    } else if (ironPlanePlace == 0) {
      nextPic = 1;
    }
    g.drawImage(ironPlane[ironPlanePlace], width / 2 - 10, height / 10, Graphics.HCENTER | Graphics.VCENTER);
    ironPlanePlace += nextPic;

    g.setColor(white);
    g.setFont(Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_ITALIC, Font.SIZE_LARGE));
    g.drawString("" + score, x1, height / 2, 0);
    g.setFont(Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_PLAIN, Font.SIZE_MEDIUM));
    g.drawImage(img88, (width / 2) - 48 + 60, (height - 40) + 10, Graphics.HCENTER | Graphics.VCENTER);
    g.drawString("Back", (width / 2) - 18, (height - 40), 0);

    if (rgb <= 80) {
      rgb = 255;
    } else {
      rgb -= 80;
    }
  }

  /**
   * Loading screen. point dots are drawn 2 pixels apart from width/3 - 5, so the row grows as the
   * caller raises point.
   */
  public final void loadingScreen(Graphics g, byte point) {
    g.setColor(bleak);
    g.fillRect(0, 0, width, height);
    g.setColor(blue);
    g.setFont(Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_ITALIC, Font.SIZE_LARGE));
    g.drawImage(img102, width / 2, height / 2, Graphics.HCENTER | Graphics.VCENTER);
    for (byte i = 0; i < point; i++) {
      g.drawImage(img103, width / 3 + 2 * i - 5, height / 2 + 18, Graphics.HCENTER | Graphics.VCENTER);
    }
  }

  /**
   * Game over: about one frame in five shows the alternate picture img105, which makes the message
   * flicker.
   */
  public final void gameOverMeasge(Graphics g) {
    g.setColor(bleak);
    g.fillRect(0, 0, width, height);
    int random = rand.nextInt(5);
    if (random != 1) {
      g.drawImage(img104, width / 2, height / 2, Graphics.HCENTER | Graphics.VCENTER);
    } else {
      g.drawImage(img105, width / 2, height / 2, Graphics.HCENTER | Graphics.VCENTER);
    }
    g.setColor(white);
    g.setFont(Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_PLAIN, Font.SIZE_LARGE));
    g.drawImage(img88, (width / 2) - 48 + 60, (height - 30), Graphics.HCENTER | Graphics.VCENTER);
    g.drawString("Main Menu", (width / 2) - 38, (height - 40), 0);
  }

  /**
   * Main menu of seven rows spaced height/10 apart below a height/8 margin. Continue is drawn red
   * when con is false.
   */
  public final void mainScreen(Graphics g, int score, boolean con) {
    int place = height / 10;
    // Slides the menu in until x1 reaches width/2 - 60. y1 rises and y2 falls 2 pixels per frame
    // until each is 28 pixels from its edge.
    if (x1 < (width / 2 - 60)) {
      x1 += 20;
    }
    if (x2 < 20) {
      x2 += 20;
    }
    if (y1 > height - 28) {
      y1 -= 2;
    }
    if (y2 < 28) {
      y2 += 2;
    }
    g.setColor(bleak);
    g.fillRect(0, 0, width, height);
    g.drawImage(img2, width / 2, height / 2, Graphics.HCENTER | Graphics.VCENTER);
    if (ironPlanePlace == ironPlane.length - 1) {
      nextPic = -1;
    } else if (ironPlanePlace == 0) {
      nextPic = 1;
    }
    g.drawImage(ironPlane[ironPlanePlace], width / 2 - 10, height / 10, Graphics.HCENTER | Graphics.VCENTER);
    ironPlanePlace += nextPic;
    g.setColor(rgb, rgb, rgb);
    g.setFont(Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_ITALIC, Font.SIZE_LARGE));
    g.setColor(white);

    g.drawImage(img88, x1 + 60, place + (height / 8) + 10, Graphics.HCENTER | Graphics.VCENTER);
    g.drawString(" New Game ", x1 + 10, place + (height / 8), 0);
    if (con) {
      g.setColor(white);
    } else {
      g.setColor(red);
    }
    g.drawImage(img88, x1 + 60, (place * 2) + (height / 8) + 10, Graphics.HCENTER | Graphics.VCENTER);
    g.drawString(" Continue ", x1 + 10, (place * 2) + (height / 8), 0);
    g.drawImage(img88, x1 + 60, (place * 3) + (height / 8) + 10, Graphics.HCENTER | Graphics.VCENTER);
    g.setColor(white);
    g.drawString(" Options ", x1 + 10, (place * 3) + (height / 8), 0);
    g.drawImage(img88, x1 + 60, (place * 4) + (height / 8) + 10, Graphics.HCENTER | Graphics.VCENTER);
    g.setColor(white);
    g.drawString(" Help ", x1 + 10, (place * 4) + (height / 8), 0);
    g.drawImage(img88, x1 + 60, (place * 5) + (height / 8) + 10, Graphics.HCENTER | Graphics.VCENTER);
    g.setColor(white);
    g.drawString(" About ", x1 + 10, (place * 5) + (height / 8), 0);
    g.drawImage(img88, x1 + 60, (place * 6) + (height / 8) + 10, Graphics.HCENTER | Graphics.VCENTER);
    g.setColor(white);
    g.drawString(" Record ", x1 + 10, (place * 6) + (height / 8), 0);
    g.drawImage(img88, x1 + 60, (place * 7) + (height / 8) + 10, Graphics.HCENTER | Graphics.VCENTER);
    g.setColor(white);
    g.drawString(" Exit ", x1 + 10, (place * 7) + (height / 8), 0);

    if (rgb <= 80) {
      rgb = 255;
    } else {
      rgb -= 80;
    }
  }
//=======================pose screen=========================

  public final void puseScreen(Graphics g) {
    // Pause menu with two rows, Continue and Menu, spaced height/9 apart from a third of the way
    // down.
    int place = height / 9;
    g.setColor(bleak);
    g.fillRect(0, 0, width, height);
    g.setFont(Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_ITALIC, Font.SIZE_LARGE));
    g.setColor(white);
    g.drawImage(img88, width / 3 - 10 + 60, place + (height / 3) + 10, Graphics.HCENTER | Graphics.VCENTER);
    g.drawString(" Continue ", width / 3 - 10, place + (height / 3), 0);
    g.setColor(white);
    g.drawImage(img88, width / 3 - 10 + 60, (place * 2) + (height / 3) + 10, Graphics.HCENTER | Graphics.VCENTER);
    g.drawString(" Menu ", width / 3 - 10, (place * 2) + (height / 3), 0);
  }
//=================story screen ================	

  public void storyScreen(Graphics g, boolean stop) {
    // Scrolling story. topScorePosion2 drops by one each frame unless stop is set. Each '@'
    // advances the line y by 60, and a line is drawn only while its y is between 30 and 140. Timed
    // pictures fade in by the scroll value.
    String temp = "";
    if (!stop) {
      topScorePosion2--;
    }

    // every '@' ends one line of the scrolling story
    String story = "";
    story += ("The Year Is 2020, @");
    story += ("Race Called \"HIRON\"@");
    story += ("Thought That The  @");
    story += ("Human Race Poses a@");
    story += ("Threat To Its Existence @");
    story += ("And Decided To Attack. @");
    story += ("Earth Was Hit Hard,@");
    story += ("The Survivors Decided @");
    story += ("Not To Wait For @");
    story += ("The Next Attack, @");
    story += ("They Built a Weapon @");
    story += ("That Can Fight Back @");
    story += ("In The Homeworld @");
    story += ("Of The \"HIRON\" Race. @");
    story += ("You Selected To  @");
    story += ("Be The Pilot... @");


    g.setColor(bleak);
    g.fillRect(0, 0, width, height);
    g.setFont(Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_PLAIN, Font.SIZE_LARGE));
    for (int i = 0; i < story.length(); i++) {
      if (story.charAt(i) != '@') {
        temp += story.charAt(i);
      } else {
        g.setColor(white);
        topScorePosion1 += 60;
        // Example: with topScorePosion1 at -50, the lines land at 10, 70, 130, 190 and so on, so
        // only the second and third are drawn. The 110-pixel window never shows more than two
        // lines.
        if (topScorePosion1 < 140 && topScorePosion1 > 30) {
          g.drawString(temp, 10, topScorePosion1, 0);
        }

        temp = "";
      }
    }
    // Each picture window starts by resetting w2 on an exact scroll value, then shows its picture
    // for the next stretch. For example, at -20 the offset resets, and from -21 to -119 img50 is
    // drawn.
    if (topScorePosion2 == -20) {
      w2 = 0;
    } else if (topScorePosion2 <= -20 && topScorePosion2 > -120) {
      g.drawImage(img50, width / 2 - w2, height - (height / 4) - w2, Graphics.HCENTER | Graphics.VCENTER);
    } else if (topScorePosion2 == -300) {
      w2 = 0;
    } else if (topScorePosion2 <= -300 && topScorePosion2 > -400) {
      g.drawImage(img51, width / 2 - w2, height - (height / 3) - w2, Graphics.HCENTER | Graphics.VCENTER);
    } else if (topScorePosion2 == -600) {
      w2 = 0;
    } else if (topScorePosion2 <= -600 && topScorePosion2 > -680) {
      g.drawImage(img4, width / 2 - w2, height - (height / 3) - w2, Graphics.HCENTER | Graphics.VCENTER);
    } else if (topScorePosion2 == -720) {
      w2 = 0;
    } else if (topScorePosion2 <= -720 && topScorePosion2 > -820) {
      g.drawImage(img52, width / 2 - w2, height - (height / 3) - w2, Graphics.HCENTER | Graphics.VCENTER);
    } else if (topScorePosion2 == -870) {
      w2 = 0;
    } else if (topScorePosion2 <= -870 && topScorePosion2 > -980) {
      g.drawImage(img54, width / 2 - w2, height - (height / 3) - w2, Graphics.HCENTER | Graphics.VCENTER);
    }
    // w2 grows by one on every third scroll step, drifting the current picture up and left; over
    // the 99 steps of the first window it moves 33 pixels.
    if (topScorePosion2 % 3 == 0) {
      w2++;
    }
    // The fire lines frame the story at the top and bottom edges; img55 is the flipped copy made
    // in the constructor.
    g.drawImage(img53, width / 2, 8, Graphics.HCENTER | Graphics.VCENTER);
    g.drawImage(img55, width / 2, height - 8, Graphics.HCENTER | Graphics.VCENTER);
    g.setColor(white);
    g.setFont(Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_PLAIN, Font.SIZE_LARGE));
    g.drawImage(img88, (width / 2) - 48 + 60, (height - 40) + 10, Graphics.HCENTER | Graphics.VCENTER);
    g.drawString("Skip", (width / 2) - 18, (height - 40), 0);
    // The next frame starts its line layout from this frame's scroll value.
    topScorePosion1 = topScorePosion2;
  }
//==============help Screen1 ==============

  public void helpScreen(Graphics g) {
    int place = height / 9;
    if (x1 < (width / 2 - 60)) {
      x1 += 20;
    }
    if (x2 < 20) {
      x2 += 20;
    }
    g.setColor(bleak);
    g.fillRect(0, 0, width, height);
    g.drawImage(img2, width / 2, height / 2, Graphics.HCENTER | Graphics.VCENTER);
    if (ironPlanePlace == ironPlane.length - 1) {
      nextPic = -1;
    } else if (ironPlanePlace == 0) {
      nextPic = 1;
    }
    g.drawImage(ironPlane[ironPlanePlace], width / 2 - 10, height / 10, Graphics.HCENTER | Graphics.VCENTER);
    ironPlanePlace += nextPic;
    g.setFont(Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_ITALIC, Font.SIZE_MEDIUM));
    g.setColor(white);
    g.drawImage(img88, x1 + 60, place + (height / 3) + 10, Graphics.HCENTER | Graphics.VCENTER);
    g.drawString("Touch/Info ", x1 - 10, place + (height / 3), 0);
    g.setColor(white);
    g.drawImage(img88, x1 + 60, (place * 2) + (height / 3) + 10, Graphics.HCENTER | Graphics.VCENTER);
    g.drawString("Accelerometer ", x1 - 10, (place * 2) + (height / 3), 0);
    g.setFont(Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_PLAIN, Font.SIZE_LARGE));
    g.drawImage(img88, (width / 2) - 48 + 60, (height - 40) + 10, Graphics.HCENTER | Graphics.VCENTER);
    g.drawString("Back", (width / 2) - 18, (height - 40), 0);

  }
//===================help screen 2============

  public void helpScreen2(Graphics g) {
    g.setColor(bleak);
    g.fillRect(0, 0, width, height);
    g.drawImage(img99, width / 2, (height / 2) - 10, Graphics.HCENTER | Graphics.VCENTER);
    g.setColor(white);
    g.setFont(Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_PLAIN, Font.SIZE_LARGE));
    g.drawImage(img88, (width / 2) - 48 + 60, (height - 40) + 10, Graphics.HCENTER | Graphics.VCENTER);
    g.drawString("Back", (width / 2) - 18, (height - 40), 0);
  }

//===================help screen 3============
  public void helpScreen3(Graphics g) {
    g.setColor(bleak);
    g.fillRect(0, 0, width, height);
    g.drawImage(img100, width / 2, (height / 2) - 40, Graphics.HCENTER | Graphics.VCENTER);
    g.setColor(white);
    g.setFont(Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_PLAIN, Font.SIZE_LARGE));
    g.drawImage(img88, (width / 2) - 48 + 60, (height - 40) + 10, Graphics.HCENTER | Graphics.VCENTER);
    g.drawString("Back", (width / 2) - 18, (height - 40), 0);
  }
//=========ending screen 7th

  public final void endingScreen(Graphics g, long time, byte random, boolean elienEarthStart, boolean endingRocket, boolean witheScreen, short elienEarthX, short elienEarthY, short endingRocketX, short endingRocketY) {
    g.setColor(bleak);
    g.fillRect(0, 0, width, height);
    smallStars3(g, random);
    if (elienEarthStart) {
      // random picks one of two planet frames, so the planet flickers between img128 and img129
      // from frame to frame.
      if (random != 2) {
        g.drawImage(img128, elienEarthX, elienEarthY, Graphics.HCENTER | Graphics.VCENTER);
      } else {
        g.drawImage(img129, elienEarthX, elienEarthY, Graphics.HCENTER | Graphics.VCENTER);
      }

    }
    if (endingRocket) {
      // The rocket flame is skipped when random is 1, giving it a flicker.
      if (random != 1) {
        g.drawImage(img36, endingRocketX + 5, endingRocketY + 15, Graphics.HCENTER | Graphics.VCENTER);
      }
      g.drawImage(img32, endingRocketX, endingRocketY, Graphics.HCENTER | Graphics.VCENTER);
    }
    // The white fill comes after the planet and rocket, so it hides them. The closing pictures
    // below are drawn after it, so they stay visible.
    if (witheScreen) {
      g.setColor(white);
      g.fillRect(0, 0, width, height);
    }
    // img67 shows while the planet's y is from height/2 + 420 up to height/2 + 920, and img68 from
    // height/2 + 1000 on. Nothing is shown between those ranges.
    if (elienEarthY >= (height / 2 + 420) && (elienEarthY < (height / 2 + 920))) {
      g.drawImage(img67, width / 2, height / 2, Graphics.HCENTER | Graphics.VCENTER);
    }
    if (elienEarthY >= (height / 2 + 1000)) {
      g.drawImage(img68, width / 2, height / 2, Graphics.HCENTER | Graphics.VCENTER);
    }
  }

  /**
   * Heads-up display drawn over the game. It holds the life bar, nukes, three small gauges, the
   * score and optional banners for danger, boost, new record and stage clear.
   */
  public final void infoScreen(Graphics g, short score, byte life, byte maxLife, byte power, short battery, byte speed, byte nukes, boolean danger, boolean showRecord, boolean bost, boolean stageClear) {
    g.drawImage(img9, 8, 16, Graphics.HCENTER | Graphics.VCENTER);
    g.setColor(red);
    // The outline is maxLife pixels wide and the green fill life pixels wide, so life and maxLife
    // are pixel counts.
    g.drawRect(16, 16, maxLife, 8);
    g.setColor(gren);
    g.fillRect(16, 17, life, 7);
    g.setFont(Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_BOLD, Font.SIZE_SMALL));
    g.setColor(white);
    g.drawImage(img37, 30, height - 20, Graphics.HCENTER | Graphics.VCENTER);
    g.drawString("x" + nukes, 40, height - 27, 0);
    g.setColor(blue);
    g.drawImage(img16, width - 20, height - 20, Graphics.HCENTER | Graphics.VCENTER);
    // The gauges hang down from 25 pixels above the bottom. Power is power + 3 tall, battery is
    // battery/15 - 5 (300 gives 15) and speed is (speed - 1) * 3.
    g.fillRect(width - 11, height - 25, 3, power + 3);
    g.drawImage(img18, width - 42, height - 20, Graphics.HCENTER | Graphics.VCENTER);
    g.fillRect(width - 34, height - 25, 3, (battery / 15) - 5);
    g.drawImage(img17, width - 64, height - 20, Graphics.HCENTER | Graphics.VCENTER);
    g.fillRect(width - 57, height - 25, 3, (speed - 1) * 3);
    g.setFont(Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_BOLD, Font.SIZE_MEDIUM));
    g.setColor(white);
    g.drawString("" + score, width - 70, 5, 0);
    if (danger) {
      // The banner is drawn while renderDanger counts 1 to 3 and skipped on the frame it resets,
      // so it blinks. It slides down on x2 by 2 pixels per frame until reaching height/3.
      if (renderDanger != 3) {
        renderDanger++;
        g.drawImage(img111, width / 2, x2, Graphics.HCENTER | Graphics.VCENTER);
        if (x2 < (height / 3)) {
          x2 += 2;
        }

      } else {
        renderDanger = 0;
      }
    }
    if (bost) {
      g.drawImage(img107, width / 2, 60, Graphics.HCENTER | Graphics.VCENTER);
    }
    if (showRecord) {
      g.drawImage(img106, width / 2, 100, Graphics.HCENTER | Graphics.VCENTER);
    }
    // The stage-clear banner rides on x1, sliding right 2 pixels per frame until width/2.
    if (stageClear) {
      g.drawImage(img109, x1, 70, Graphics.HCENTER | Graphics.VCENTER);
      if (x1 < (width / 2)) {
        x1 += 2;
      }
    }
  }

//=========================about screen==========================  
  public final void aboutScreen(Graphics g) {
    g.setColor(bleak);
    g.fillRect(0, 0, width, height);
    if (ironPlanePlace == ironPlane.length - 1) {
      nextPic = -1;
    } else if (ironPlanePlace == 0) {
      nextPic = 1;
    }
    g.drawImage(ironPlane[ironPlanePlace], width / 2 - 10, height / 10, Graphics.HCENTER | Graphics.VCENTER);
    ironPlanePlace += nextPic;
    g.setFont(Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_BOLD, Font.SIZE_LARGE));
    g.setColor(white);
    g.drawImage(img110, width / 2, height / 2, Graphics.HCENTER | Graphics.VCENTER);
    g.setColor(white);
    g.setFont(Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_PLAIN, Font.SIZE_LARGE));
    g.drawImage(img88, (width / 2) - 48 + 60, (height - 40) + 10, Graphics.HCENTER | Graphics.VCENTER);
    g.drawString("Back", (width / 2) - 18, (height - 40), 0);
  }

  /**
   * Shows the second message picture, img108, near the top of the screen.
   */
  public final void bombMesage(Graphics g) {
    g.drawImage(img108, width / 2, 60, Graphics.HCENTER | Graphics.VCENTER);
  }
  //=============================game Button====================     

  public final void gamePad(Graphics g, boolean accel) {
    if (!accel) {
      g.drawImage(img89, width / 5 + 30, height - 170, Graphics.HCENTER | Graphics.VCENTER);
      g.drawImage(img90, width / 3 + 45, height - 105, Graphics.HCENTER | Graphics.VCENTER);
      g.drawImage(img91, width / 5 + 30, height - 40, Graphics.HCENTER | Graphics.VCENTER);
      g.drawImage(img92, width / 10, height - 105, Graphics.HCENTER | Graphics.VCENTER);
      g.drawImage(img97, width / 5 + 30, height - 105, Graphics.HCENTER | Graphics.VCENTER);
    }
    g.drawImage(img93, width - img93.getWidth(), height - 60, Graphics.HCENTER | Graphics.VCENTER);
    g.drawImage(img94, width - img94.getWidth(), height - 140, Graphics.HCENTER | Graphics.VCENTER);
    g.drawImage(img95, width - img95.getWidth(), height - 220, Graphics.HCENTER | Graphics.VCENTER);
    g.drawImage(img96, 30, 60, Graphics.HCENTER | Graphics.VCENTER);
  }
  // draw the background image=========================  

  public final void background(Graphics g, byte r) {
    if (shaking) {
      g.drawImage(img101, width / 2, height / 2, Graphics.HCENTER | Graphics.VCENTER);
      shakScreen++;
      if (shakScreen == 5) {
        shakScreen = 0;
        shaking = false;
      }
    } else {
      g.drawImage(img, width / 2, height / 2, Graphics.HCENTER | Graphics.VCENTER);
    }
  }
//=========draw space and star

  public final void background2(Graphics g, byte picType, byte random) {
    g.setColor(bleak);
    g.fillRect(0, 0, width, height);
    smallStars3(g, random);
    // When no star is active it takes the caller's random value as its type and starts it 200
    // pixels above the screen at an x from 0 to width - 51.
    if (!drowStar) {
      drowStar = true;
      starType = random;
      starW = (short) rand.nextInt(width - 50);
      starH = -200;
    }
    if (drowStar) {
      // Types 1 to 4 pick a picture, and any other value falls back to the type 2 picture. A
      // nonzero backgroundSpeed swaps in the streaked "_2" version.
      if (starType == 1) {
        if (backgroundSpeed == 0) {
          g.drawImage(img11, starW, starH, Graphics.HCENTER | Graphics.VCENTER);
        } else {
          g.drawImage(img113, starW, starH, Graphics.HCENTER | Graphics.VCENTER);
        }
      } else if (starType == 2) {
        if (backgroundSpeed == 0) {
          g.drawImage(img5, starW, starH, Graphics.HCENTER | Graphics.VCENTER);
        } else {
          g.drawImage(img112, starW, starH, Graphics.HCENTER | Graphics.VCENTER);
        }
      } else if (starType == 3) {
        if (backgroundSpeed == 0) {
          g.drawImage(img12, starW, starH, Graphics.HCENTER | Graphics.VCENTER);
        } else {
          g.drawImage(img114, starW, starH, Graphics.HCENTER | Graphics.VCENTER);
        }
      } else if (starType == 4) {
        if (backgroundSpeed == 0) {
          g.drawImage(img8, starW, starH, Graphics.HCENTER | Graphics.VCENTER);
        } else {
          g.drawImage(img115, starW, starH, Graphics.HCENTER | Graphics.VCENTER);
        }
      } else if (backgroundSpeed == 0) {
        g.drawImage(img5, starW, starH, Graphics.HCENTER | Graphics.VCENTER);
      } else {
        g.drawImage(img112, starW, starH, Graphics.HCENTER | Graphics.VCENTER);
      }

      // The star moves 2 + 3 * backgroundSpeed pixels per frame and is retired once it is 200
      // pixels below the screen.
      if (starH > height + 200) {
        drowStar = false;
      } else {
        starH += 2 + backgroundSpeed * 3;
      }
    }
    beginBackGrund = false;
  }
//===========mador empty terata

  public final void background3(Graphics g, byte picType) {
    g.setColor(bleak);
    g.fillRect(0, 0, width, height);
    // backgroundDelay alternates 0 and 1, so tiles move only on every other frame.
    if (backgroundDelay >= 1) {
      backgroundDelay = 0;
    } else {
      backgroundDelay++;
    }
    if (beginBackGrund) {
      // Enough tiles to cover the screen plus spares, starting one tile above the top. With height
      // 320 and imgHeight 100 there are 6 tiles at -100, 0, 100, 200, 300 and 400. The count is
      // cast to byte and must fit.
      byte i = (byte) ((height / imgHeight) + 3);
      backgroundH = new short[i];
      backgroundType = new byte[i];

      for (i = -1; i < backgroundH.length - 1; i++) {
        backgroundH[i + 1] = (short) (i * imgHeight);
        backgroundType[i + 1] = 1;
        g.drawImage(img, width / 2, backgroundH[i + 1], Graphics.HCENTER | Graphics.VCENTER);
      }
    } for (byte i = 0; i < backgroundH.length; i++) {
      // A tile that has dropped more than a tile's height below the screen is moved to one tile
      // above the highest tile. Only tiles above y = height count as highest, and slot 0 is the
      // fallback.
      if ((backgroundH[i]) > ((height + imgHeight))) {
        // wrap the tile above the topmost one
        short temp = height;
        byte place = 0;
        for (byte j = 0; j < backgroundH.length; j++) {
          if (backgroundH[j] < temp) {
            temp = backgroundH[j];
            place = j;
          }
        }
        backgroundH[i] = (short) (backgroundH[place] - imgHeight);
      }
      if (backgroundDelay == 1) {
        backgroundH[i]++;
      }
      g.drawImage(img, width / 2, backgroundH[i], Graphics.HCENTER | Graphics.VCENTER);
    }
    // The layout is built only once; later calls just scroll it.
    beginBackGrund = false;
  }

  /**
   * Same tile scroller as background3, but tiles move once every three frames, and random chooses
   * between the two ocean tiles. Two sparkles are also drawn at random spots each frame.
   */
  public final void background4(Graphics g, byte random) {
    g.setColor(bleak);
    g.fillRect(0, 0, width, height);
    // backgroundDelay cycles 0, 1, 2, and tiles advance only at 1, once per three frames.
    if (backgroundDelay >= 2) {
      backgroundDelay = 0;
    } else {
      backgroundDelay++;
    }
    if (beginBackGrund) {
      byte i = (byte) ((height / imgHeight) + 3);
      backgroundH = new short[i];
      backgroundType = new byte[i];

      for (i = -1; i < backgroundH.length - 1; i++) {
        backgroundH[i + 1] = (short) (i * imgHeight);
        backgroundType[i + 1] = 1;
        g.drawImage(img, width / 2, backgroundH[i + 1], Graphics.HCENTER | Graphics.VCENTER);
      }
    } for (byte i = 0; i < backgroundH.length; i++) {
      if ((backgroundH[i]) > ((height + imgHeight))) {
        short temp = height;
        byte place = 0;
        for (byte j = 0; j < backgroundH.length; j++) {
          if (backgroundH[j] < temp) {
            temp = backgroundH[j];
            place = j;
          }
        }
        backgroundH[i] = (short) (backgroundH[place] - imgHeight);
      }
      if (backgroundDelay == 1) {
        backgroundH[i]++;
      }
      if (random == 1) {
        g.drawImage(img, width / 2, backgroundH[i], Graphics.HCENTER | Graphics.VCENTER);
      } else {
        g.drawImage(img85, width / 2, backgroundH[i], Graphics.HCENTER | Graphics.VCENTER);
      }
    }
    // Sparkle x ranges are width/3 to 2*width/3 and width/2 to width/2 + width/3; y is anywhere on
    // screen.
    g.drawImage(img5, width / 3 + rand.nextInt(width / 3), rand.nextInt(height), Graphics.HCENTER | Graphics.VCENTER);
    g.drawImage(img5, width / 2 + rand.nextInt(width / 3), rand.nextInt(height), Graphics.HCENTER | Graphics.VCENTER);
    beginBackGrund = false;
  }

  /**
   * Same three-frame tile scroller as background4 using img, plus a set of points that fall in
   * step with it. This method only moves the points and does not draw them.
   */
  public final void background5(Graphics g, byte picType) {
    g.setColor(bleak);
    g.fillRect(0, 0, width, height);
    if (backgroundDelay >= 2) {
      backgroundDelay = 0;
    } else {
      backgroundDelay++;
    }
    if (beginBackGrund) {
      byte i = (byte) ((height / imgHeight) + 3);
      backgroundH = new short[i];
      backgroundType = new byte[i];
      for (i = -1; i < backgroundH.length - 1; i++) {
        backgroundH[i + 1] = (short) (i * imgHeight);
        backgroundType[i + 1] = 1;
        g.drawImage(img, width / 2, backgroundH[i + 1], Graphics.HCENTER | Graphics.VCENTER);
      }
    } for (byte i = 0; i < backgroundH.length; i++) {
      if ((backgroundH[i]) > ((height + imgHeight))) {
        short temp = height;
        byte place = 0;
        for (byte j = 0; j < backgroundH.length; j++) {
          if (backgroundH[j] < temp) {
            temp = backgroundH[j];
            place = j;
          }
        }
        backgroundH[i] = (short) (backgroundH[place] - imgHeight);
      }
      if (backgroundDelay == 1) {
        backgroundH[i]++;
      }
      g.drawImage(img, width / 2, backgroundH[i], Graphics.HCENTER | Graphics.VCENTER);
    }
    for (int i = 0; i < starArreyW.length; i++) {
      if (beginStars) {
        starArreyW[i] = (short) rand.nextInt(width);
        // Points start between 100 and height + 99 pixels above the screen, and respawn 120 pixels
        // or more above it after passing height + 120.
        starArreyH[i] = (short) (rand.nextInt(height) * -1 - 100);
      } else {
        if (starArreyH[i] < height + 120) {
          if (backgroundDelay == 1) {
            starArreyH[i]++;
          }
        } else {
          starArreyH[i] = (short) ((rand.nextInt(height) * -1) - 120);
          starArreyW[i] = (short) rand.nextInt(width);
        }
      }
    }
    // Clearing beginStars here also ends the setup phase of smallStars2 and smallStars3, which
    // never clear it themselves.
    beginStars = false;
    beginBackGrund = false;

  }

  /**
   * Near star layer. The first call while beginStars is true only scatters the points over the
   * screen. After that each point is drawn and falls 14 + 5 * backgroundSpeed pixels per frame,
   * respawning above the top after leaving the screen.
   */
  public void smallStars(Graphics g, byte random) {
//small star
    for (int i = 0; i < starArreyW.length; i++) {
      if (beginStars) {
        starArreyW[i] = (short) rand.nextInt(width);
        starArreyH[i] = (short) rand.nextInt(height);
      } else {
        if (starArreyH[i] < height + 35) {
          if (backgroundSpeed == 0) {
            g.drawImage(img10, starArreyW[i], starArreyH[i], Graphics.HCENTER | Graphics.VCENTER);
          } else {
            g.drawImage(img51, starArreyW[i], starArreyH[i], Graphics.HCENTER | Graphics.VCENTER);
          }
          starArreyH[i] += 14 + backgroundSpeed * 5;
        } else {
          starArreyH[i] = (short) ((rand.nextInt(height) * -1) - 50);
          starArreyW[i] = (short) rand.nextInt(width);
        }
      }
    }
    // Only this method, background5 and smallCloud clear beginStars. Until one of them runs,
    // smallStars2 and smallStars3 keep scattering their points and draw nothing.
    beginStars = false;
  }

  /**
   * Middle star layer, falling 8 + 5 * backgroundSpeed pixels per frame. It uses the same respawn
   * rule as smallStars but leaves beginStars alone.
   */
  public void smallStars2(Graphics g, byte random) {
//small star
    for (int i = 0; i < starArreyW2.length; i++) {
      if (beginStars) {
        starArreyW2[i] = (short) rand.nextInt(width);
        starArreyH2[i] = (short) rand.nextInt(height);
      } else {
        if (starArreyH2[i] < height + 35) {
          if (backgroundSpeed == 0) {
            g.drawImage(img116, starArreyW2[i], starArreyH2[i], Graphics.HCENTER | Graphics.VCENTER);
          } else {
            g.drawImage(img51, starArreyW2[i], starArreyH2[i], Graphics.HCENTER | Graphics.VCENTER);
          }
          starArreyH2[i] += 8 + backgroundSpeed * 5;
        } else {
          starArreyH2[i] = (short) ((rand.nextInt(height) * -1) - 50);
          starArreyW2[i] = (short) rand.nextInt(width);
        }
      }
    }
  }

  /**
   * Far star layer, falling only 1 + 5 * backgroundSpeed pixels per frame. The slow speed gives
   * the parallax depth behind the other two layers.
   */
  public void smallStars3(Graphics g, byte random) {
//small star
    for (int i = 0; i < starArreyW3.length; i++) {
      if (beginStars) {
        starArreyW3[i] = (short) rand.nextInt(width);
        starArreyH3[i] = (short) rand.nextInt(height);
      } else {
        if (starArreyH3[i] < height + 35) {
          if (backgroundSpeed == 0) {
            g.drawImage(img117, starArreyW3[i], starArreyH3[i], Graphics.HCENTER | Graphics.VCENTER);
          } else {
            g.drawImage(img118, starArreyW3[i], starArreyH3[i], Graphics.HCENTER | Graphics.VCENTER);
          }
          starArreyH3[i] += 1 + backgroundSpeed * 5;
        } else {
          starArreyH3[i] = (short) ((rand.nextInt(height) * -1) - 50);
          starArreyW3[i] = (short) rand.nextInt(width);
        }
      }
    }
  }

  /**
   * Fixed groups of large stars: random 2, 3 and 4 each draw a pair, and any other value draws all
   * six.
   */
  public void stars(Graphics g, byte random) {
//big star
    if (random == 4) {
      g.drawImage(img5, width / 3 + 10, 50, Graphics.HCENTER | Graphics.VCENTER);
      g.drawImage(img5, width / 4, 25, Graphics.HCENTER | Graphics.VCENTER);
    } else if (random == 3) {
      g.drawImage(img5, width / 2, 35, Graphics.HCENTER | Graphics.VCENTER);
      g.drawImage(img5, width - 50, 30, Graphics.HCENTER | Graphics.VCENTER);
    } else if (random == 2) {
      g.drawImage(img5, width - 30, height / 5, Graphics.HCENTER | Graphics.VCENTER);
      g.drawImage(img5, width - 40, height / 3 - 10, Graphics.HCENTER | Graphics.VCENTER);
    } else {
      g.drawImage(img5, width / 3 + 10, 50, Graphics.HCENTER | Graphics.VCENTER);
      g.drawImage(img5, width / 4, 25, Graphics.HCENTER | Graphics.VCENTER);
      g.drawImage(img5, width / 2, 35, Graphics.HCENTER | Graphics.VCENTER);
      g.drawImage(img5, width - 50, 30, Graphics.HCENTER | Graphics.VCENTER);
      g.drawImage(img5, width - 30, height / 5, Graphics.HCENTER | Graphics.VCENTER);
      g.drawImage(img5, width - 40, height / 3 - 10, Graphics.HCENTER | Graphics.VCENTER);
    }
  }

  /**
   * Small clouds falling 2 + backgroundSpeed pixels per frame. They are drawn only while
   * backgroundSpeed is 0 but keep moving at speed, so they reappear in new places afterwards.
   */
  public void smallCloud(Graphics g) {
//small cloud
    for (int i = 0; i < starArreyW.length; i++) {
      if (beginStars) {
        starArreyW[i] = (short) rand.nextInt(width);
        starArreyH[i] = (short) (rand.nextInt(height) * -1);
      } else {
        if (starArreyH[i] < height + 35) {
          if (backgroundSpeed == 0) {
            g.drawImage(img10, starArreyW[i], starArreyH[i], Graphics.HCENTER | Graphics.VCENTER);
          }
          starArreyH[i] += 2 + backgroundSpeed;
        } else {
          starArreyH[i] = (short) ((rand.nextInt(height) * -1) - 50);
          starArreyW[i] = (short) rand.nextInt(width);
        }
      }
    }
    beginStars = false;
  }

  /**
   * Big clouds falling 4 + backgroundSpeed pixels per frame. beginCloud makes the first call only
   * scatter them above the screen.
   */
  public void bigCloud(Graphics g) {
//big cloud
    for (int i = 0; i < cloudArreyW.length; i++) {
      if (beginCloud) {
        cloudArreyW[i] = (short) rand.nextInt(width);
        cloudArreyH[i] = (short) (rand.nextInt(height) * -1);
      } else {
        if (cloudArreyH[i] < height + 55) {
          g.drawImage(img5, cloudArreyW[i], cloudArreyH[i], Graphics.HCENTER | Graphics.VCENTER);
          cloudArreyH[i] += 4 + backgroundSpeed;
        } else {
          cloudArreyH[i] = (short) ((rand.nextInt(height) * -1) - 50);
          cloudArreyW[i] = (short) rand.nextInt(width);
        }
      }
    }
    beginCloud = false;
  }

  /**
   * Draws the player's ship at (x, y) with its twin engine flames and, when line is true, the
   * laser beam. The beam is a column of ray segments 12 pixels apart that either runs full length
   * or stops at the target the caller marked: a demon index in it, demon2 or a rock.
   */
  public final void mayShip(Graphics g, short x, short y, boolean line, byte random, short ray, short[] demon, short demon2, short rockH, boolean bost) {
    Image temp = null;
    short len = 0;
    //ray=square size	
    if (it != -1) {
      enemyIt[it] = true;
    }
    // The caller's random value flickers the beam picture. Higher ray levels switch to thicker
    // pictures: 1 uses img86 from level 3, and 2 uses img87 from level 6.
    if (random == 1) {
      if (ray >= 3) {
        temp = img86;
      } else {
        temp = img79;
      }
    } else if (random == 2) {
      if (ray >= 6) {
        temp = img87;
      } else {
        temp = img80;
      }
    } else {
      temp = img13;
    }
    if (line) {
      g.drawImage(temp, x + 29, y + 8 - random, Graphics.HCENTER | Graphics.VCENTER); //gun
      if (it == -1 && !enemyIt2 && !rockIt) {
        // Full beam: ray + 3 segments. For ray 2 the segments sit at y-7, y-19, y-31, y-43 and
        // y-55.
        for (byte i = -3; i < ray; i++) {
          g.drawImage(temp, x + 29, y - 7 - len - random, Graphics.HCENTER | Graphics.VCENTER); //gun
          len = (short) (len + 12);
        }
      } else if (it != -1) {
        // the ray stops at the demon it hits
        for (byte i = -3; i < ray; i++) {
          // Segments at or above the target's y are skipped, so the beam ends just below
          // demon[it].
          if (y - 7 - len > demon[it]) {
            g.drawImage(temp, x + 29, y - 7 - len - random, Graphics.HCENTER | Graphics.VCENTER);//gun
          }
          len = (short) (len + 12);
        }
      } else if (enemyIt2) {// enemli demon
        // Beams against demon2 and rocks start from -5, giving two extra segments, and the demon2
        // beam stops 20 pixels lower than the demon's y.
        for (byte i = -5; i < ray; i++) {
          if (y - 7 - len > demon2 + 20) {
            g.drawImage(temp, x + 29, y - 7 - len - random, Graphics.HCENTER | Graphics.VCENTER);//gun
          }
          len = (short) (len + 12);
        }
      } else if (rockIt) {
        for (byte i = -5; i < ray; i++) {
          if (y - 7 - len > rockH) {
            g.drawImage(temp, x + 29, y - 7 - len - random, Graphics.HCENTER | Graphics.VCENTER);//gun
          }
          len = (short) (len + 12);
        }
      }
    }
    // Boost replaces the animated flame with the fixed boost picture, but the flame frame keeps
    // advancing so it resumes smoothly.
    if (!bost) {
      g.drawImage(shipEngine[engineSize], x + 27, y + 48, Graphics.HCENTER | Graphics.VCENTER);
      g.drawImage(shipEngine[engineSize], x + 17, y + 48, Graphics.HCENTER | Graphics.VCENTER);
    } else {
      g.drawImage(img122, x + 27, y + 48, Graphics.HCENTER | Graphics.VCENTER);
      g.drawImage(img122, x + 17, y + 48, Graphics.HCENTER | Graphics.VCENTER);
    }
    // engineSize wraps from the last frame back to 0.
    if (engineSize < shipEngine.length - 1) {
      engineSize++;
    } else {
      engineSize = 0;
    }
    g.drawImage(img4, x + 29, y + 25, Graphics.HCENTER | Graphics.VCENTER);//ship

  }

  /**
   * Plasma version of the ship: the same flames and hull as mayShip, then each active shot from
   * the caller's arrays. random 1 draws the smaller shot picture as a flicker.
   */
  public final void mayShip2(Graphics g, short x, short y, byte shotNumber, boolean[] shot, short[] shotW, short[] shotH, byte random, boolean bost) {
    if (!bost) {
      g.drawImage(shipEngine[engineSize], x + 27, y + 48, Graphics.HCENTER | Graphics.VCENTER);
      g.drawImage(shipEngine[engineSize], x + 17, y + 48, Graphics.HCENTER | Graphics.VCENTER);
    } else {
      g.drawImage(img122, x + 27, y + 48, Graphics.HCENTER | Graphics.VCENTER);
      g.drawImage(img122, x + 17, y + 48, Graphics.HCENTER | Graphics.VCENTER);
    }
    if (engineSize < shipEngine.length - 1) {
      engineSize++;
    } else {
      engineSize = 0;
    }
    g.drawImage(img4, x + 29, y + 25, Graphics.HCENTER | Graphics.VCENTER);//ship
    for (byte i = 0; i < shotNumber; i++) {
      if (shot[i]) {
        if (random != 1) {
          g.drawImage(img75, shotW[i], shotH[i], Graphics.HCENTER | Graphics.VCENTER);//shot
        } else {
          g.drawImage(img76, shotW[i], shotH[i], Graphics.HCENTER | Graphics.VCENTER);//shot
        }
      }
    }
  }

  /**
   * Returns true when the point (secondX, secondY) lies inside the box whose bottom edge is
   * firstY, height firstH, spanning firstX - 4 to firstX + firstW. For example, box (100, 200, 30,
   * 40) contains (110, 170).
   */
  public final boolean clash(short firstX, short firstY, short firstW, short firstH, short secondX, short secondY, short secondW, short secondH) {
    if (firstY >= secondY && ((firstY - firstH) <= secondY) && ((firstX - 4) <= secondX) && ((firstX + firstW) >= secondX)) {
      return true;
    } else {
      return false;
    }
  }

  /**
   * Draws horizontally drifting clouds from the caller's arrays, which the caller moves. A cloud
   * past width + 40 is sent back 50 or more pixels off the left edge at a new height in the top
   * half. Only clouds within 50 pixels of the screen are drawn.
   */
  public final void cloud(Graphics g, short[] arreyW, short[] arreyH) {
    for (int i = 0; i < arreyW.length; i++) {
      if (arreyW[i] > width + 40) {
        arreyW[i] = (short) ((rand.nextInt(width) * -1) - 50);
        arreyH[i] = (short) rand.nextInt(height / 2);
      } else if ((arreyW[i] + 50) >= 0 && ((arreyW[i] - 50) <= width)) {
        g.drawImage(img12, arreyW[i], arreyH[i] + 30, Graphics.HCENTER | Graphics.VCENTER);
      }
    }
  }

  /**
   * Draws each explosion whose timer is positive and counts that timer down, so a slot shows for
   * exactly as many frames as its starting time. chose 1 to 5 picks a picture pair, and random
   * swaps between the pair's two sizes to flicker. Other chose values draw nothing but still count
   * down.
   */
  public final void bom(Graphics g, short[] arreyW, short[] arreyH, byte[] time, byte random, byte chose) {
    for (short i = 0; i < time.length; i++) {
      if (time[i] > 0) {
        if (random == 1) {
          if (chose == 1) {
            g.drawImage(img14, arreyW[i], arreyH[i], Graphics.HCENTER | Graphics.VCENTER);
          } else if (chose == 2) {
            g.drawImage(img22, arreyW[i], arreyH[i], Graphics.HCENTER | Graphics.VCENTER);
          } else if (chose == 3) {
            g.drawImage(img28, arreyW[i], arreyH[i], Graphics.HCENTER | Graphics.VCENTER);
          } else if (chose == 4) {
            g.drawImage(img67, arreyW[i], arreyH[i], Graphics.HCENTER | Graphics.VCENTER);
          } else if (chose == 5) {
            g.drawImage(img6, arreyW[i], arreyH[i], Graphics.HCENTER | Graphics.VCENTER);
          }
        } else {
          if (chose == 1) {
            g.drawImage(img15, arreyW[i], arreyH[i] - 2, Graphics.HCENTER | Graphics.VCENTER);
          } else if (chose == 2) {
            g.drawImage(img21, arreyW[i], arreyH[i], Graphics.HCENTER | Graphics.VCENTER);
          } else if (chose == 3) {
            g.drawImage(img28, arreyW[i], arreyH[i], Graphics.HCENTER | Graphics.VCENTER);
            g.drawImage(img28, arreyW[i], arreyH[i] - 2, Graphics.HCENTER | Graphics.VCENTER);
          } else if (chose == 4) {
            g.drawImage(img68, arreyW[i], arreyH[i], Graphics.HCENTER | Graphics.VCENTER);
          } else if (chose == 5) {
            g.drawImage(img66, arreyW[i], arreyH[i], Graphics.HCENTER | Graphics.VCENTER);
          }
        }

        time[i]--;
      }
    }
  }

  /**
   * Rock break-up: eight fragments spread from each centre in the four axis and four diagonal
   * directions, 5 pixels further each frame while the timer runs. rock must be at least as long as
   * time.
   */
  public final void rockBom(Graphics g, short[] arreyW, short[] arreyH, byte[] time) {
    for (short i = 0; i < time.length; i++) {
      if (time[i] > 0) {
        g.drawImage(img20, arreyW[i], arreyH[i] + rock[i], Graphics.HCENTER | Graphics.VCENTER);
        g.drawImage(img20, arreyW[i] + rock[i], arreyH[i] - rock[i], Graphics.HCENTER | Graphics.VCENTER);
        g.drawImage(img20, arreyW[i] + rock[i], arreyH[i], Graphics.HCENTER | Graphics.VCENTER);
        g.drawImage(img20, arreyW[i] + rock[i], arreyH[i] + rock[i], Graphics.HCENTER | Graphics.VCENTER);
        g.drawImage(img20, arreyW[i] - rock[i], arreyH[i] + rock[i], Graphics.HCENTER | Graphics.VCENTER);
        g.drawImage(img20, arreyW[i] - rock[i], arreyH[i], Graphics.HCENTER | Graphics.VCENTER);
        g.drawImage(img20, arreyW[i] - rock[i], arreyH[i] - rock[i], Graphics.HCENTER | Graphics.VCENTER);
        g.drawImage(img20, arreyW[i], arreyH[i] - rock[i], Graphics.HCENTER | Graphics.VCENTER);
        rock[i] += 5;
        time[i]--;
      }
    }
  }

  /**
   * Star-burst explosion of eight copies around each centre, spreading 7 pixels per frame. With
   * time 5 the radii are 0, 7, 14, 21 and 28. The radius resets to 0 once the timer is spent, so
   * the slot's next burst starts at the centre.
   */
  public final void exp(Graphics g, short[] arreyW, short[] arreyH, byte[] time, int random) {
    for (short i = 0; i < time.length; i++) {
      if (time[i] > 0) {
        if (random != 1) {
          g.drawImage(img33, arreyW[i], arreyH[i] + exp[i], Graphics.HCENTER | Graphics.VCENTER);
          g.drawImage(img33, arreyW[i] + exp[i], arreyH[i] - exp[i], Graphics.HCENTER | Graphics.VCENTER);
          g.drawImage(img33, arreyW[i] + exp[i], arreyH[i], Graphics.HCENTER | Graphics.VCENTER);
          g.drawImage(img33, arreyW[i] + exp[i], arreyH[i] + exp[i], Graphics.HCENTER | Graphics.VCENTER);
          g.drawImage(img33, arreyW[i] - exp[i], arreyH[i] + exp[i], Graphics.HCENTER | Graphics.VCENTER);
          g.drawImage(img33, arreyW[i] - exp[i], arreyH[i], Graphics.HCENTER | Graphics.VCENTER);
          g.drawImage(img33, arreyW[i] - exp[i], arreyH[i] - exp[i], Graphics.HCENTER | Graphics.VCENTER);
          g.drawImage(img33, arreyW[i], arreyH[i] - exp[i], Graphics.HCENTER | Graphics.VCENTER);
        } else {
          g.drawImage(img119, arreyW[i], arreyH[i] + exp[i], Graphics.HCENTER | Graphics.VCENTER);
          g.drawImage(img119, arreyW[i] + exp[i], arreyH[i] - exp[i], Graphics.HCENTER | Graphics.VCENTER);
          g.drawImage(img119, arreyW[i] + exp[i], arreyH[i], Graphics.HCENTER | Graphics.VCENTER);
          g.drawImage(img119, arreyW[i] + exp[i], arreyH[i] + exp[i], Graphics.HCENTER | Graphics.VCENTER);
          g.drawImage(img119, arreyW[i] - exp[i], arreyH[i] + exp[i], Graphics.HCENTER | Graphics.VCENTER);
          g.drawImage(img119, arreyW[i] - exp[i], arreyH[i], Graphics.HCENTER | Graphics.VCENTER);
          g.drawImage(img119, arreyW[i] - exp[i], arreyH[i] - exp[i], Graphics.HCENTER | Graphics.VCENTER);
          g.drawImage(img119, arreyW[i], arreyH[i] - exp[i], Graphics.HCENTER | Graphics.VCENTER);
        }
        exp[i] = (short) (exp[i] + 7);
        time[i]--;
      } else {
        exp[i] = 0;
      }
    }

  }

  /**
   * Same burst as exp with the red star pictures, spreading 6 pixels per frame; exp2 must be as
   * long as time.
   */
  public final void exp2(Graphics g, short[] arreyW, short[] arreyH, byte[] time, int random) {
    for (short i = 0; i < time.length; i++) {
      if (time[i] > 0) {
        if (random != 1) {
          g.drawImage(img30, arreyW[i], arreyH[i] + exp2[i], Graphics.HCENTER | Graphics.VCENTER);
          g.drawImage(img30, arreyW[i] + exp2[i], arreyH[i] - exp2[i], Graphics.HCENTER | Graphics.VCENTER);
          g.drawImage(img30, arreyW[i] + exp2[i], arreyH[i], Graphics.HCENTER | Graphics.VCENTER);
          g.drawImage(img30, arreyW[i] + exp2[i], arreyH[i] + exp2[i], Graphics.HCENTER | Graphics.VCENTER);
          g.drawImage(img30, arreyW[i] - exp2[i], arreyH[i] + exp2[i], Graphics.HCENTER | Graphics.VCENTER);
          g.drawImage(img30, arreyW[i] - exp2[i], arreyH[i], Graphics.HCENTER | Graphics.VCENTER);
          g.drawImage(img30, arreyW[i] - exp2[i], arreyH[i] - exp2[i], Graphics.HCENTER | Graphics.VCENTER);
          g.drawImage(img30, arreyW[i], arreyH[i] - exp2[i], Graphics.HCENTER | Graphics.VCENTER);
        } else {
          g.drawImage(img121, arreyW[i], arreyH[i] + exp2[i], Graphics.HCENTER | Graphics.VCENTER);
          g.drawImage(img121, arreyW[i] + exp2[i], arreyH[i] - exp2[i], Graphics.HCENTER | Graphics.VCENTER);
          g.drawImage(img121, arreyW[i] + exp2[i], arreyH[i], Graphics.HCENTER | Graphics.VCENTER);
          g.drawImage(img121, arreyW[i] + exp2[i], arreyH[i] + exp2[i], Graphics.HCENTER | Graphics.VCENTER);
          g.drawImage(img121, arreyW[i] - exp2[i], arreyH[i] + exp2[i], Graphics.HCENTER | Graphics.VCENTER);
          g.drawImage(img121, arreyW[i] - exp2[i], arreyH[i], Graphics.HCENTER | Graphics.VCENTER);
          g.drawImage(img121, arreyW[i] - exp2[i], arreyH[i] - exp2[i], Graphics.HCENTER | Graphics.VCENTER);
          g.drawImage(img121, arreyW[i], arreyH[i] - exp2[i], Graphics.HCENTER | Graphics.VCENTER);
        }
        exp2[i] = (short) (exp2[i] + 6);
        time[i]--;
      } else {
        exp2[i] = 0;
      }
    }

  }

  /**
   * Spark burst spreading 8 pixels per frame, with no flicker variant.
   */
  public final void exp3(Graphics g, short[] arreyW, short[] arreyH, byte[] time) {
    for (short i = 0; i < time.length; i++) {
      if (time[i] > 0) {
        g.drawImage(img40, arreyW[i], arreyH[i] + exp3[i], Graphics.HCENTER | Graphics.VCENTER);
        g.drawImage(img40, arreyW[i] + exp3[i], arreyH[i] - exp3[i], Graphics.HCENTER | Graphics.VCENTER);
        g.drawImage(img40, arreyW[i] + exp3[i], arreyH[i], Graphics.HCENTER | Graphics.VCENTER);
        g.drawImage(img40, arreyW[i] + exp3[i], arreyH[i] + exp3[i], Graphics.HCENTER | Graphics.VCENTER);
        g.drawImage(img40, arreyW[i] - exp3[i], arreyH[i] + exp3[i], Graphics.HCENTER | Graphics.VCENTER);
        g.drawImage(img40, arreyW[i] - exp3[i], arreyH[i], Graphics.HCENTER | Graphics.VCENTER);
        g.drawImage(img40, arreyW[i] - exp3[i], arreyH[i] - exp3[i], Graphics.HCENTER | Graphics.VCENTER);
        g.drawImage(img40, arreyW[i], arreyH[i] - exp3[i], Graphics.HCENTER | Graphics.VCENTER);
        exp3[i] = (short) (exp3[i] + 8);
        time[i]--;
      } else {
        exp3[i] = 0;
      }
    }

  }

  /**
   * Burst with the purple star pictures, spreading 5 pixels per frame.
   */
  public final void exp4(Graphics g, short[] arreyW, short[] arreyH, byte[] time, int random) {
    for (short i = 0; i < time.length; i++) {
      if (time[i] > 0) {
        if (random != 1) {
          g.drawImage(img14, arreyW[i], arreyH[i] + exp4[i], Graphics.HCENTER | Graphics.VCENTER);
          g.drawImage(img14, arreyW[i] + exp4[i], arreyH[i] - exp4[i], Graphics.HCENTER | Graphics.VCENTER);
          g.drawImage(img14, arreyW[i] + exp4[i], arreyH[i], Graphics.HCENTER | Graphics.VCENTER);
          g.drawImage(img14, arreyW[i] + exp4[i], arreyH[i] + exp4[i], Graphics.HCENTER | Graphics.VCENTER);
          g.drawImage(img14, arreyW[i] - exp4[i], arreyH[i] + exp4[i], Graphics.HCENTER | Graphics.VCENTER);
          g.drawImage(img14, arreyW[i] - exp4[i], arreyH[i], Graphics.HCENTER | Graphics.VCENTER);
          g.drawImage(img14, arreyW[i] - exp4[i], arreyH[i] - exp4[i], Graphics.HCENTER | Graphics.VCENTER);
          g.drawImage(img14, arreyW[i], arreyH[i] - exp4[i], Graphics.HCENTER | Graphics.VCENTER);
        } else {
          g.drawImage(img120, arreyW[i], arreyH[i] + exp4[i], Graphics.HCENTER | Graphics.VCENTER);
          g.drawImage(img120, arreyW[i] + exp4[i], arreyH[i] - exp4[i], Graphics.HCENTER | Graphics.VCENTER);
          g.drawImage(img120, arreyW[i] + exp4[i], arreyH[i], Graphics.HCENTER | Graphics.VCENTER);
          g.drawImage(img120, arreyW[i] + exp4[i], arreyH[i] + exp4[i], Graphics.HCENTER | Graphics.VCENTER);
          g.drawImage(img120, arreyW[i] - exp4[i], arreyH[i] + exp4[i], Graphics.HCENTER | Graphics.VCENTER);
          g.drawImage(img120, arreyW[i] - exp4[i], arreyH[i], Graphics.HCENTER | Graphics.VCENTER);
          g.drawImage(img120, arreyW[i] - exp4[i], arreyH[i] - exp4[i], Graphics.HCENTER | Graphics.VCENTER);
          g.drawImage(img120, arreyW[i], arreyH[i] - exp4[i], Graphics.HCENTER | Graphics.VCENTER);
        }
        exp4[i] = (short) (exp4[i] + 5);
        time[i]--;
      } else {
        exp4[i] = 0;
      }
    }

  }

  /**
   * Spawns and draws the single power-up. While none is active and at most 12 have appeared, each
   * frame has a 1 in 550 chance to spawn one. The type is 0 to 6 and picks its icon. up stays true
   * until the caller clears it.
   */
  public final void drowUpgrad(Graphics g, short x, short y) {
    short r = 0;
    if (!up && upNumber <= 12) {
      r = (short) rand.nextInt(550);
    }
    if (r == 5) {
      up = true;
      upType = (byte) rand.nextInt(7);
      upNumber++;
    }
    if (up) {
      if (upType == 0) {
        g.drawImage(img16, x, y + 3, Graphics.HCENTER | Graphics.VCENTER);
      } else if (upType == 1) {
        g.drawImage(img9, x, y + 3, Graphics.HCENTER | Graphics.VCENTER);
      } else if (upType == 2) {
        g.drawImage(img17, x, y + 3, Graphics.HCENTER | Graphics.VCENTER);
      } else if (upType == 3) {
        g.drawImage(img18, x, y + 3, Graphics.HCENTER | Graphics.VCENTER);
      } else if (upType == 4) {
        g.drawImage(img37, x, y + 3, Graphics.HCENTER | Graphics.VCENTER);
      } else if (upType == 5) {
        g.drawImage(img77, x, y + 3, Graphics.HCENTER | Graphics.VCENTER);
      } else if (upType == 6) {
        g.drawImage(img78, x, y + 3, Graphics.HCENTER | Graphics.VCENTER);
      }
    }
  }

  /**
   * Draws the first size demons, offset by (4, 3). random 1 selects the alternate frame to animate
   * them.
   */
  public final void demon(Graphics g, byte size, short[] arreyW, short[] arreyH, byte random) {
    for (int i = 0; i < size; i++) {
      if (random == 1) {
        g.drawImage(img69, arreyW[i] + 4, arreyH[i] + 3, Graphics.HCENTER | Graphics.VCENTER);//drow demon
      } else {
        g.drawImage(img10, arreyW[i] + 4, arreyH[i] + 3, Graphics.HCENTER | Graphics.VCENTER);//drow demon
      }

    }

  }

  /**
   * Spawns and draws the bomb demons. A free slot becomes live with a 1 in bleakDemonDelay chance
   * per frame, but only while makeDemon allows it. Live slots draw a glow frame under the demon.
   */
  public final void bleakDemon(Graphics g, short[] x, short[] y, boolean makeDemon) {
    short r = 0;
    for (byte i = 0; i < enemyNumber; i++) { //here enemy =demon
      if (!enemy[i]) {
        r = (short) rand.nextInt(bleakDemonDelay);
      }
      if (r == 5 && makeDemon) {
        enemy[i] = true;
      }
      if (enemy[i]) { //here demon img is img 20 it is changable	    	
        g.drawImage(imgFire[blurPlace], x[i] + 18, y[i], Graphics.HCENTER | Graphics.VCENTER);// fire
        g.drawImage(img20, x[i] + 18, y[i], Graphics.HCENTER | Graphics.VCENTER); // demon
      }
      // The glow frame advances once per slot per frame and wraps before the last entry, so frames
      // 0 to imgFire.length - 2 are used. bosShipe reads the same index without advancing it.
      blurPlace++;
      if (blurPlace >= imgFire.length - 1) {
        blurPlace = 0;
      }
    }
  }

  /**
   * Red demon with a 1 in enemy2Delay spawn chance per frame while makeDemon allows. Its shot is
   * drawn whenever enemy2Shot is set, even after the demon is gone.
   */
  public final void redDemon(Graphics g, short x, short y, short shotW, short shotH, boolean makeDemon, byte random) {
    short r = 0;
    if (!enemy2) {
      r = (short) rand.nextInt(enemy2Delay);
    }
    if (r == 5 && makeDemon) {
      enemy2 = true;
    }
    if (enemy2Shot) {
      g.drawImage(img35, shotW, shotH, Graphics.HCENTER | Graphics.VCENTER);//shot
    }
    if (enemy2) {
      g.drawImage(img25, x + 18, y + 28, Graphics.HCENTER | Graphics.VCENTER);//demon
      if (random == 1) {
        g.drawImage(img51, x + 17, y + 40, Graphics.HCENTER | Graphics.VCENTER); //fire
      } else {
        g.drawImage(img52, x + 17, y + 40, Graphics.HCENTER | Graphics.VCENTER); //fire
      }

    }
  }

  /**
   * First boss. Shots come from the field shot flags, up to shotNumber, and random 4 draws the
   * small shot frame. Two glow frames sit at its sides. Its hull flickers between two pictures, or
   * stays on the second picture while bosShipIt is true.
   */
  public final void bosShipe(Graphics g, short x, short y, short[] shotX, short[] shotY, byte random) {
    for (byte i = 0; i < shotNumber; i++) {
      if (shot[i]) {
        if (random != 4) {
          g.drawImage(img31, shotX[i] + 14, shotY[i], Graphics.HCENTER | Graphics.VCENTER);//shot
        } else {
          g.drawImage(img26, shotX[i] + 14, shotY[i], Graphics.HCENTER | Graphics.VCENTER);//shot
        }
      }
    }
    g.drawImage(imgFire[blurPlace], x + 32, y + 10, Graphics.HCENTER | Graphics.VCENTER);
    g.drawImage(imgFire[blurPlace], x - 23, y + 10, Graphics.HCENTER | Graphics.VCENTER);

    if (!bosShipIt) {
      if (random == 1) {
        g.drawImage(img81, x, y, Graphics.HCENTER | Graphics.VCENTER);
      } else {
        g.drawImage(img29, x, y, Graphics.HCENTER | Graphics.VCENTER);
      }
    } else {
      g.drawImage(img81, x, y, Graphics.HCENTER | Graphics.VCENTER);
    }
  }

  /**
   * Nuke rocket. While flying it alternates with and without its flame through rocketFire. Once r
   * is true the whole screen is filled white instead.
   */
  public final void rocket(Graphics g, short x, short y, boolean r) {//rocket image check
    if (rocket && !r && !rocketFire) {
      g.drawImage(img32, x, y, Graphics.HCENTER | Graphics.VCENTER);//rocket 1
      rocketFire = true;
    } else if (rocket && !r && rocketFire) {
      g.drawImage(img32, x, y, Graphics.HCENTER | Graphics.VCENTER);//rocket 2
      g.drawImage(img36, x + 6, y + 15, Graphics.HCENTER | Graphics.VCENTER);//rocket 2
      rocketFire = false;
    } else if (rocket && r) {
      g.setColor(white);
      g.fillRect(0, 0, width, height);

    }
  }

  /**
   * Rocks fall at a speed set by their index: multiples of 3 move 3 pixels, other multiples of 5
   * move 4, and the rest move 2, plus 2 * backgroundSpeed. For example, index 0 and 6 move 3, 5
   * and 10 move 4, and 4 moves 2.
   */
  public final void rock(Graphics g, byte size, short[] arreyW, short[] arreyH, short[] rockPower, boolean makeRock, boolean bost) {
    for (int i = 0; i < size; i++) {
      // A rock is respawned with full power at a random x and 100 or more pixels above the top
      // only when it is past height + 30 and makeRock is true. Without makeRock it keeps falling
      // until height + 100 and then stays there, undrawn.
      if (arreyH[i] >= height + 30 && makeRock) {
        arreyW[i] = (short) (rand.nextInt(width - 30) + 15);
        arreyH[i] = (short) ((rand.nextInt(height) * -1) - 100);
        rockPower[i] = 0;
      } else if (arreyH[i] < height + 100) {
        // During boost the streaked rock picture is used.
        if (!bost) {
          g.drawImage(img19, arreyW[i] + 4, arreyH[i] + 3, Graphics.HCENTER | Graphics.VCENTER);//rock
        } else {
          g.drawImage(img123, arreyW[i] + 4, arreyH[i] + 3, Graphics.HCENTER | Graphics.VCENTER);//rock
        }
        if ((i % 2 == 0) && ((i % 5 != 0)) && ((i % 3 != 0))) {
          arreyH[i] += 2 + backgroundSpeed * 2;
        } else if (i % 3 == 0) {
          arreyH[i] += 3 + backgroundSpeed * 2;
        } else if (i % 5 == 0) {
          arreyH[i] += 4 + backgroundSpeed * 2;
        } else {
          arreyH[i] += 2 + backgroundSpeed * 2;
        }
      }
    }
  }

  /**
   * Draws the first enemyNumber fighters; random 1 swaps to the second fighter picture.
   */
  public final void enemySpaceShip(Graphics g, byte enemyNumber, short[] x, short[] y, byte random) {
    for (byte i = 0; i < enemyNumber; i++) {
      if (random != 1) {
        g.drawImage(img25, x[i] + 15, y[i], Graphics.HCENTER | Graphics.VCENTER);//demon
      } else {
        g.drawImage(img38, x[i] + 15, y[i], Graphics.HCENTER | Graphics.VCENTER);//demon
      }
    }
  }

  /**
   * Draws one enemy ship and every active shot from the field shot array. When random is 1, each
   * active shot also redraws the ship with its firing overlay.
   */
  public final void enemySpaceShip2(Graphics g, short x, short y, short[] shotW, short[] shotH, byte random) {
    g.drawImage(img68, x, y + 16, Graphics.HCENTER | Graphics.VCENTER);//demon
    for (byte i = 0; i < shot.length; i++) {
      if (shot[i]) {
        if (random != 1) {
          g.drawImage(img31, shotW[i] + 2, shotH[i] + 3, Graphics.HCENTER | Graphics.VCENTER);//shot
        } else {
          g.drawImage(img26, shotW[i] + 2, shotH[i] + 3, Graphics.HCENTER | Graphics.VCENTER);//fire
          g.drawImage(img69, x, y + 16, Graphics.HCENTER | Graphics.VCENTER);//fire
        }
      }
    }
  }

  /**
   * Loops over x.length rather than enemy3Number, so shot, shotW and shotH must be at least as
   * long as x. random 4 adds the rear flame and the small engine pair; other values use the large
   * pair.
   */
  public final void enemySpaceShip3(Graphics g, byte enemy3Number, short[] x, short[] y, byte random, boolean[] shot, short[] shotW, short[] shotH) {
    for (byte i = 0; i < x.length; i++) {
      g.drawImage(img6, x[i] + 17, y[i], Graphics.HCENTER | Graphics.VCENTER);//demon
      if (shot[i]) {
        g.drawImage(img35, shotW[i] + 26, shotH[i], Graphics.HCENTER | Graphics.VCENTER);//shot
        g.drawImage(img35, shotW[i] + 42, shotH[i], Graphics.HCENTER | Graphics.VCENTER);//shot
      }
      if (random == 4) {
        g.drawImage(img7, x[i] + 22, y[i] - 23, Graphics.HCENTER | Graphics.VCENTER);
        g.drawImage(img66, x[i] + 10, y[i] + 2, Graphics.HCENTER | Graphics.VCENTER);//fire
        g.drawImage(img66, x[i] + 30, y[i] + 2, Graphics.HCENTER | Graphics.VCENTER);//fire
      } else {
        g.drawImage(img67, x[i] + 10, y[i] + 2, Graphics.HCENTER | Graphics.VCENTER);//fire

        g.drawImage(img67, x[i] + 30, y[i] + 2, Graphics.HCENTER | Graphics.VCENTER);//fire
      }
    }
  }

  /**
   * Second boss with its laser drawn above it while shot is true, and engine flames on frames
   * where random is 4.
   */
  public final void bosShipe2(Graphics g, short x, short y, boolean shot, byte random) {
    g.drawImage(img15, x, y, Graphics.HCENTER | Graphics.VCENTER);
    if (shot) {
      g.drawImage(img21, x + 2, y - 32, Graphics.HCENTER | Graphics.VCENTER);//shot
    }
    if (random == 4) {
      g.drawImage(img7, x - 1, y + 25, Graphics.HCENTER | Graphics.VCENTER);
      g.drawImage(img7, x + 2, y + 25, Graphics.HCENTER | Graphics.VCENTER);
    }
  }

  /**
   * Boost flame under the ship. It steps through bostEngine one frame per call and drops 3 pixels
   * per step, so it stretches downward. It stops drawing once it reaches the last frame, until the
   * caller resets bostEngineSize.
   */
  public final void bost(Graphics g, short x, short y, boolean bost, byte random) {// bost
    if (bost && bostEngineSize < bostEngine.length - 1) {
      int place = 3 * bostEngineSize;
      g.drawImage(bostEngine[bostEngineSize], x + 28, y + 70 + place, Graphics.HCENTER | Graphics.VCENTER);
      g.drawImage(bostEngine[bostEngineSize], x + 6, y + 70 + place, Graphics.HCENTER | Graphics.VCENTER);
      if (bostEngineSize < bostEngine.length - 1) {
        bostEngineSize++;
      }
    }
  }

  /**
   * Enemy ships with engine flames on random-4 frames and each ship's own shot when its flag is
   * set.
   */
  public final void enemyShip(Graphics g, byte enemyNumber, short[] x, short[] y, boolean[] shot, short[] shotW, short[] shotH, byte random) {
    for (byte i = 0; i < enemyNumber; i++) {
      if (random == 4) {
        g.drawImage(img7, x[i] + 16, y[i] - 23, Graphics.HCENTER | Graphics.VCENTER);
        g.drawImage(img7, x[i] + 10, y[i] - 23, Graphics.HCENTER | Graphics.VCENTER);
      }
      g.drawImage(img25, x[i] + 15, y[i], Graphics.HCENTER | Graphics.VCENTER);//demon
      if (shot[i]) {
        g.drawImage(img83, shotW[i] + 15, shotH[i], Graphics.HCENTER | Graphics.VCENTER);//shot
      }
    }
  }

  /**
   * Draws live special enemies facing the way shipPosion gives: 1-7 are the upright animation
   * frames, then 8-14, 15-21 and 22-28 the same frames turned 90, 180 and 270 degrees. Other
   * values draw nothing.
   */
  public final void enemyShip4(Graphics g, byte enemyNumber, short[] x, short[] y, byte[] shipPosion) {
    for (byte i = 0; i < enemyNumber; i++) {
      if (enemy4[i]) {
        if (shipPosion[i] == 1) {
          g.drawImage(img8, x[i] + 15, y[i], Graphics.HCENTER | Graphics.VCENTER);//demon
        } else if (shipPosion[i] == 2) {
          g.drawImage(img20, x[i] + 15, y[i], Graphics.HCENTER | Graphics.VCENTER);//demon
        } else if (shipPosion[i] == 3) {
          g.drawImage(img71, x[i] + 15, y[i], Graphics.HCENTER | Graphics.VCENTER);//demon
        } else if (shipPosion[i] == 4) {
          g.drawImage(img26, x[i] + 15, y[i], Graphics.HCENTER | Graphics.VCENTER);//demon
        } else if (shipPosion[i] == 5) {
          g.drawImage(img49, x[i] + 15, y[i], Graphics.HCENTER | Graphics.VCENTER);//demon
        } else if (shipPosion[i] == 6) {
          g.drawImage(img53, x[i] + 15, y[i], Graphics.HCENTER | Graphics.VCENTER);//demon
        } else if (shipPosion[i] == 7) {
          g.drawImage(img57, x[i] + 15, y[i], Graphics.HCENTER | Graphics.VCENTER);//demon
        } else if (shipPosion[i] == 8) {
          g.drawImage(img33, x[i] + 15, y[i], Graphics.HCENTER | Graphics.VCENTER);//demon
        } else if (shipPosion[i] == 9) {
          g.drawImage(img40, x[i] + 15, y[i], Graphics.HCENTER | Graphics.VCENTER);//demon
        } else if (shipPosion[i] == 10) {
          g.drawImage(img43, x[i] + 15, y[i], Graphics.HCENTER | Graphics.VCENTER);//demon
        } else if (shipPosion[i] == 11) {
          g.drawImage(img46, x[i] + 15, y[i], Graphics.HCENTER | Graphics.VCENTER);//demon
        } else if (shipPosion[i] == 12) {
          g.drawImage(img50, x[i] + 15, y[i], Graphics.HCENTER | Graphics.VCENTER);//demon
        } else if (shipPosion[i] == 13) {
          g.drawImage(img54, x[i] + 15, y[i], Graphics.HCENTER | Graphics.VCENTER);//demon
        } else if (shipPosion[i] == 14) {
          g.drawImage(img58, x[i] + 15, y[i], Graphics.HCENTER | Graphics.VCENTER);//demon
        } else if (shipPosion[i] == 15) {
          g.drawImage(img31, x[i] + 15, y[i], Graphics.HCENTER | Graphics.VCENTER);//demon
        } else if (shipPosion[i] == 16) {
          g.drawImage(img41, x[i] + 15, y[i], Graphics.HCENTER | Graphics.VCENTER);//demon
        } else if (shipPosion[i] == 17) {
          g.drawImage(img44, x[i] + 15, y[i], Graphics.HCENTER | Graphics.VCENTER);//demon
        } else if (shipPosion[i] == 18) {
          g.drawImage(img47, x[i] + 15, y[i], Graphics.HCENTER | Graphics.VCENTER);//demon
        } else if (shipPosion[i] == 19) {
          g.drawImage(img51, x[i] + 15, y[i], Graphics.HCENTER | Graphics.VCENTER);//demon
        } else if (shipPosion[i] == 20) {
          g.drawImage(img55, x[i] + 15, y[i], Graphics.HCENTER | Graphics.VCENTER);//demon
        } else if (shipPosion[i] == 21) {
          g.drawImage(img59, x[i] + 15, y[i], Graphics.HCENTER | Graphics.VCENTER);//demon
        } else if (shipPosion[i] == 22) {
          g.drawImage(img38, x[i] + 15, y[i], Graphics.HCENTER | Graphics.VCENTER);//demon
        } else if (shipPosion[i] == 23) {
          g.drawImage(img42, x[i] + 15, y[i], Graphics.HCENTER | Graphics.VCENTER);//demon
        } else if (shipPosion[i] == 24) {
          g.drawImage(img45, x[i] + 15, y[i], Graphics.HCENTER | Graphics.VCENTER);//demon
        } else if (shipPosion[i] == 25) {
          g.drawImage(img48, x[i] + 15, y[i], Graphics.HCENTER | Graphics.VCENTER);//demon
        } else if (shipPosion[i] == 26) {
          g.drawImage(img52, x[i] + 15, y[i], Graphics.HCENTER | Graphics.VCENTER);//demon
        } else if (shipPosion[i] == 27) {
          g.drawImage(img56, x[i] + 15, y[i], Graphics.HCENTER | Graphics.VCENTER);//demon
        } else if (shipPosion[i] == 28) {
          g.drawImage(img60, x[i] + 15, y[i], Graphics.HCENTER | Graphics.VCENTER);//demon
        }
      }
    }
  }

  /**
   * Same facing table as enemyShip4 for the enemy3 slots. A slot's shot is drawn even after the
   * enemy itself is gone, with a muzzle flash above, below, left or right by random.
   */
  public final void enemyShip3(Graphics g, byte enemyNumber, short[] x, short[] y, boolean[] shot, short[] shotW, short[] shotH, byte[] shipPosion, byte random) {
    for (byte i = 0; i < enemyNumber; i++) {
      if (enemy3[i]) {
        if (shipPosion[i] == 1) {
          g.drawImage(img8, x[i] + 15, y[i], Graphics.HCENTER | Graphics.VCENTER);//demon
        } else if (shipPosion[i] == 2) {
          g.drawImage(img20, x[i] + 15, y[i], Graphics.HCENTER | Graphics.VCENTER);//demon
        } else if (shipPosion[i] == 3) {
          g.drawImage(img71, x[i] + 15, y[i], Graphics.HCENTER | Graphics.VCENTER);//demon
        } else if (shipPosion[i] == 4) {
          g.drawImage(img26, x[i] + 15, y[i], Graphics.HCENTER | Graphics.VCENTER);//demon
        } else if (shipPosion[i] == 5) {
          g.drawImage(img49, x[i] + 15, y[i], Graphics.HCENTER | Graphics.VCENTER);//demon
        } else if (shipPosion[i] == 6) {
          g.drawImage(img53, x[i] + 15, y[i], Graphics.HCENTER | Graphics.VCENTER);//demon
        } else if (shipPosion[i] == 7) {
          g.drawImage(img57, x[i] + 15, y[i], Graphics.HCENTER | Graphics.VCENTER);//demon
        } else if (shipPosion[i] == 8) {
          g.drawImage(img33, x[i] + 15, y[i], Graphics.HCENTER | Graphics.VCENTER);//demon
        } else if (shipPosion[i] == 9) {
          g.drawImage(img40, x[i] + 15, y[i], Graphics.HCENTER | Graphics.VCENTER);//demon
        } else if (shipPosion[i] == 10) {
          g.drawImage(img43, x[i] + 15, y[i], Graphics.HCENTER | Graphics.VCENTER);//demon
        } else if (shipPosion[i] == 11) {
          g.drawImage(img46, x[i] + 15, y[i], Graphics.HCENTER | Graphics.VCENTER);//demon
        } else if (shipPosion[i] == 12) {
          g.drawImage(img50, x[i] + 15, y[i], Graphics.HCENTER | Graphics.VCENTER);//demon
        } else if (shipPosion[i] == 13) {
          g.drawImage(img54, x[i] + 15, y[i], Graphics.HCENTER | Graphics.VCENTER);//demon
        } else if (shipPosion[i] == 14) {
          g.drawImage(img58, x[i] + 15, y[i], Graphics.HCENTER | Graphics.VCENTER);//demon
        } else if (shipPosion[i] == 15) {
          g.drawImage(img31, x[i] + 15, y[i], Graphics.HCENTER | Graphics.VCENTER);//demon
        } else if (shipPosion[i] == 16) {
          g.drawImage(img41, x[i] + 15, y[i], Graphics.HCENTER | Graphics.VCENTER);//demon
        } else if (shipPosion[i] == 17) {
          g.drawImage(img44, x[i] + 15, y[i], Graphics.HCENTER | Graphics.VCENTER);//demon
        } else if (shipPosion[i] == 18) {
          g.drawImage(img47, x[i] + 15, y[i], Graphics.HCENTER | Graphics.VCENTER);//demon
        } else if (shipPosion[i] == 19) {
          g.drawImage(img51, x[i] + 15, y[i], Graphics.HCENTER | Graphics.VCENTER);//demon
        } else if (shipPosion[i] == 20) {
          g.drawImage(img55, x[i] + 15, y[i], Graphics.HCENTER | Graphics.VCENTER);//demon
        } else if (shipPosion[i] == 21) {
          g.drawImage(img59, x[i] + 15, y[i], Graphics.HCENTER | Graphics.VCENTER);//demon
        } else if (shipPosion[i] == 22) {
          g.drawImage(img38, x[i] + 15, y[i], Graphics.HCENTER | Graphics.VCENTER);//demon
        } else if (shipPosion[i] == 23) {
          g.drawImage(img42, x[i] + 15, y[i], Graphics.HCENTER | Graphics.VCENTER);//demon
        } else if (shipPosion[i] == 24) {
          g.drawImage(img45, x[i] + 15, y[i], Graphics.HCENTER | Graphics.VCENTER);//demon
        } else if (shipPosion[i] == 25) {
          g.drawImage(img48, x[i] + 15, y[i], Graphics.HCENTER | Graphics.VCENTER);//demon
        } else if (shipPosion[i] == 26) {
          g.drawImage(img52, x[i] + 15, y[i], Graphics.HCENTER | Graphics.VCENTER);//demon
        } else if (shipPosion[i] == 27) {
          g.drawImage(img56, x[i] + 15, y[i], Graphics.HCENTER | Graphics.VCENTER);//demon
        } else if (shipPosion[i] == 28) {
          g.drawImage(img60, x[i] + 15, y[i], Graphics.HCENTER | Graphics.VCENTER);//demon
        }
      }
      if (shot[i]) {
        g.drawImage(img35, shotW[i] + 26, shotH[i], Graphics.HCENTER | Graphics.VCENTER);//shot
        if (random == 1) {
          g.drawImage(img81, shotW[i] + 26, shotH[i] - 10, Graphics.HCENTER | Graphics.VCENTER);//shot
        } else if (random == 2) {
          g.drawImage(img81, shotW[i] + 26, shotH[i] + 10, Graphics.HCENTER | Graphics.VCENTER);//shot
        } else if (random == 3) {
          g.drawImage(img82, shotW[i] + 16, shotH[i], Graphics.HCENTER | Graphics.VCENTER);//shot
        } else if (random == 4) {
          g.drawImage(img82, shotW[i] + 36, shotH[i], Graphics.HCENTER | Graphics.VCENTER);//shot
        }
      }
    }
  }

  /**
   * Draws each active bomb by its size code (1 large, 2 medium, 3 small), then the bomber. Four
   * engine flames appear on random-4 frames.
   */
  public final void enemyShip2(Graphics g, short x, short y, short[] shotW, short[] shotH, byte[] bomb, byte random) {
    for (byte i = 0; i < shot.length; i++) {
      if (shot[i]) {
        if (bomb[i] == 1) {
          g.drawImage(img19, shotW[i] + 2, shotH[i] + 3, Graphics.HCENTER | Graphics.VCENTER);//shot
        } else if (bomb[i] == 2) {
          g.drawImage(img11, shotW[i] + 2, shotH[i] + 3, Graphics.HCENTER | Graphics.VCENTER);//shot
        } else if (bomb[i] == 3) {
          g.drawImage(img12, shotW[i] + 2, shotH[i] + 3, Graphics.HCENTER | Graphics.VCENTER);//shot
        }
      }
    }
    g.drawImage(img6, x, y, Graphics.HCENTER | Graphics.VCENTER);
    if (random == 4) {
      g.drawImage(img7, x - 3, y + 30, Graphics.HCENTER | Graphics.VCENTER);
      g.drawImage(img7, x, y + 30, Graphics.HCENTER | Graphics.VCENTER);
      g.drawImage(img7, x - 13, y + 30, Graphics.HCENTER | Graphics.VCENTER);
      g.drawImage(img7, x - 10, y + 30, Graphics.HCENTER | Graphics.VCENTER);
    }
  }

  /**
   * Third boss. It draws engine flames, with extra flames on the side named by engine, a red laser
   * line to the player and a target marker the caller places. The hull follows, then its three
   * shots, so shot, shotW and shotH need at least three entries.
   */
  public final void bosShip3(Graphics g, short bosX, short bosY, short x, short y, boolean bosLizer, boolean[] shot, short[] shotW, short[] shotH, byte engine, boolean makeTarget, short targetX, short targetY, byte random) {
    if (random == 4) {
      g.drawImage(img7, bosX + 2, bosY + 16, Graphics.HCENTER | Graphics.VCENTER);
      g.drawImage(img7, bosX + 6, bosY + 16, Graphics.HCENTER | Graphics.VCENTER);
    }
    if (random == 4 && engine == 2) {
      g.drawImage(img39, bosX - 17, bosY - 3, Graphics.HCENTER | Graphics.VCENTER);
      g.drawImage(img39, bosX - 17, bosY, Graphics.HCENTER | Graphics.VCENTER);
    } else if (random == 4 && engine == 1) {
      g.drawImage(img39, bosX + 30, bosY - 3, Graphics.HCENTER | Graphics.VCENTER);
      g.drawImage(img39, bosX + 30, bosY, Graphics.HCENTER | Graphics.VCENTER);
    }
    if (bosLizer) {
      g.setColor(red);
      g.drawLine(bosX, bosY, x + 16, y + 15);
    }
    if (makeTarget) {
      g.setColor(red);
      g.fillRoundRect(targetX, targetY, 7, 7, 10, 10);
    }
    g.drawImage(img29, bosX, bosY, Graphics.HCENTER | Graphics.VCENTER);
    for (byte i = 0; i < 3; i++) {
      if (shot[i]) {
        g.drawImage(img35, shotW[i] + 26, shotH[i], Graphics.HCENTER | Graphics.VCENTER);//shot
        if (random == 1) {
          g.drawImage(img81, shotW[i] + 26, shotH[i] - 10, Graphics.HCENTER | Graphics.VCENTER);//shot
        } else if (random == 2) {
          g.drawImage(img81, shotW[i] + 26, shotH[i] + 10, Graphics.HCENTER | Graphics.VCENTER);//shot
        } else if (random == 3) {
          g.drawImage(img82, shotW[i] + 16, shotH[i], Graphics.HCENTER | Graphics.VCENTER);//shot
        } else if (random == 4) {
          g.drawImage(img82, shotW[i] + 36, shotH[i], Graphics.HCENTER | Graphics.VCENTER);//shot
        }
      }
    }

  }

  /**
   * Ships with damage fire that grows as enemyPower falls: five flames at 0 or below, then four,
   * three, two and one below 10, 20, 30 and 40, and none from 40 up. random 4 uses the first fire
   * picture, and other values add engine flames and the second.
   */
  public final void ship1(Graphics g, byte enemyNumber, short[] x, short[] y, byte random, short[][] shotW, short[][] shotH, boolean[][] shot, short[][] shotTime, short[] enemyPower) {
    for (byte i = 0; i < enemyNumber; i++) {
      if (enemy[i]) {
        if (random == 4) {
          g.drawImage(img25, x[i], y[i], Graphics.HCENTER | Graphics.VCENTER);//demon
          if (enemyPower[i] <= 0) {
            g.drawImage(img64, x[i] + 3, y[i], Graphics.HCENTER | Graphics.VCENTER);//fire
            g.drawImage(img64, x[i] + 3, y[i] + 12, Graphics.HCENTER | Graphics.VCENTER);//fire
            g.drawImage(img64, x[i] + 3, y[i] - 12, Graphics.HCENTER | Graphics.VCENTER);//fire
            g.drawImage(img64, x[i] + 7, y[i] + 24, Graphics.HCENTER | Graphics.VCENTER);//fire
            g.drawImage(img64, x[i] + 7, y[i] - 24, Graphics.HCENTER | Graphics.VCENTER);//fire
          } else if (enemyPower[i] < 10) {
            g.drawImage(img64, x[i] + 3, y[i], Graphics.HCENTER | Graphics.VCENTER);//fire
            g.drawImage(img64, x[i] + 3, y[i] + 12, Graphics.HCENTER | Graphics.VCENTER);//fire
            g.drawImage(img64, x[i] + 3, y[i] - 12, Graphics.HCENTER | Graphics.VCENTER);//fire
            g.drawImage(img64, x[i] + 7, y[i] + 24, Graphics.HCENTER | Graphics.VCENTER);//fire
          } else if (enemyPower[i] < 20) {
            g.drawImage(img64, x[i] + 3, y[i], Graphics.HCENTER | Graphics.VCENTER);//fire
            g.drawImage(img64, x[i] + 3, y[i] + 12, Graphics.HCENTER | Graphics.VCENTER);//fire
            g.drawImage(img64, x[i] + 3, y[i] - 12, Graphics.HCENTER | Graphics.VCENTER);//fire
          } else if (enemyPower[i] < 30) {
            g.drawImage(img64, x[i] + 3, y[i], Graphics.HCENTER | Graphics.VCENTER);//fire
            g.drawImage(img64, x[i] + 3, y[i] + 12, Graphics.HCENTER | Graphics.VCENTER);//fire
          } else if (enemyPower[i] < 40) {
            g.drawImage(img64, x[i] + 3, y[i], Graphics.HCENTER | Graphics.VCENTER);//fire
          }
        } else {
          g.drawImage(img7, x[i] + 23, y[i] + 10, Graphics.HCENTER | Graphics.VCENTER);//fire
          g.drawImage(img7, x[i] - 10, y[i] + 10, Graphics.HCENTER | Graphics.VCENTER);//fire
          g.drawImage(img7, x[i] + 5, y[i] + 30, Graphics.HCENTER | Graphics.VCENTER);//fire
          g.drawImage(img25, x[i], y[i], Graphics.HCENTER | Graphics.VCENTER);//demon
          if (enemyPower[i] <= 0) {
            g.drawImage(img65, x[i] + 3, y[i], Graphics.HCENTER | Graphics.VCENTER);//fire
            g.drawImage(img65, x[i] + 3, y[i] + 12, Graphics.HCENTER | Graphics.VCENTER);//fire
            g.drawImage(img65, x[i] + 3, y[i] - 12, Graphics.HCENTER | Graphics.VCENTER);//fire
            g.drawImage(img65, x[i] + 7, y[i] + 24, Graphics.HCENTER | Graphics.VCENTER);//fire
            g.drawImage(img65, x[i] + 7, y[i] - 24, Graphics.HCENTER | Graphics.VCENTER);//fire
          } else if (enemyPower[i] < 10) {
            g.drawImage(img65, x[i] + 3, y[i], Graphics.HCENTER | Graphics.VCENTER);//fire
            g.drawImage(img65, x[i] + 3, y[i] + 12, Graphics.HCENTER | Graphics.VCENTER);//fire
            g.drawImage(img65, x[i] + 3, y[i] - 12, Graphics.HCENTER | Graphics.VCENTER);//fire
            g.drawImage(img65, x[i] + 7, y[i] + 24, Graphics.HCENTER | Graphics.VCENTER);//fire
          } else if (enemyPower[i] < 20) {
            g.drawImage(img65, x[i] + 3, y[i], Graphics.HCENTER | Graphics.VCENTER);//fire
            g.drawImage(img65, x[i] + 3, y[i] + 12, Graphics.HCENTER | Graphics.VCENTER);//fire
            g.drawImage(img65, x[i] + 3, y[i] - 12, Graphics.HCENTER | Graphics.VCENTER);//fire
          } else if (enemyPower[i] < 30) {
            g.drawImage(img65, x[i] + 3, y[i], Graphics.HCENTER | Graphics.VCENTER);//fire
            g.drawImage(img65, x[i] + 3, y[i] + 12, Graphics.HCENTER | Graphics.VCENTER);//fire
          } else if (enemyPower[i] < 40) {
            g.drawImage(img65, x[i] + 3, y[i], Graphics.HCENTER | Graphics.VCENTER);//fire
          }
        }
      }
    }
    // Every live missile of every ship, row by row. For the first half of its flight, shotTime
    // below height/2, it uses the small missile pictures and then switches to the large ones.
    for (byte i = 0; i < enemyNumber; i++) {
      for (byte j = 0; j < shot[i].length; j++) {
        if (shot[i][j]) {
          if (shotTime[i][j] < height / 2) {
            g.drawImage(img39, shotW[i][j], shotH[i][j], Graphics.HCENTER | Graphics.VCENTER);//shot
            g.drawImage(img61, shotW[i][j], shotH[i][j] + 13, Graphics.HCENTER | Graphics.VCENTER);//shot
          } else {
            g.drawImage(img62, shotW[i][j], shotH[i][j], Graphics.HCENTER | Graphics.VCENTER);//shot
            g.drawImage(img63, shotW[i][j] + 3, shotH[i][j] - 23, Graphics.HCENTER | Graphics.VCENTER);//shot
          }
        }
      }
    }
  }

  /**
   * Second ship type: engine flames when random is not 4, and damage fire of two flames at 0 or
   * below and one below 10. Shots alternate between two pictures by random.
   */
  public final void ship2(Graphics g, byte enemy4Number, short[] x, short[] y, byte[] enemyPower, boolean[] shot, short[] shotW, short[] shotH, byte random) {
    for (byte i = 0; i < enemy4Number; i++) {
      if (enemy4[i]) {
        if (random != 4) {
          g.drawImage(img66, x[i] + 5, y[i] + 25, Graphics.HCENTER | Graphics.VCENTER);//fire
          g.drawImage(img66, x[i] - 5, y[i] + 25, Graphics.HCENTER | Graphics.VCENTER);//fire
          g.drawImage(img6, x[i], y[i], Graphics.HCENTER | Graphics.VCENTER);//dem
          if (enemyPower[i] <= 0) {
            g.drawImage(img64, x[i] + 3, y[i], Graphics.HCENTER | Graphics.VCENTER);//fire
            g.drawImage(img64, x[i] + 3, y[i] + 12, Graphics.HCENTER | Graphics.VCENTER);//fire
          } else if (enemyPower[i] < 10) {
            g.drawImage(img64, x[i] + 3, y[i], Graphics.HCENTER | Graphics.VCENTER);//fire
          }
        } else {
          g.drawImage(img6, x[i], y[i], Graphics.HCENTER | Graphics.VCENTER);//dem
          if (enemyPower[i] <= 0) {
            g.drawImage(img65, x[i] + 3, y[i], Graphics.HCENTER | Graphics.VCENTER);//fire
            g.drawImage(img65, x[i] + 3, y[i] + 12, Graphics.HCENTER | Graphics.VCENTER);//fire
          } else if (enemyPower[i] < 10) {
            g.drawImage(img65, x[i] + 3, y[i], Graphics.HCENTER | Graphics.VCENTER);//fire
          }
        }
      }
    }
    for (byte i = 0; i < enemy4Number; i++) {
      if (shot[i]) {
        if (random == 1) {
          g.drawImage(img83, shotW[i] + 26, shotH[i], Graphics.HCENTER | Graphics.VCENTER);//shot
        } else {
          g.drawImage(img84, shotW[i] + 26, shotH[i], Graphics.HCENTER | Graphics.VCENTER);//shot
        }
      }
    }
  }

  /**
   * Sea boss. Hull and flames, then muzzle fire at one of four corners, then an explosion at the
   * target point, damage fire and the first missile of each row. Both fire animations advance only
   * while they are active, and wrap before their last frame.
   */
  public final void ship3(Graphics g, short x, short y, boolean shot, short targetX, short targetY, short enemyPower, short[][] shotW2, short[][] shotH2, boolean[][] shot2, short[][] shotTime, byte random) {
    Image tempImg1;
    short x5 = 30;
    short y5 = 25;
    if (random != 4) {
      g.drawImage(img66, x + 18, y + 75, Graphics.HCENTER | Graphics.VCENTER);//fire
      g.drawImage(img66, x - 15, y + 75, Graphics.HCENTER | Graphics.VCENTER);//fire
      g.drawImage(img66, x + 10, y + 80, Graphics.HCENTER | Graphics.VCENTER);//fire
      g.drawImage(img66, x - 10, y + 80, Graphics.HCENTER | Graphics.VCENTER);//fire
      g.drawImage(img66, x + 5, y + 85, Graphics.HCENTER | Graphics.VCENTER);//fire
      g.drawImage(img66, x - 5, y + 85, Graphics.HCENTER | Graphics.VCENTER);//fire
      g.drawImage(img66, x + 2, y + 90, Graphics.HCENTER | Graphics.VCENTER);//fire
      g.drawImage(img66, x - 2, y + 90, Graphics.HCENTER | Graphics.VCENTER);//fire
      g.drawImage(img7, x + 15, y - 20, Graphics.HCENTER | Graphics.VCENTER);//fire
      g.drawImage(img7, x - 12, y - 20, Graphics.HCENTER | Graphics.VCENTER);//fire
      g.drawImage(img7, x + 20, y + 26, Graphics.HCENTER | Graphics.VCENTER);//fire
      g.drawImage(img7, x - 17, y + 26, Graphics.HCENTER | Graphics.VCENTER);//fire
      g.drawImage(img67, x, y, Graphics.HCENTER | Graphics.VCENTER);
    } else {
      g.drawImage(img67, x, y, Graphics.HCENTER | Graphics.VCENTER);
    }
    // firePlace 1 to 4 picks the upper-left, upper-right, lower-right or lower-left corner, 30
    // pixels across and either 10 above or 25 below.
    if (shot) {
      if (firePlace == 1) {
        g.drawImage(imgFire[fireSize], x - x5, y - 10, Graphics.HCENTER | Graphics.VCENTER);//shot
      } else if (firePlace == 2) {
        g.drawImage(imgFire[fireSize], x + x5, y - 10, Graphics.HCENTER | Graphics.VCENTER);//shot
      } else if (firePlace == 3) {
        g.drawImage(imgFire[fireSize], x + x5, y + y5, Graphics.HCENTER | Graphics.VCENTER);//shot
      } else if (firePlace == 4) {
        g.drawImage(imgFire[fireSize], x - x5, y + y5, Graphics.HCENTER | Graphics.VCENTER);//shot
      }
      fireSize++;
    }
    if (fireSize >= imgFire.length - 1) {
      fireSize = 0;
    }
    // The target explosion layers two growing pictures and advances only while enemy2Shot is set.
    if (enemy2Shot) {
      g.drawImage(imgExp2[fireSize2], targetX, targetY, Graphics.HCENTER | Graphics.VCENTER);//shot
      g.drawImage(imgExp[fireSize2], targetX, targetY, Graphics.HCENTER | Graphics.VCENTER);//shot
      fireSize2++;
    }
    if (fireSize2 >= imgExp.length - 1) {
      fireSize2 = 0;
    }
    if (random == 4) {
      tempImg1 = img64;
    } else {
      tempImg1 = img65;
    }
    // Damage fire shrinks in steps of 250 power: eight flames at 0 or below, then one fewer per
    // step down to a single flame below 1750, and none above.
    if (enemyPower <= 0) {
      g.drawImage(tempImg1, x + 10, y + 5, Graphics.HCENTER | Graphics.VCENTER);//fire
      g.drawImage(tempImg1, x - 8, y + 20, Graphics.HCENTER | Graphics.VCENTER);//fire
      g.drawImage(tempImg1, x + 12, y + 40, Graphics.HCENTER | Graphics.VCENTER);//fire
      g.drawImage(tempImg1, x - 8, y + 30, Graphics.HCENTER | Graphics.VCENTER);//fire
      g.drawImage(tempImg1, x + 7, y + 35, Graphics.HCENTER | Graphics.VCENTER);//fire
      g.drawImage(tempImg1, x + 7, y - 34, Graphics.HCENTER | Graphics.VCENTER);//fire
      g.drawImage(tempImg1, x + 7, y - 44, Graphics.HCENTER | Graphics.VCENTER);//fire
      g.drawImage(tempImg1, x + 7, y + 25, Graphics.HCENTER | Graphics.VCENTER);//fire
    } else if (enemyPower < 250) {
      g.drawImage(tempImg1, x + 10, y + 5, Graphics.HCENTER | Graphics.VCENTER);//fire
      g.drawImage(tempImg1, x - 8, y + 20, Graphics.HCENTER | Graphics.VCENTER);//fire
      g.drawImage(tempImg1, x + 12, y + 40, Graphics.HCENTER | Graphics.VCENTER);//fire
      g.drawImage(tempImg1, x - 8, y + 30, Graphics.HCENTER | Graphics.VCENTER);//fire
      g.drawImage(tempImg1, x + 7, y + 35, Graphics.HCENTER | Graphics.VCENTER);//fire
      g.drawImage(tempImg1, x + 7, y - 34, Graphics.HCENTER | Graphics.VCENTER);//fire
      g.drawImage(tempImg1, x + 7, y - 44, Graphics.HCENTER | Graphics.VCENTER);//fire
    } else if (enemyPower < 500) {
      g.drawImage(tempImg1, x + 10, y + 5, Graphics.HCENTER | Graphics.VCENTER);//fire
      g.drawImage(tempImg1, x - 8, y + 20, Graphics.HCENTER | Graphics.VCENTER);//fire
      g.drawImage(tempImg1, x + 12, y + 40, Graphics.HCENTER | Graphics.VCENTER);//fire
      g.drawImage(tempImg1, x - 8, y + 30, Graphics.HCENTER | Graphics.VCENTER);//fire
      g.drawImage(tempImg1, x + 7, y + 35, Graphics.HCENTER | Graphics.VCENTER);//fire
      g.drawImage(tempImg1, x + 7, y - 34, Graphics.HCENTER | Graphics.VCENTER);//fire
    } else if (enemyPower < 750) {
      g.drawImage(tempImg1, x + 10, y + 5, Graphics.HCENTER | Graphics.VCENTER);//fire
      g.drawImage(tempImg1, x - 8, y + 20, Graphics.HCENTER | Graphics.VCENTER);//fire
      g.drawImage(tempImg1, x + 12, y + 40, Graphics.HCENTER | Graphics.VCENTER);//fire
      g.drawImage(tempImg1, x - 8, y + 30, Graphics.HCENTER | Graphics.VCENTER);//fire
      g.drawImage(tempImg1, x + 7, y - 35, Graphics.HCENTER | Graphics.VCENTER);//fire
    } else if (enemyPower < 1000) {
      g.drawImage(tempImg1, x + 10, y + 5, Graphics.HCENTER | Graphics.VCENTER);//fire
      g.drawImage(tempImg1, x - 8, y + 20, Graphics.HCENTER | Graphics.VCENTER);//fire
      g.drawImage(tempImg1, x + 12, y + 40, Graphics.HCENTER | Graphics.VCENTER);//fire
      g.drawImage(tempImg1, x - 8, y + 30, Graphics.HCENTER | Graphics.VCENTER);//fire
    } else if (enemyPower < 1250) {
      g.drawImage(tempImg1, x + 10, y + 5, Graphics.HCENTER | Graphics.VCENTER);//fire
      g.drawImage(tempImg1, x - 8, y + 20, Graphics.HCENTER | Graphics.VCENTER);//fire
      g.drawImage(tempImg1, x + 12, y + 40, Graphics.HCENTER | Graphics.VCENTER);//fire
    } else if (enemyPower < 1500) {
      g.drawImage(tempImg1, x + 10, y + 5, Graphics.HCENTER | Graphics.VCENTER);//fire
      g.drawImage(tempImg1, x - 8, y + 20, Graphics.HCENTER | Graphics.VCENTER);//fire

    } else if (enemyPower < 1750) {
      g.drawImage(tempImg1, x + 10, y + 5, Graphics.HCENTER | Graphics.VCENTER);//fire
    }
    // One missile a row: only the first of each row is drawn.
    for (byte i = 0; i < shot2.length; i++) {
      if (shot2[i][0]) {
        if (shotTime[i][0] < height / 2) {
          g.drawImage(img39, shotW2[i][0], shotH2[i][0], Graphics.HCENTER | Graphics.VCENTER);//shot
          g.drawImage(img61, shotW2[i][0], shotH2[i][0] + 13, Graphics.HCENTER | Graphics.VCENTER);//shot
        } else {
          g.drawImage(img62, shotW2[i][0], shotH2[i][0], Graphics.HCENTER | Graphics.VCENTER);//shot
          g.drawImage(img63, shotW2[i][0] + 3, shotH2[i][0] - 23, Graphics.HCENTER | Graphics.VCENTER);//shot
        }
      }
    }
  }

  /**
   * Tanks with damage fire (two flames at 0 or below, one below 10). Their shells show one of two
   * stone pictures, chosen by whether random is 2.
   */
  public final void tank(Graphics g, byte enemyNumber, short[] x, short[] y, byte random, short[][] shotW, short[][] shotH, boolean[][] shot, short[][] shotTime, short[] enemyPower) {
    for (byte i = 0; i < enemyNumber; i++) {
      if (enemy[i]) {
        if (random != 4) {
          g.drawImage(img25, x[i], y[i], Graphics.HCENTER | Graphics.VCENTER);//demon
          if (enemyPower[i] <= 0) {
            g.drawImage(img64, x[i] + 3, y[i] - 12, Graphics.HCENTER | Graphics.VCENTER);//fire
            g.drawImage(img64, x[i] + 6, y[i], Graphics.HCENTER | Graphics.VCENTER);//fire
          } else if (enemyPower[i] < 10) {
            g.drawImage(img64, x[i] + 6, y[i] - 12, Graphics.HCENTER | Graphics.VCENTER);//fire
          }
        } else {
          g.drawImage(img25, x[i], y[i], Graphics.HCENTER | Graphics.VCENTER);//demon
          if (enemyPower[i] <= 0) {
            g.drawImage(img65, x[i] + 3, y[i] - 12, Graphics.HCENTER | Graphics.VCENTER);//fire
            g.drawImage(img65, x[i] + 6, y[i], Graphics.HCENTER | Graphics.VCENTER);//fire
          } else if (enemyPower[i] < 10) {
            g.drawImage(img65, x[i] + 6, y[i] - 12, Graphics.HCENTER | Graphics.VCENTER);//fire
          }
        }

      }

    }
    for (byte i = 0; i < enemyNumber; i++) {
      for (byte j = 0; j < shot[i].length; j++) {
        if (shot[i][j]) {
          if (random == 2) {
            g.drawImage(img62, shotW[i][j], shotH[i][j], Graphics.HCENTER | Graphics.VCENTER);//shot
          } else {
            g.drawImage(img63, shotW[i][j], shotH[i][j], Graphics.HCENTER | Graphics.VCENTER);//shot
          }
        }
      }
    }
  }

  /**
   * Enemy planes; x.length sets the count, so shot and its arrays must be as long. Engine flames
   * are skipped on random-4 frames.
   */
  public final void enemyPlan(Graphics g, byte enemy3Number, short[] x, short[] y, byte random, boolean[] shot, short[] shotW, short[] shotH) {
    for (byte i = 0; i < x.length; i++) {
      if (shot[i]) {
        g.drawImage(img61, shotW[i] + 26, shotH[i], Graphics.HCENTER | Graphics.VCENTER);//shot
      }
      if (random != 4) {
        g.drawImage(img7, x[i] + 16, y[i] + 23, Graphics.HCENTER | Graphics.VCENTER);//fire
        g.drawImage(img7, x[i] + 20, y[i] + 23, Graphics.HCENTER | Graphics.VCENTER);//fire
      }
      g.drawImage(img83, x[i] + 17, y[i], Graphics.HCENTER | Graphics.VCENTER);
    }
  }

  /**
   * Enemy planes that can fire a blue laser line at the player. The line is drawn first so the
   * plane covers its start. Facing uses the same 1 to 28 table as enemyShip4.
   */
  public final void enemyPlan2(Graphics g, byte enemy4Number, short[] x, short[] y, boolean[] enemy, short mayShipX, short mayShipY, byte[] shipPosion, boolean[] enemyLizer) {
    for (byte i = 0; i < enemy4Number; i++) {
      if (enemy[i]) {
        if (enemyLizer[i]) {
          g.setColor(blue);
          g.drawLine(x[i] + 10, y[i], mayShipX + 16, mayShipY + 15);
        }
        if (shipPosion[i] == 1) {
          g.drawImage(img8, x[i] + 15, y[i], Graphics.HCENTER | Graphics.VCENTER);//demon
        } else if (shipPosion[i] == 2) {
          g.drawImage(img20, x[i] + 15, y[i], Graphics.HCENTER | Graphics.VCENTER);//demon
        } else if (shipPosion[i] == 3) {
          g.drawImage(img71, x[i] + 15, y[i], Graphics.HCENTER | Graphics.VCENTER);//demon
        } else if (shipPosion[i] == 4) {
          g.drawImage(img26, x[i] + 15, y[i], Graphics.HCENTER | Graphics.VCENTER);//demon
        } else if (shipPosion[i] == 5) {
          g.drawImage(img49, x[i] + 15, y[i], Graphics.HCENTER | Graphics.VCENTER);//demon
        } else if (shipPosion[i] == 6) {
          g.drawImage(img53, x[i] + 15, y[i], Graphics.HCENTER | Graphics.VCENTER);//demon
        } else if (shipPosion[i] == 7) {
          g.drawImage(img57, x[i] + 15, y[i], Graphics.HCENTER | Graphics.VCENTER);//demon
        } else if (shipPosion[i] == 8) {
          g.drawImage(img33, x[i] + 15, y[i], Graphics.HCENTER | Graphics.VCENTER);//demon
        } else if (shipPosion[i] == 9) {
          g.drawImage(img40, x[i] + 15, y[i], Graphics.HCENTER | Graphics.VCENTER);//demon
        } else if (shipPosion[i] == 10) {
          g.drawImage(img43, x[i] + 15, y[i], Graphics.HCENTER | Graphics.VCENTER);//demon
        } else if (shipPosion[i] == 11) {
          g.drawImage(img46, x[i] + 15, y[i], Graphics.HCENTER | Graphics.VCENTER);//demon
        } else if (shipPosion[i] == 12) {
          g.drawImage(img50, x[i] + 15, y[i], Graphics.HCENTER | Graphics.VCENTER);//demon
        } else if (shipPosion[i] == 13) {
          g.drawImage(img54, x[i] + 15, y[i], Graphics.HCENTER | Graphics.VCENTER);//demon
        } else if (shipPosion[i] == 14) {
          g.drawImage(img58, x[i] + 15, y[i], Graphics.HCENTER | Graphics.VCENTER);//demon
        } else if (shipPosion[i] == 15) {
          g.drawImage(img31, x[i] + 15, y[i], Graphics.HCENTER | Graphics.VCENTER);//demon
        } else if (shipPosion[i] == 16) {
          g.drawImage(img41, x[i] + 15, y[i], Graphics.HCENTER | Graphics.VCENTER);//demon
        } else if (shipPosion[i] == 17) {
          g.drawImage(img44, x[i] + 15, y[i], Graphics.HCENTER | Graphics.VCENTER);//demon
        } else if (shipPosion[i] == 18) {
          g.drawImage(img47, x[i] + 15, y[i], Graphics.HCENTER | Graphics.VCENTER);//demon
        } else if (shipPosion[i] == 19) {
          g.drawImage(img51, x[i] + 15, y[i], Graphics.HCENTER | Graphics.VCENTER);//demon
        } else if (shipPosion[i] == 20) {
          g.drawImage(img55, x[i] + 15, y[i], Graphics.HCENTER | Graphics.VCENTER);//demon
        } else if (shipPosion[i] == 21) {
          g.drawImage(img59, x[i] + 15, y[i], Graphics.HCENTER | Graphics.VCENTER);//demon
        } else if (shipPosion[i] == 22) {
          g.drawImage(img38, x[i] + 15, y[i], Graphics.HCENTER | Graphics.VCENTER);//demon
        } else if (shipPosion[i] == 23) {
          g.drawImage(img42, x[i] + 15, y[i], Graphics.HCENTER | Graphics.VCENTER);//demon
        } else if (shipPosion[i] == 24) {
          g.drawImage(img45, x[i] + 15, y[i], Graphics.HCENTER | Graphics.VCENTER);//demon
        } else if (shipPosion[i] == 25) {
          g.drawImage(img48, x[i] + 15, y[i], Graphics.HCENTER | Graphics.VCENTER);//demon
        } else if (shipPosion[i] == 26) {
          g.drawImage(img52, x[i] + 15, y[i], Graphics.HCENTER | Graphics.VCENTER);//demon
        } else if (shipPosion[i] == 27) {
          g.drawImage(img56, x[i] + 15, y[i], Graphics.HCENTER | Graphics.VCENTER);//demon
        } else if (shipPosion[i] == 28) {
          g.drawImage(img60, x[i] + 15, y[i], Graphics.HCENTER | Graphics.VCENTER);//demon
        }
      }
    }
  }

  /**
   * Final boss of stage five. It draws the hull, wind pictures that shift by random, then optional
   * beams, shots and damage fire.
   */
  public final void bosShip4(Graphics g, short x, short y, boolean bosLizer, boolean bosLizer2, short enemyPower, short[] shotX, short[] shotY, boolean[] shot, short[][] shotTime, short time, byte random) {
    g.drawImage(img70, x, y, Graphics.HCENTER | Graphics.VCENTER);
    if (random != 4) {
      g.drawImage(img7, x - 10, y + 65, Graphics.HCENTER | Graphics.VCENTER);//fire
      g.drawImage(img7, x - 7, y + 65, Graphics.HCENTER | Graphics.VCENTER);//fire
      g.drawImage(img7, x + 10, y + 65, Graphics.HCENTER | Graphics.VCENTER);//fire
      g.drawImage(img7, x + 7, y + 65, Graphics.HCENTER | Graphics.VCENTER);//fire
    }
    if (random == 4) {
      g.drawImage(img2, x - 35, y + 48, Graphics.HCENTER | Graphics.VCENTER);
      g.drawImage(img2, x + 37, y + 48, Graphics.HCENTER | Graphics.VCENTER);
      g.drawImage(img2, x - 40, y + 43, Graphics.HCENTER | Graphics.VCENTER);
      g.drawImage(img2, x + 42, y + 43, Graphics.HCENTER | Graphics.VCENTER);
    } else if (random == 3) {
      g.drawImage(img2, x - 37, y + 42, Graphics.HCENTER | Graphics.VCENTER);
      g.drawImage(img2, x + 39, y + 42, Graphics.HCENTER | Graphics.VCENTER);
      g.drawImage(img2, x - 32, y + 53, Graphics.HCENTER | Graphics.VCENTER);
      g.drawImage(img2, x + 34, y + 53, Graphics.HCENTER | Graphics.VCENTER);
    } else if (random == 2) {
      g.drawImage(img2, x - 24, y + 60, Graphics.HCENTER | Graphics.VCENTER);
      g.drawImage(img2, x + 28, y + 60, Graphics.HCENTER | Graphics.VCENTER);
    }
    // The vertical beam is a column of laser pictures every 35 pixels from 80 below the boss to
    // past the bottom edge, on both sides of the boss.
    if (bosLizer) {
      for (short i = (short) (y + 80); i < height + 50; i += 35) {
        g.drawImage(img30, x - 25, i, Graphics.HCENTER | Graphics.VCENTER);
        g.drawImage(img30, x + 25, i, Graphics.HCENTER | Graphics.VCENTER);
      }
    }
    // The horizontal beam runs every 35 pixels from 60 pixels either side of the boss out past
    // both screen edges.
    if (bosLizer2) {
      for (short i = (short) (x + 60); i < width + 50; i += 35) {
        g.drawImage(img34, i, y + 20, Graphics.HCENTER | Graphics.VCENTER);
      }

      for (short i = (short) (x - 60); i > -50; i -= 35) {
        g.drawImage(img34, i, y + 20, Graphics.HCENTER | Graphics.VCENTER);
      }

    }
    for (byte i = 0; i < shot.length; i++) {
      if (shot[i]) {
        if (random == 1) {
          g.drawImage(img27, shotX[i], shotY[i], Graphics.HCENTER | Graphics.VCENTER);//shot
        } else {
          g.drawImage(img74, shotX[i], shotY[i], Graphics.HCENTER | Graphics.VCENTER);//shot
        }
      }
    }
    Image tempImg1;
    if (random == 2) {
      tempImg1 = img72;
    } else {
      tempImg1 = img73;
    }
    // Damage fire here starts at 100 or less with eight flames and loses one per band up to 1600.
    if (enemyPower <= 100) {
      g.drawImage(tempImg1, x - 20, y + 65, Graphics.HCENTER | Graphics.VCENTER);//fire
      g.drawImage(tempImg1, x + 20, y + 65, Graphics.HCENTER | Graphics.VCENTER);//fire
      g.drawImage(tempImg1, x - 30, y + 60, Graphics.HCENTER | Graphics.VCENTER);//fire
      g.drawImage(tempImg1, x + 30, y + 60, Graphics.HCENTER | Graphics.VCENTER);//fire
      g.drawImage(tempImg1, x - 40, y + 45, Graphics.HCENTER | Graphics.VCENTER);//fire
      g.drawImage(tempImg1, x + 40, y + 45, Graphics.HCENTER | Graphics.VCENTER);//fire
      g.drawImage(tempImg1, x + 35, y + 30, Graphics.HCENTER | Graphics.VCENTER);//fire
      g.drawImage(tempImg1, x - 35, y + 30, Graphics.HCENTER | Graphics.VCENTER);//fire
    } else if (enemyPower < 250) {
      g.drawImage(tempImg1, x - 20, y + 65, Graphics.HCENTER | Graphics.VCENTER);//fire
      g.drawImage(tempImg1, x + 20, y + 65, Graphics.HCENTER | Graphics.VCENTER);//fire
      g.drawImage(tempImg1, x - 30, y + 60, Graphics.HCENTER | Graphics.VCENTER);//fire
      g.drawImage(tempImg1, x + 30, y + 60, Graphics.HCENTER | Graphics.VCENTER);//fire
      g.drawImage(tempImg1, x - 40, y + 45, Graphics.HCENTER | Graphics.VCENTER);//fire
      g.drawImage(tempImg1, x + 40, y + 45, Graphics.HCENTER | Graphics.VCENTER);//fire
      g.drawImage(tempImg1, x + 35, y + 30, Graphics.HCENTER | Graphics.VCENTER);//fire
    } else if (enemyPower < 500) {
      g.drawImage(tempImg1, x - 20, y + 65, Graphics.HCENTER | Graphics.VCENTER);//fire
      g.drawImage(tempImg1, x + 20, y + 65, Graphics.HCENTER | Graphics.VCENTER);//fire
      g.drawImage(tempImg1, x - 30, y + 60, Graphics.HCENTER | Graphics.VCENTER);//fire
      g.drawImage(tempImg1, x + 30, y + 60, Graphics.HCENTER | Graphics.VCENTER);//fire
      g.drawImage(tempImg1, x - 40, y + 45, Graphics.HCENTER | Graphics.VCENTER);//fire
      g.drawImage(tempImg1, x + 40, y + 45, Graphics.HCENTER | Graphics.VCENTER);//fire
    } else if (enemyPower < 750) {
      g.drawImage(tempImg1, x - 20, y + 65, Graphics.HCENTER | Graphics.VCENTER);//fire
      g.drawImage(tempImg1, x + 20, y + 65, Graphics.HCENTER | Graphics.VCENTER);//fire
      g.drawImage(tempImg1, x - 30, y + 60, Graphics.HCENTER | Graphics.VCENTER);//fire
      g.drawImage(tempImg1, x + 30, y + 60, Graphics.HCENTER | Graphics.VCENTER);//fire
      g.drawImage(tempImg1, x - 40, y + 45, Graphics.HCENTER | Graphics.VCENTER);//fire
    } else if (enemyPower < 1000) {
      g.drawImage(tempImg1, x - 20, y + 65, Graphics.HCENTER | Graphics.VCENTER);//fire
      g.drawImage(tempImg1, x + 20, y + 65, Graphics.HCENTER | Graphics.VCENTER);//fire
      g.drawImage(tempImg1, x - 30, y + 60, Graphics.HCENTER | Graphics.VCENTER);//fire
      g.drawImage(tempImg1, x + 30, y + 60, Graphics.HCENTER | Graphics.VCENTER);//fire
    } else if (enemyPower < 1250) {
      g.drawImage(tempImg1, x - 20, y + 65, Graphics.HCENTER | Graphics.VCENTER);//fire
      g.drawImage(tempImg1, x + 20, y + 65, Graphics.HCENTER | Graphics.VCENTER);//fire
      g.drawImage(tempImg1, x - 30, y + 60, Graphics.HCENTER | Graphics.VCENTER);//fire
    } else if (enemyPower < 1500) {
      g.drawImage(tempImg1, x - 20, y + 65, Graphics.HCENTER | Graphics.VCENTER);//fire
      g.drawImage(tempImg1, x + 20, y + 65, Graphics.HCENTER | Graphics.VCENTER);//fire
    } else if (enemyPower < 1600) {
      g.drawImage(tempImg1, x - 20, y + 65, Graphics.HCENTER | Graphics.VCENTER);//fire
    }
  }

  /**
   * Draws each active falling bomb using the shrinking frame numbered by bomb[i], which must be 0
   * to 9.
   */
  public final void bomb(Graphics g, short[] shotW, short[] shotH, boolean[] shot, byte[] bomb) {
    for (byte i = 0; i < shot.length; i++) {
      if (shot[i]) {
        g.drawImage(bombArray[bomb[i]], shotW[i] + 2, shotH[i] + 3, Graphics.HCENTER | Graphics.VCENTER);//shot
      }
    }
  }

  /**
   * Stage six boss. Only on random-4 frames while shot is true does it draw its firing pose: two
   * sparks and four lines converging on the target point offset by (15, 22). Otherwise it shows
   * the normal hull.
   */
  public final void bosShipe6(Graphics g, short x, short y, boolean shot, byte random, short targetX, short targetY) {
    g.setColor(depRed);
    if (random != 4 || !shot) {
      g.drawImage(img70, x, y, Graphics.HCENTER | Graphics.VCENTER);

    } else {
      g.drawImage(img71, x - 50, y - 11, Graphics.HCENTER | Graphics.VCENTER);
      g.drawLine(x - 50, y, targetX + 15, targetY + 22);
      g.drawLine(x - 40, y, targetX + 15, targetY + 22);
      g.drawImage(img71, x + 50, y - 9, Graphics.HCENTER | Graphics.VCENTER);
      g.drawLine(x + 50, y, targetX + 15, targetY + 22);
      g.drawLine(x + 40, y, targetX + 15, targetY + 22);
      g.drawImage(img6, x, y, Graphics.HCENTER | Graphics.VCENTER);
    }
  }

  /**
   * Fills the screen white while power is from -137 up to -120, an 18-step flash as the caller
   * counts power down.
   */
  public final void whiteScreen(Graphics g, short power) {
    if (power <= -120 && power > -138) {
      g.setColor(white);
      g.fillRect(0, 0, width, height);
    }
  }
}
