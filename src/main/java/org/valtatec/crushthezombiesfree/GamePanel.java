/*
 * Runs a game on a SurfaceView. surfaceCreated starts a thread that runs run(): it loads saved
 * scores, then loops at a fixed rate, building and updating the current level and drawing a frame
 * under the surface holder's lock while the view is shown. Touch and key callbacks on the UI
 * thread mostly change shared fields such as state, panelMode, scrollTarget, messageTimer and the
 * pending flags, and the loop acts on them later. The field state picks the screen: 0 is the start
 * screen, 2 is a five-page grid of 100 level tiles, and 1 is a running level, with a sliding board
 * drawn on top when panelMode is not 0. Positions are written in a 480-unit reference space and
 * scaled by screenWidth/480, with toScreen also rotating points. Scores per level, plus sound and
 * last-level settings packed into slot 0, come from an SQLite table at thread start and go back
 * through saveScore.
 */
package org.valtatec.crushthezombiesfree;

import android.content.Context;
import android.content.res.AssetManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;

import java.io.IOException;
import java.io.InputStream;

import org.valtatec.levels.Level00;
import org.valtatec.levels.Level1;
import org.valtatec.levels.Level2;
import org.valtatec.levels.Level3;
import org.valtatec.levels.Level4;
import org.valtatec.levels.Level5;
import org.valtatec.levels.Level6;
import org.valtatec.levels.Level7;
import org.valtatec.levels.Level8;
import org.valtatec.levels.Level9;
import org.valtatec.levels.Level10;
import org.valtatec.levels.Level11;
import org.valtatec.levels.Level12;
import org.valtatec.levels.Level13;
import org.valtatec.levels.Level14;
import org.valtatec.levels.Level15;
import org.valtatec.levels.Level16;
import org.valtatec.levels.Level17;
import org.valtatec.levels.Level18;
import org.valtatec.levels.Level19;
import org.valtatec.levels.Level20;
import org.valtatec.levels.Level21;
import org.valtatec.levels.Level22;
import org.valtatec.levels.Level23;
import org.valtatec.levels.Level24;
import org.valtatec.levels.Level25;
import org.valtatec.levels.Level26;
import org.valtatec.levels.Level27;
import org.valtatec.levels.Level28;
import org.valtatec.levels.Level29;
import org.valtatec.levels.Level30;
import org.valtatec.levels.Level31;
import org.valtatec.levels.Level32;
import org.valtatec.levels.Level33;
import org.valtatec.levels.Level34;
import org.valtatec.levels.Level35;
import org.valtatec.levels.Level36;
import org.valtatec.levels.Level37;
import org.valtatec.levels.Level38;
import org.valtatec.levels.Level39;
import org.valtatec.levels.Level40;
import org.valtatec.levels.Level41;
import org.valtatec.levels.Level42;
import org.valtatec.levels.Level43;
import org.valtatec.levels.Level44;
import org.valtatec.levels.Level45;
import org.valtatec.levels.Level46;
import org.valtatec.levels.Level47;
import org.valtatec.levels.Level48;
import org.valtatec.levels.Level49;
import org.valtatec.levels.Level50;
import org.valtatec.levels.Level51;
import org.valtatec.levels.Level52;
import org.valtatec.levels.Level53;
import org.valtatec.levels.Level54;
import org.valtatec.levels.Level55;
import org.valtatec.levels.Level56;
import org.valtatec.levels.Level57;
import org.valtatec.levels.Level58;
import org.valtatec.levels.Level59;
import org.valtatec.levels.Level60;
import org.valtatec.levels.Level61;
import org.valtatec.levels.Level62;
import org.valtatec.levels.Level63;
import org.valtatec.levels.Level64;
import org.valtatec.levels.Level65;
import org.valtatec.levels.Level66;
import org.valtatec.levels.Level67;
import org.valtatec.levels.Level68;
import org.valtatec.levels.Level69;
import org.valtatec.levels.Level70;
import org.valtatec.levels.Level71;
import org.valtatec.levels.Level72;
import org.valtatec.levels.Level73;
import org.valtatec.levels.Level74;
import org.valtatec.levels.Level75;
import org.valtatec.levels.Level76;
import org.valtatec.levels.Level77;
import org.valtatec.levels.Level78;
import org.valtatec.levels.Level79;
import org.valtatec.levels.Level80;
import org.valtatec.levels.Level81;
import org.valtatec.levels.Level82;
import org.valtatec.levels.Level83;
import org.valtatec.levels.Level84;
import org.valtatec.levels.Level85;
import org.valtatec.levels.Level86;
import org.valtatec.levels.Level87;
import org.valtatec.levels.Level88;
import org.valtatec.levels.Level89;
import org.valtatec.levels.Level90;
import org.valtatec.levels.Level91;
import org.valtatec.levels.Level92;
import org.valtatec.levels.Level93;
import org.valtatec.levels.Level94;
import org.valtatec.levels.Level95;
import org.valtatec.levels.Level96;
import org.valtatec.levels.Level97;
import org.valtatec.levels.Level98;
import org.valtatec.levels.Level99;

/**
 * Shared between the UI thread, which calls the SurfaceHolder, touch and key callbacks, and the
 * game thread that runs run(). Most fields are public or package-visible and are read and written
 * from both sides without copies.
 */
public final class GamePanel extends SurfaceView implements SurfaceHolder.Callback,
        android.view.View.OnTouchListener, Runnable {
    /**
     * Smoothed frame rate. setFrameRate resets it to the target, and each loop pass then keeps 90%
     * of the old value and adds 10% of the rate the last pass reached.
     */
    public float actualFps;
    /**
     * Start of the current drag. On the grid it holds raw screen pixels and is reset after each
     * page turn. In a level it holds the rotated pair (y, screenWidth - x).
     */
    public Point dragOrigin;
    /**
     * Holds the array that toScreen returns. That array is the shared toScreenResult, so its
     * contents change on the next toScreen call and must be copied out first, as every caller here
     * does.
     */
    public int[] screenPos;
    /**
     * Set to the frame's canvas just before level.render, so the level can draw onto the same
     * canvas as the panel.
     */
    public Canvas drawCanvas;
    /**
     * Flags indexed by key code, shared across threads and hence volatile. drawFrame raises entry
     * 114 to restart the current level without rebuilding it.
     */
    public static volatile boolean keysDown[] = new boolean[256];

    /**
     * Single output buffer reused by every toScreen call, so toScreen is only usable from one
     * thread at a time.
     */
    private static int[] toScreenResult = new int[2];

    /**
     * Passed to level.init alongside this panel each time a level is built.
     */
    public WorldDebugDraw scene = null;
    /**
     * Passed to level.render and level.update. setFrameRate also writes the frame rate into its
     * zoom field.
     */
    public final Camera camera = new Camera();
    /**
     * The level being played. It stays null until run builds the first one, and drawFrame and run
     * check for null before using it.
     */
    public LevelBase level = null;
    /**
     * Target loop passes per second. run sleeps so that each pass takes about 1000/frameRate ms.
     */
    public float frameRate;
    /**
     * Twenty tap areas, one per tile on a grid page. Index k matches tile number k+1 on that page.
     * initRects builds and scales them.
     */
    Rect[] rects;
    /**
     * These rects start in 480-wide reference units. initRects scales them once into pixels
     * shifted by scrollY, and from then on they are compared directly with raw touch coordinates.
     */
    Rect restartRect;
    Rect gridRect;
    Rect playAgainRect;
    Rect nextRect;
    Rect newGameRect;
    Rect levelSelectRect;
    Rect highScoresRect;
    Rect backButtonRect;
    Rect confirmRect;
    Rect soundToggleRect;
    /**
     * Screen selector: 0 is the start screen, 1 is a running level, 2 is the level grid. Both
     * threads write it.
     */
    public int state;
    public int scoreStep1;
    public int scoreStep2;
    public int scoreStep3;
    /**
     * Set to 1 by a grid tap. When messageTimer runs out on the grid, drawFrame copies it into
     * state, which opens the level.
     */
    public int startRequested;
    /**
     * Finger-down point on the grid. Unlike dragOrigin it is not moved by page turns, so the lift
     * can be tested against it to tell a tap from a drag.
     */
    Point touchPoint;
    /**
     * Pixel size of the surface. Every scale factor is screenWidth/480, for vertical sizes as
     * well, so proportions follow the width only.
     */
    public static int screenWidth;
    public static int screenHeight;
    public static int displayScale;
    /**
     * Vertical pixel shift subtracted from everything placed through toScreen or scaleRect.
     */
    public static int scrollY;
    /**
     * Scratch coordinates shared by all drawing code. Each use sets them, converts them with
     * toScreen and reads them back right away.
     */
    public static int drawX;
    public static int drawY;
    public static int pendingX;
    public static int pendingY;
    /**
     * Read by playSound. saveScore stores it as bit 0x100 of levelScores[0], and run restores it
     * from there.
     */
    public boolean soundMuted;
    /**
     * Board slide position in reference units, added to the board's y. A value of -400 is off
     * screen and 0 is fully shown. drawBoard moves animY 10% of the way toward targetY each frame.
     */
    public float animY;
    public float targetY;
    /**
     * Grid scroll in pixels. Page p (0 to 4) is in view when scrollOffset is -p*screenHeight. A
     * target of +screenHeight slides the grid off and leads back to the start screen. drawFrame
     * eases scrollOffset toward scrollTarget.
     */
    public float scrollOffset;
    public float scrollTarget;
    /**
     * Guards initRects so the rects are scaled only once.
     */
    private boolean initialized;
    /**
     * Board shown over the screen, and also the index into labelNames for its label. 0 means no
     * board, 1 is the level result with bonus, 2 is the new-game confirmation, 3 is the total
     * score, and 14 (modeWin) shows the total with the win label.
     */
    public int panelMode;
    /**
     * Mode for which labelBitmap was last loaded, so the label file is read only when the mode
     * changes.
     */
    public int lastPanelMode;
    /**
     * run builds requestedLevel whenever it differs from currentLevel while a level is running.
     * Setting currentLevel to 0 forces a rebuild even of the same level.
     */
    public int currentLevel;
    public int requestedLevel;
    /**
     * Grid page from 1 to 5, derived in drawFrame from scrollTarget. It selects which block of 20
     * level numbers a grid tap refers to.
     */
    public int chapter;

    /**
     * Names for the values of state. The rest of the class compares state with the literals 0, 1
     * and 2, so both must change together.
     */
    public final int stateGrid;
    public final int stateLevel;
    public final int stateStart;
    /**
     * Frames left to show the loading sprite. It only counts down while panelMode is 0. When it
     * reaches 0, drawFrame runs the pending start, restart or next-level step.
     */
    int messageTimer;
    /**
     * Indexed by panelMode to load texture/board/<name>.png as the board label. For example, mode
     * 3 loads total.png and mode 14 loads win.png.
     */
    String[] labelNames;
    int labelIndex;
    private Context context;
    private Handler handler;
    private AssetManager assets;
    /**
     * Keeps run's loop going. surfaceCreated sets it, and Back on the start screen clears it.
     */
    private boolean running;
    Thread gameThread;
    /**
     * The texture drawn behind every screen. backgroundPath records which file it came from, so
     * drawFrame reloads it only when the screen needs a different one.
     */
    public Bitmap backgroundBitmap;
    Bitmap tileBitmap;
    Bitmap noBitmap;
    Bitmap boardBitmap;
    Bitmap labelBitmap;
    Bitmap loadingBitmap;
    /**
     * Board digit images 0 to 9, loaded lazily by whichever of the grid or the board draws first,
     * then shared.
     */
    Bitmap[] digitBitmaps;
    /**
     * Larger digit images used by drawHighScore, loaded on first use.
     */
    Bitmap[] titleDigits;
    public Bitmap pageBitmap;
    Bitmap highScoreBitmap;
    public int sessionId;
    /**
     * Actions queued by taps and carried out by drawFrame when messageTimer reaches 0.
     */
    boolean restartPending;
    boolean nextLevelPending;
    public String backgroundPath;
    /**
     * Board mode that shows the total score with the win label. drawBoard handles it together with
     * mode 3.
     */
    public final int modeWin = 14;
    private MediaPlayer music;
    public SoundPool soundPool;
    /**
     * Sample ids returned by soundPool.load. These are the values to pass to playSound.
     */
    public int[] soundIds;
    private DbHelper scoreDb;
    private SurfaceHolder holder;
    /**
     * Slot 0 holds packed settings (bit 0x100 is muted, bits 16 to 23 are the last level). Slots 1
     * to maxLevel hold each level's score. The grid unlocks a level once the level before it has a
     * non-zero score.
     */
    public int[] levelScores;
    private AudioManager audioManager;
    float maxVolume;
    float volume;
    /**
     * Bit value 1 is set on each finger-down inside a running level.
     */
    public int touchFlags;
    
    /**
     * Highest level number. It sizes levelScores and bounds the next-level wrap and the
     * total-score sum.
     */
    private final int maxLevel = 100;

    public GamePanel(Context ctxt, Handler hdlr) {
        super(ctxt, null);
        state = 0;
        stateGrid = 2;
        stateLevel = 1;
        stateStart = 0;
        // Twenty slots, filled by initRects.
        rects = new Rect[20];
        // Reference-unit bounds (left, top, right, bottom), scaled by initRects at the end of the
        // constructor.
        restartRect = new Rect(0, 213, 60, 360);
        gridRect = new Rect(0, 411, 60, 560);
        playAgainRect = new Rect(121, 236, 193, 385);
        nextRect = new Rect(121, 450, 185, 584);
        newGameRect = new Rect(203, 278, 250, 583);
        levelSelectRect = new Rect(127, 278, 174, 587);
        highScoresRect = new Rect(44, 278, 100, 587);
        backButtonRect = new Rect(119, 522, 173, 595);
        confirmRect = new Rect(114, 224, 172, 300);
        soundToggleRect = new Rect(30, 730, 80, 780);
        scoreStep1 = 1000;
        scoreStep2 = 2000;
        scoreStep3 = 3000;
        touchPoint = new Point();

        context = null;
        handler = null;
        initialized = false;
        soundMuted = false;

	    animY = 0.0F;
        targetY = -400F;
        scrollOffset = 640F;
        scrollTarget = 0.0F;
        panelMode = 0;
        lastPanelMode = 0;
        messageTimer = 0;
        // Entry order must match the panelMode numbers, since drawBoard indexes this array by
        // mode.
        labelNames = (new String[]{ "", "score", "continue", "total",
                "owl", "pig", "zebra", "replay", "cow",
                "giraffe", "penguin", "animals", "again",
                "loading", "win", "thanku" });
        labelIndex = 0;
        gameThread = null;
        sessionId = 1;
        music = null;
        currentLevel = 0;
        requestedLevel = 1;
        restartPending = false;
        nextLevelPending = false;
        backgroundBitmap = null;
        pageBitmap = null;
        backgroundPath = "";


        // One slot per level plus slot 0 for settings, so level numbers index it directly.
        levelScores = new int[maxLevel + 1];
        soundIds = new int[3];
        context = ctxt;
        handler = hdlr;
        holder = getHolder();
        // Registers for surface callbacks. surfaceCreated is what starts the game thread.
        holder.addCallback(this);
        scene = new WorldDebugDraw(this);
        setFocusable(true);
        setOnTouchListener(this);
        touchFlags = 0;
        setLongClickable(true);
        requestFocus();
        setFocusableInTouchMode(true);
	    assets = getResources().getAssets(); 
        Log.d("GamePanel", "Construct Game Panel ...");
        audioManager = (AudioManager)ctxt.getSystemService(Context.AUDIO_SERVICE);
        maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        volume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        // MediaPlayer.create returns null when it cannot create a player, so every later use of
        // music checks for null.
        music = MediaPlayer.create(ctxt, R.raw.bkg);
        // Allows up to five samples to play at once on the music stream.
        soundPool = new SoundPool(5, AudioManager.STREAM_MUSIC, 0);

        soundIds[0] = soundPool.load(ctxt, R.raw.sound1, 1);
        soundIds[1] = soundPool.load(ctxt, R.raw.sound2, 1);
        soundIds[2] = soundPool.load(ctxt, R.raw.sound3, 1);

        // Loaded up front because drawFrame draws it during any messageTimer countdown, on any
        // screen.
        loadingBitmap = loadBitmap("texture/board/loading.png");

        // The start screen and the grid run at 30 passes per second until a level sets its own
        // rate.
        setFrameRate(30F);
        state = 0; 
        scoreDb = new DbHelper(this, ctxt, "CrushZ");
	   animY = 0.0F;
        targetY = -400F;
        panelMode = 0;

        // initRects scales the rects in place, so running it twice would scale them twice.
        if(!initialized) {
            initRects();
            initialized = true;
        }
    }

    private void setFrameRate(float framerate)
    {
         // The target and the smoothed rate start equal, so the first passes report the target
         // rate. The value is also copied into camera.zoom.
         frameRate = framerate;
         actualFps = frameRate;
         camera.zoom = framerate;
    }
    
  /**
   * Draws one frame for the current state and then advances per-frame animations and timers. It
   * runs on the game thread inside the holder lock, so scroll easing, board sliding and
   * messageTimer all move once per drawn frame.
   */
  private void  drawFrame(Canvas canvas)
    {
	    if(state==0){
	        // Screen changes swap backgroundBitmap, so the start texture is reloaded only when
	        // backgroundPath shows that a level background replaced it.
	        if(!backgroundPath.equals("texture/sleepyhollow.jpg")) {
	        	backgroundBitmap = loadBitmap("texture/sleepyhollow.jpg");
	        	backgroundPath = "texture/sleepyhollow.jpg";
	        }

            canvas.drawColor(Color.BLACK);
            drawSprite(canvas, backgroundBitmap, 0, -scrollY, 255, 1);
            // While muted, the no.png overlay is drawn over the sound toggle area, which is
            // already scaled to pixels.
            if(soundMuted) {
                Paint p = new Paint();
                if(noBitmap == null)
                    noBitmap = loadBitmap("texture/board/no.png");
                p.setFilterBitmap(true);
                canvas.drawBitmap(noBitmap, null, soundToggleRect, p);
            }
            drawBoard(canvas);
        }
        
        // Level grid: five pages of 20 tiles stacked screenHeight apart. They are all drawn each
        // frame with the page offset added to each tile's screen y, so scrolling only changes
        // scrollOffset.
        if(state == 2)
        {
            canvas.drawColor(Color.BLACK);
            if(digitBitmaps == null) {
            	digitBitmaps = new Bitmap[10];
            	for(int i = 0; i < 10; i++)
            		digitBitmaps[i] = loadBitmap("texture/board/" + i + ".png");
            }
            if(tileBitmap == null)
            	tileBitmap = loadBitmap("texture/board/elephant.png");

	        if(!backgroundPath.equals("texture/sleepyhollow.jpg")) {
	        	backgroundBitmap = loadBitmap("texture/sleepyhollow.jpg");
	        	backgroundPath = "texture/sleepyhollow.jpg";
	        }
	        if(pageBitmap == null)
	            pageBitmap = loadBitmap("texture/page.jpg");

            // Negative offsets are clamped for the backgrounds only. The page texture stays at the
            // top while paging through chapters, and it slides up only when entering from
            // scrollOffset = screenHeight.
            float yOff = scrollOffset;
            if(yOff < 0.0F)
                  yOff = 0.0F;
            drawSprite(canvas,backgroundBitmap, 0, (yOff - (screenHeight * 1)) - scrollY, 255, 1);
            drawSprite(canvas,pageBitmap, 0, (int)((yOff + (screenHeight * 0)) - scrollY), 255, 1);

           for( int y = 0; y < 4; y++)
        	   for( int x = 0; x < 5; x++) {
             	   // Tile numbers for the same grid cell on each of the five pages. For example,
             	   // cell x 2, y 1 gives 8, 28, 48, 68 and 88.
             	   int i=  (y * 5 + x + 1) + 0;
                   int i2 = (y * 5 + x + 1) + 20;
                   int i3 = (y * 5 + x + 1) + 40;
                   int i4 = (y * 5 + x + 1) + 60;
                   int i5 = (y * 5 + x + 1) + 80;
                   
                   // Tile centre in reference units (columns 107 apart from 213, rows 93 apart
                   // from 100), which toScreen then rotates into pixels.
                   drawX = x * 107 + 213;
                   drawY = y * 93 + 100;
                   screenPos = toScreen(drawX, drawY);
                   drawX = screenPos[0];
                   drawY = screenPos[1];
                   //01
                   if ((i == 1) || ((i > 1) && (levelScores[(i - 1)] > 0)) || (levelScores[i] >= 1000)) {
                   
                     drawSprite(canvas, tileBitmap, drawX, drawY + scrollOffset + (screenHeight * 0), 50, 0);
                     // Two-digit numbers put their digits 13 reference units either side of the
                     // centre. With screenWidth 720 that is 19 pixels.
                     if (i < 10) { drawSprite(canvas, digitBitmaps[i], drawX, drawY + scrollOffset + (screenHeight * 0), 255, 0); } else {
                       drawSprite(canvas, digitBitmaps[(i / 10)], drawX, drawY + scrollOffset + (screenHeight * 0) - ((screenWidth * 13) / 480), 255, 0);
                       drawSprite(canvas, digitBitmaps[(i % 10)], drawX, drawY + scrollOffset + (screenHeight * 0) + ((screenWidth * 13) / 480), 255, 0);
                     } } else if (levelScores[i] < 1000) {
                     drawSprite(canvas, tileBitmap, drawX, drawY + scrollOffset + (screenHeight * 0), 255, 0);
                   }
                   //02
                   if ((i2 == 1) || ((i2 > 1) && (levelScores[(i2 - 1)] > 0)) || (levelScores[i2] >= 1000)) {
                     // Pages two to four hold only two-digit numbers (21 to 80), so no
                     // single-digit branch is needed.
                     drawSprite(canvas, tileBitmap, drawX, drawY + scrollOffset + (screenHeight * 1), 50, 0);
                     drawSprite(canvas, digitBitmaps[(i2 / 10)], drawX, drawY + scrollOffset + (screenHeight * 1) - ((screenWidth * 13) / 480), 255, 0);
                     drawSprite(canvas, digitBitmaps[(i2 % 10)], drawX, drawY + scrollOffset + (screenHeight * 1) + ((screenWidth * 13) / 480), 255, 0);
                   } else if (levelScores[i2] < 1000) {
                     drawSprite(canvas, tileBitmap, drawX, drawY + scrollOffset + (screenHeight * 1), 255, 0);
                   }
                    //03
                   if ((i3 == 1) || ((i3 > 1) && (levelScores[(i3 - 1)] > 0)) || (levelScores[i3] >= 1000)) {
                     drawSprite(canvas, tileBitmap, drawX, drawY + scrollOffset + (screenHeight * 2), 50, 0);
                     drawSprite(canvas, digitBitmaps[(i3 / 10)], drawX, drawY + scrollOffset + (screenHeight * 2) - ((screenWidth * 13) / 480), 255, 0);
                     drawSprite(canvas, digitBitmaps[(i3 % 10)], drawX, drawY + scrollOffset + (screenHeight * 2) + ((screenWidth * 13) / 480), 255, 0);
                   } else if (levelScores[i3] < 1000) {
                     drawSprite(canvas, tileBitmap, drawX, drawY + scrollOffset + (screenHeight * 2), 255, 0);
                   }
                    //04
                   if ((i4 == 1) || ((i4 > 1) && (levelScores[(i4 - 1)] > 0)) || (levelScores[i4] >= 1000)) {
                     drawSprite(canvas, tileBitmap, drawX, drawY + scrollOffset + (screenHeight * 3), 50, 0);
                     drawSprite(canvas, digitBitmaps[(i4 / 10)], drawX, drawY + scrollOffset + (screenHeight * 3) - ((screenWidth * 13) / 480), 255, 0);
                     drawSprite(canvas, digitBitmaps[(i4 % 10)], drawX, drawY + scrollOffset + (screenHeight * 3) + ((screenWidth * 13) / 480), 255, 0);
                   } else if (levelScores[i4] < 1000) {
                     drawSprite(canvas, tileBitmap, drawX, drawY + scrollOffset + (screenHeight * 3), 255, 0);
                   }
                    //05
                   if ((i5 == 1) || ((i5 > 1) && (levelScores[(i5 - 1)] > 0)) || (levelScores[i5] >= 1000)) {
                     drawSprite(canvas, tileBitmap, drawX, drawY + scrollOffset + (screenHeight * 4), 50, 0);
                     // Only tile 100 reaches the else branch. It draws three digits at -26, 0 and
                     // +26 units.
                     if (i5 < 100) {
                       drawSprite(canvas, digitBitmaps[(i5 / 10)], drawX, drawY + scrollOffset + (screenHeight * 4) - ((screenWidth * 13) / 480), 255, 0);
                       drawSprite(canvas, digitBitmaps[(i5 % 10)], drawX, drawY + scrollOffset + (screenHeight * 4) + ((screenWidth * 13) / 480), 255, 0);
                     }
                     else {
                       drawSprite(canvas, digitBitmaps[(i5 / 100)], drawX, drawY + scrollOffset + (screenHeight * 4) - ((screenWidth * 26) / 480), 255, 0);
                       drawSprite(canvas, digitBitmaps[(i5 % 100 / 10)], drawX, drawY + scrollOffset + (screenHeight * 4), 255, 0);
                       drawSprite(canvas, digitBitmaps[(i5 % 100 % 10)], drawX, drawY + scrollOffset + (screenHeight * 4) + ((screenWidth * 26) / 480), 255, 0);
                     } } else if (levelScores[i5] < 1000) {
                     drawSprite(canvas, tileBitmap, drawX, drawY + scrollOffset + (screenHeight * 4), 255, 0);
                   }

        	   }
           // Moves the scroll 10% of the remaining distance each frame. With screenHeight 800,
           // going from 800 to 0 falls under the 5 pixel snap after 49 frames.
           float k = 0.1F * (scrollOffset - scrollTarget);
            scrollOffset -= k;

            // The snap makes scrollOffset exactly equal to scrollTarget. Both the return to the
            // start screen and the tests elsewhere compare these floats for equality.
            if (Math.abs(scrollOffset - scrollTarget) < 5)
              scrollOffset = scrollTarget;
            // The chapter follows the target, not the offset, so a tap during a slide uses the
            // page being scrolled to. A target of +screenHeight matches no case and keeps the last
            // chapter.
            if (scrollTarget == 0) {
              this.chapter = 1;
            }
            else if (scrollTarget == -screenHeight)
              this.chapter = 2;
            else if (scrollTarget == screenHeight * -2)
              this.chapter = 3;
            else if (scrollTarget == screenHeight * -3)
              this.chapter = 4;
            else if (scrollTarget == screenHeight * -4) {
              this.chapter = 5;
            }
            // Reached after a downward swipe on page one sets the target to screenHeight. The
            // start screen returns only once the slide has fully finished.
            if ((scrollOffset == screenHeight) && (scrollTarget == screenHeight))
              state = 0;
          }
        if(state==1) {
            canvas.drawColor(Color.BLACK);
            drawSprite(canvas, backgroundBitmap, 0, -scrollY, 255, 1);

        	// Render then step, each with the shared canvas in drawCanvas. The background is drawn
        	// first so the level draws over it.
        	if(level != null) {
        		drawCanvas = canvas;
        		level.render(camera);
        		level.step();
        	}
            // The level number and score header are drawn only while no board covers the level.
            if(panelMode==0){
                drawHighScore(canvas);
            }
            drawBoard(canvas);
        }

        // The loading sprite and the countdown run only while no board is shown. This makes a
        // queued next-level or restart wait until drawBoard has slid its board out and cleared
        // panelMode.
        if(panelMode==0 && messageTimer>0){
            drawX = 417;
            drawY = 299;
            screenPos = toScreen(drawX, drawY);
            drawX = screenPos[0];
            drawY = screenPos[1];
            drawSprite(canvas,loadingBitmap, drawX, drawY, 255, 0);
            messageTimer--;
            if(messageTimer == 0) {
                // Grid tap: switching state to 1 makes run see currentLevel 0, which differs from
                // requestedLevel, and build that level.
                if(state==2 && startRequested==1)
                    state = startRequested;
                else
                if(state==1 && restartPending){
                    // Restart keeps currentLevel equal to requestedLevel so run does not rebuild.
                    // Instead it raises key flag 114.
                    keysDown[114] = true;
                    restartPending = false;
                }else
                if(state==1 && nextLevelPending){
                    nextLevelPending = false;
                    // Next level: run builds it on its next pass. Past maxLevel it wraps round, so
                    // 100 leads to 1.
                    requestedLevel = currentLevel + 1;
                    if(requestedLevel>maxLevel)
                        requestedLevel = 1;
                }
            }
        }
    }
  /**
   * Draws a bitmap scaled by screenWidth/480 with integer division. For example, with screenWidth
   * 720 a 40 px wide bitmap spans 60 px, from x-30 to x+30 when centred. Any alpha other than 255
   * creates a Paint for it. At 255 the null Paint draws it opaque.
   */
  static void drawSprite(Canvas canvas, Bitmap texture, float x, float y, int alpha, int flag){
    // flag 0 centres the bitmap on x,y; any other flag puts its upper left corner there
        Paint tempPaint = null;
        if(alpha!=255){
            tempPaint = new Paint();
            tempPaint.setAlpha(alpha);
        }

        if(flag==0){
            canvas.drawBitmap(texture,
                    new Rect(0, 0, texture.getWidth(), texture.getHeight()),
                    new Rect((int)(x-texture.getWidth() * screenWidth / 480/2),
                            (int)(y-texture.getHeight() * screenWidth / 480/2),
                            (int)(x+texture.getWidth() * screenWidth/ 480/2),
                            (int)(y+texture.getHeight() * screenWidth /480/2)), tempPaint);
        }else{
            canvas.drawBitmap(texture,
                    new Rect(0, 0, texture.getWidth(), texture.getHeight()),
                    new Rect((int)x,
                            (int)y,
                            (int)(x+texture.getWidth() * screenWidth/ 480),
                            (int)(y+texture.getHeight() * screenWidth /480)), tempPaint);
        }
    }

	public final float getFps(){
        return actualFps;
    }
    
	/**
	 * Converts a reference rect to pixels in place and shifts it up by scrollY, so each rect must
	 * pass through here exactly once. Example with screenWidth 720: restartRect (0, 213, 60, 360)
	 * becomes (0, 319, 90, 540) before the scrollY shift.
	 */
	private static void scaleRect(Rect rect)
    {
        rect.left = (rect.left * screenWidth)/480;
        rect.top = (rect.top * screenWidth)/480 - scrollY;
        rect.right = (rect.right * screenWidth)/480;
        rect.bottom = (rect.bottom * screenWidth)/480 - scrollY;
    }

    /**
     * Rotates a reference point onto the screen: reference y runs right to left across the width,
     * and reference x runs down the screen, both scaled by screenWidth/480. Example with
     * screenWidth 720 and scrollY 0: (213, 100) becomes (720 - 150, 319), which is (570, 319).
     */
    private static int[] toScreen(int x, int y)
    {
        toScreenResult[0] = screenWidth - (y * screenWidth / 480);
        toScreenResult[1] = x * screenWidth / 480 - scrollY;
        return toScreenResult;
    }
    
    /**
     * Builds the grid tap rects straight in pixel orientation and then scales every rect once. The
     * tap rects are written as reference y for left and x for top, so after scaling they sit over
     * the tiles that toScreen places.
     */
    private void initRects()
    {
        for(int i = 0; i < 4; i++)
        {
            for(int j = 0; j < 5; j++)
            {
                // k is the left edge: the row's reference y minus half of 93. l is the top edge:
                // the column's reference x minus half of 107.
                int k = (i * 93 + 100) - 46;
                int l = (j * 107 + 213) - 53;
                // Row i lands over tile row 3 - i because toScreen mirrors y across the width. For
                // example, i 3, j 0 gives a rect from 333 to 426, centred near 380, which is where
                // toScreen puts tile 1 (480 - 100). That tile takes index 0.
                rects[(3 - i) * 5 + j] = new Rect(k, l, k + 93, l + 107);
            }
        }

        scaleRect(restartRect);
        scaleRect(gridRect);
        scaleRect(playAgainRect);
        scaleRect(nextRect);
        scaleRect(newGameRect);
        scaleRect(levelSelectRect);
        scaleRect(highScoresRect);
        scaleRect(backButtonRect);
        scaleRect(confirmRect);
        scaleRect(soundToggleRect);
        for(int k = 0; k < 20; k++)
            scaleRect(rects[k]);
    }
    
    /**
     * Shows the current level number and its score with the title digits. The level uses two
     * digits, with a leading 0 below 10, or a 1 plus two more from 100 on. The score uses four
     * digits and shows 0000 below 1000. score / 1000 indexes titleDigits, so scores must stay under
     * 10000. Example: 2345 draws 2, 3, 4, 5.
     */
    private void drawHighScore(Canvas canvas)
    {
        if(highScoreBitmap == null)
            highScoreBitmap = loadBitmap("texture/title/highscore.png");
        if(titleDigits == null)
        {
            titleDigits = new Bitmap[10];
            for(int i = 0; i < 10; i++)
                titleDigits[i] = loadBitmap("texture/title/" + i + ".png");
        }
        drawX = 400;
        drawY = 450;
        screenPos = toScreen(drawX, drawY);
        drawX = screenPos[0];
        drawY = screenPos[1];
        drawSprite(canvas,highScoreBitmap, drawX, drawY, 255, 0);
        // The level is drawn with a leading zero below 10. Example: level 7 draws 0 then 7, one
        // step apart at 522 and 541.
        if(currentLevel < 10)
        {
            drawX = 522;
            drawY = 450;
            screenPos = toScreen(drawX, drawY);
            drawX = screenPos[0];
            drawY = screenPos[1];
            drawSprite(canvas,titleDigits[0], drawX, drawY, 255, 0);
            drawX = 541;
            drawY = 450;
            screenPos = toScreen(drawX, drawY);
            drawX = screenPos[0];
            drawY = screenPos[1];
            drawSprite(canvas,titleDigits[currentLevel % 10], drawX, drawY, 255, 0);
        } else
        if(currentLevel < 100)
        {
            drawX = 522;
            drawY = 450;
            screenPos = toScreen(drawX, drawY);
            drawX = screenPos[0];
            drawY = screenPos[1];
            drawSprite(canvas,titleDigits[currentLevel / 10], drawX, drawY, 255, 0);
            drawX = 541;
            drawY = 450;
            screenPos = toScreen(drawX, drawY);
            drawX = screenPos[0];
            drawY = screenPos[1];
            drawSprite(canvas,titleDigits[currentLevel % 10], drawX, drawY, 255, 0);
        } else
        {
            // From 100 on, a fixed 1 is drawn and then the remainder's two digits. Level 100 draws
            // 1, 0, 0.
            int overHundred = currentLevel - 100;
            drawX = 522;
            drawY = 450;
            screenPos = toScreen(drawX, drawY);
            drawX = screenPos[0];
            drawY = screenPos[1];
            drawSprite(canvas,titleDigits[1], drawX, drawY, 255, 0);
            drawX = 541;
            drawY = 450;
            screenPos = toScreen(drawX, drawY);
            drawX = screenPos[0];
            drawY = screenPos[1];
            drawSprite(canvas,titleDigits[(overHundred) / 10], drawX, drawY, 255, 0);
            drawX = 560;
            drawY = 450;
            screenPos = toScreen(drawX, drawY);
            drawX = screenPos[0];
            drawY = screenPos[1];
            drawSprite(canvas,titleDigits[(overHundred) % 10], drawX, drawY, 255, 0);

        }
        // Scores under 1000 show as 0000 here, matching the grid, which shows a tile's number only
        // at 1000 or more.
        int score = levelScores[currentLevel];
        if(score < 1000)
            score = 0;
        if(score < 1000)
        {
            drawX = 722;
            drawY = 450;
            screenPos = toScreen(drawX, drawY);
            drawX = screenPos[0];
            drawY = screenPos[1];
            drawSprite(canvas,titleDigits[0], drawX, drawY, 255, 0);
        } else
        {
            drawX = 722;
            drawY = 450;
            screenPos = toScreen(drawX, drawY);
            drawX = screenPos[0];
            drawY = screenPos[1];
            drawSprite(canvas,titleDigits[score / 1000], drawX, drawY, 255, 0);
        }
        int lastThree = score % 1000;
        if(lastThree < 100)
        {
            drawX = 741;
            drawY = 450;
            screenPos = toScreen(drawX, drawY);
            drawX = screenPos[0];
            drawY = screenPos[1];
            drawSprite(canvas,titleDigits[0], drawX, drawY, 255, 0);
        } else
        {
            drawX = 741;
            drawY = 450;
            screenPos = toScreen(drawX, drawY);
            drawX = screenPos[0];
            drawY = screenPos[1];
            drawSprite(canvas,titleDigits[lastThree / 100], drawX, drawY, 255, 0);
        }
        int lastTwo = lastThree % 100;
        if(lastTwo < 10)
        {
            drawX = 760;
            drawY = 450;
            screenPos = toScreen(drawX, drawY);
            drawX = screenPos[0];
            drawY = screenPos[1];
            drawSprite(canvas,titleDigits[0], drawX, drawY, 255, 0);
        } else
        {
            drawX = 760;
            drawY = 450;
            screenPos = toScreen(drawX, drawY);
            drawX = screenPos[0];
            drawY = screenPos[1];
            drawSprite(canvas,titleDigits[lastTwo / 10], drawX, drawY, 255, 0);
        }
        int lastDigit = lastTwo % 10;
        drawX = 779;
        drawY = 450;
        screenPos = toScreen(drawX, drawY);
        drawX = screenPos[0];
        drawY = screenPos[1];
        drawSprite(canvas,titleDigits[lastDigit], drawX, drawY, 255, 0);
    }
    
    /**
     * Draws the slide-in board for panelMode. Mode 1 shows level.bonus, so level must be set.
     * Modes 3 and 14 show the total of all levels, and any other mode shows only its label. animY
     * eases toward targetY by 10% per frame: opening goes from -400 to 0, closing from 0 to -400.
     */
    private void drawBoard(Canvas canvas)
    {
        if(panelMode==0)
            return;
        if(boardBitmap==null)
            boardBitmap = loadBitmap("texture/board/board.png");
        // Result board. It reads level.bonus, and the label reload depends on lastPanelMode so the
        // file is read once per mode change.
        if(panelMode==1) {
            if(panelMode!=lastPanelMode){
                labelBitmap = loadBitmap("texture/board/" + labelNames[panelMode] + ".png");
                lastPanelMode = panelMode;
            }
            if(digitBitmaps==null){
                digitBitmaps = new Bitmap[10];
                for(int i2 = 0; i2 < 10; i2++)
                    digitBitmaps[i2] = loadBitmap("texture/board/" + i2 + ".png");
            }
            int yInt = (int)animY;
            drawX = 400;
            drawY = yInt + 155;
            screenPos = toScreen(drawX, drawY);
            drawX = screenPos[0];
            drawY = screenPos[1];
            drawSprite(canvas, boardBitmap, drawX, drawY, 200, 0);
            drawSprite(canvas, labelBitmap, drawX, drawY, 255, 0);
            // Four digits at 27-unit steps. Scores under 1000 show as 0000. Example: 2345 draws 2,
            // 3, 4, 5.
            int score = level.bonus;
            if(score < 1000) score = 0;
            
            if(score < 1000) {
                drawX = 440;
                drawY = yInt + 255;
                screenPos = toScreen(drawX, drawY);
                drawX = screenPos[0];
                drawY = screenPos[1];
                drawSprite(canvas, digitBitmaps[0], drawX, drawY, 255, 0);
            } else {
                drawX = 440;
                drawY = yInt + 255;
                screenPos = toScreen(drawX, drawY);
                drawX = screenPos[0];
                drawY = screenPos[1];
                drawSprite(canvas, digitBitmaps[score / 1000], drawX, drawY, 255, 0);
            }
            int lastThree = score % 1000;
            if(lastThree < 100) {
                drawX = 467;
                drawY = yInt + 255;
                screenPos = toScreen(drawX, drawY);
                drawX = screenPos[0];
                drawY = screenPos[1];
                drawSprite(canvas, digitBitmaps[0], drawX, drawY, 255, 0);
            } else {
                drawX = 467;
                drawY = yInt + 255;
                screenPos = toScreen(drawX, drawY);
                drawX = screenPos[0];
                drawY = screenPos[1];
                drawSprite(canvas, digitBitmaps[lastThree / 100], drawX, drawY, 255, 0);
            }
            int lastTwo = lastThree % 100;
            if(lastTwo < 10) {
                drawX = 494;
                drawY = yInt + 255;
                screenPos = toScreen(drawX, drawY);
                drawX = screenPos[0];
                drawY = screenPos[1];
                drawSprite(canvas, digitBitmaps[0], drawX, drawY, 255, 0);
            } else {
                drawX = 494;
                drawY = yInt + 255;
                screenPos = toScreen(drawX, drawY);
                drawX = screenPos[0];
                drawY = screenPos[1];
                drawSprite(canvas, digitBitmaps[lastTwo / 10], drawX, drawY, 255, 0);
            }
            int lastDigit = lastTwo % 10;
            drawX = 521;
            drawY = yInt + 255;
            screenPos = toScreen(drawX, drawY);
            drawX = screenPos[0];
            drawY = screenPos[1];
            drawSprite(canvas, digitBitmaps[lastDigit], drawX, drawY, 255, 0);
            // Each drawn frame moves the board 10% of the remaining way toward targetY.
            animY = 0.1F * (targetY - animY) + animY;
        }
        else if ((this.panelMode == 3) || (panelMode == modeWin)){
            if (this.panelMode != this.lastPanelMode) {
              this.labelBitmap = loadBitmap("texture/board/" + this.labelNames[this.panelMode] + ".png");
              this.lastPanelMode = this.panelMode;
            }
            int yInt = (int)animY;
            drawX = 400;
            drawY = yInt + 155;
            screenPos = toScreen(drawX, drawY);
            drawX = screenPos[0];
            drawY = screenPos[1];
            drawSprite(canvas, this.boardBitmap, drawX, drawY, 200, 0);
            drawSprite(canvas, this.labelBitmap, drawX, drawY, 255, 0);
            if (digitBitmaps == null) {
              digitBitmaps = new Bitmap[10];
              for (int i2 = 0; i2 < 10; i2++) {
                digitBitmaps[i2] = loadBitmap("texture/board/" + i2 + ".png");
              }
            }
            // The total sums slots 1 to maxLevel only, leaving out the packed settings in slot 0.
            // It is shown as six digits, so it must stay below 1,000,000. Example: 123456 draws 1
            // through 6.
            int totalScore = 0;
            for (int i3 = 1; i3 <= maxLevel; i3++) {
              totalScore += levelScores[i3];
            }
            // Each of the six digit steps draws a 0 when the remainder is below that place value.
            // This keeps leading zeros, so 4500 shows as 004500.
            if (totalScore < 100000) { drawX = 400; drawY = yInt + 288; screenPos = toScreen(drawX, drawY); drawX = screenPos[0]; drawY = screenPos[1]; drawSprite(canvas, this.digitBitmaps[0], drawX, drawY, 255, 0); } else {
              drawX = 400; drawY = yInt + 288; screenPos = toScreen(drawX, drawY); drawX = screenPos[0]; drawY = screenPos[1]; drawSprite(canvas, this.digitBitmaps[(totalScore / 100000)], drawX, drawY, 255, 0);
            }

            int rest = totalScore % 100000;

            if (rest < 10000) { drawX = 427; drawY = yInt + 288; screenPos = toScreen(drawX, drawY); drawX = screenPos[0]; drawY = screenPos[1]; drawSprite(canvas, this.digitBitmaps[0], drawX, drawY, 255, 0); } else {
              drawX = 427; drawY = yInt + 288; screenPos = toScreen(drawX, drawY); drawX = screenPos[0]; drawY = screenPos[1]; drawSprite(canvas, this.digitBitmaps[(rest / 10000)], drawX, drawY, 255, 0);
            }

            rest %= 10000;

            if (rest < 1000) { drawX = 454; drawY = yInt + 288; screenPos = toScreen(drawX, drawY); drawX = screenPos[0]; drawY = screenPos[1]; drawSprite(canvas, this.digitBitmaps[0], drawX, drawY, 255, 0); } else {
              drawX = 454; drawY = yInt + 288; screenPos = toScreen(drawX, drawY); drawX = screenPos[0]; drawY = screenPos[1]; drawSprite(canvas, this.digitBitmaps[(rest / 1000)], drawX, drawY, 255, 0);
            }

            rest %= 1000;

            if (rest < 100) { drawX = 481; drawY = yInt + 288; screenPos = toScreen(drawX, drawY); drawX = screenPos[0]; drawY = screenPos[1]; drawSprite(canvas, this.digitBitmaps[0], drawX, drawY, 255, 0); } else {
              drawX = 481; drawY = yInt + 288; screenPos = toScreen(drawX, drawY); drawX = screenPos[0]; drawY = screenPos[1]; drawSprite(canvas, this.digitBitmaps[(rest / 100)], drawX, drawY, 255, 0);
            }

            rest %= 100;

            if (rest < 10) { drawX = 508; drawY = yInt + 288; screenPos = toScreen(drawX, drawY); drawX = screenPos[0]; drawY = screenPos[1]; drawSprite(canvas, this.digitBitmaps[0], drawX, drawY, 255, 0); } else {
              drawX = 508; drawY = yInt + 288; screenPos = toScreen(drawX, drawY); drawX = screenPos[0]; drawY = screenPos[1]; drawSprite(canvas, this.digitBitmaps[(rest / 10)], drawX, drawY, 255, 0);
            }

            rest %= 10;

            drawX = 535; drawY = yInt + 288; screenPos = toScreen(drawX, drawY); drawX = screenPos[0]; drawY = screenPos[1]; drawSprite(canvas, this.digitBitmaps[rest], drawX, drawY, 255, 0);

            this.animY = (0.1F * (this.targetY - this.animY) + this.animY);
          }
        else
        {
            // Other modes, such as the confirmation in mode 2, show only their label. They sit two
            // units lower than the scored boards.
            if(lastPanelMode!=panelMode){
                labelBitmap = loadBitmap("texture/board/" + labelNames[panelMode] + ".png");
                lastPanelMode = panelMode;
            }
            int yInt = (int)animY;
            drawX = 400;
            drawY = yInt + 157;
            screenPos = toScreen(drawX, drawY);
            drawX = screenPos[0];
            drawY = screenPos[1];
            drawSprite(canvas, boardBitmap, drawX, drawY, 200, 0);
            drawSprite(canvas, labelBitmap, drawX, drawY, 255, 0);
            animY = 0.1F * (targetY - animY) + animY;
        }
        // A board that is closing (targetY below zero) is dropped once it is within 30 units of
        // its target. Going from 0 to -400 at 10% per frame, the gap is 400·0.9^n, which first
        // falls below 30 at n = 25, so about 25 frames.
        if(targetY < 0.0F && Math.abs(animY - targetY) < 30F)
            panelMode = 0;


    } 
    
    /**
     * Reads and decodes a file from the app's assets. On an IOException it logs and returns null,
     * and callers use the result without a check.
     */
    public final Bitmap loadBitmap(String fileName)
    {
        Bitmap bitmap = null;
        try 
        {
        	InputStream inputStream = assets.open(fileName);
        	 BitmapFactory.Options options = new BitmapFactory.Options();
             options.inPurgeable = true;
             options.inInputShareable = true;
             bitmap = BitmapFactory.decodeStream(inputStream, null, options);
             inputStream.close();
        } 
        
        catch (IOException e) 
        {
            Log.d("getBitmapResource", "Loading bitmap from source failed!");
        }
        return bitmap;
    }
    
    /**
     * soundValue must be a sample id from soundIds. The sample plays once at 0.9 volume on both
     * sides, priority 1, normal speed, unless muted.
     */
    public final void playSound(int soundValue) 
    {
    	if(soundMuted)
    		return;
    	soundPool.play(soundValue, 0.9f, 0.9f, 1, 0, 1.0f);
    }
            
    /**
     * Writes levelScores[levelNumber] into the row with that _id, updating it if a row exists and
     * inserting one otherwise. Level 0 first refreshes the packed settings from soundMuted and
     * currentLevel.
     */
    final void saveScore(int levelNumber){
        if(levelNumber==0){
            if(soundMuted)
                levelScores[0] = levelScores[0] | 0x100;
            else
                levelScores[0] = levelScores[0] & 0xfffffeff;
            // Puts currentLevel into bits 16 to 23 and keeps all other bits. For example, level 37
            // while muted gives 0x250100 if no other bits are set. Only 8 bits are kept, so levels
            // up to 255 survive.
            levelScores[0] = (currentLevel << 16) & 0xff0000 | levelScores[0] & 0xff00ffff;
        }

        // The row count decides between UPDATE and INSERT, so each level keeps a single row.
        SQLiteDatabase db = scoreDb.getWritableDatabase();
        Cursor cursor = db.rawQuery("SELECT score FROM scoreRecords WHERE _id = " + levelNumber, null);
        int cnt = cursor.getCount();
        cursor.close();
        if(cnt != 0)
            db.execSQL("UPDATE scoreRecords SET score = ? WHERE _id = ?", new Object[] {
                levelScores[levelNumber], levelNumber
            });
        else
            db.execSQL("INSERT INTO scoreRecords(_id, score) VALUES(?, ?)", new Object[] {
                levelNumber, levelScores[levelNumber]
            });
        db.close();
    }
    
    /**
     * Back, from a level, goes straight to the grid page of the current level's chapter. From the
     * grid it goes to the start screen. From the start screen it stops the loop and waits for the
     * game thread, which saves settings on its way out, then sends message -1 to the handler. Only
     * the first two cases return true.
     */
    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent keyEvent)
    {
        boolean handled = true;
        
        // The same lock that run holds while drawing, so Back's state changes land between frames
        // rather than during drawFrame.
        synchronized(holder)
        {
            if(keyCode == KeyEvent.KEYCODE_BACK) 
            {  // Back button
                 if(state == 1) {
                     panelMode = 0;

                     if ((currentLevel > 0) && (currentLevel <= 20)) {
                       // The offset and target are both set, so the grid appears on the level's
                       // page with no slide. A currentLevel outside 1 to 100 leaves the scroll as
                       // it was.
                       scrollOffset = (scrollTarget = 0);
                     } else if ((currentLevel >= 21) && (currentLevel <= 40)) {
                       scrollOffset = (scrollTarget = -screenHeight);
                     } else if ((currentLevel >= 41) && (currentLevel <= 60)) {
                       scrollOffset = (scrollTarget = screenHeight * -2);
                     } else if ((currentLevel >= 61) && (currentLevel <= 80)) {
                       scrollOffset = (scrollTarget = screenHeight * -3);
                     } else if ((currentLevel >= 81) && (currentLevel <= 100)) {
                       scrollOffset = (scrollTarget = screenHeight * -4);
                     }
                     state = 2;
                     return handled;
                 }
                 if(state == 2)
                 {
                     state = 0;
                     panelMode = 0;
                     return handled;
                 }
                 if(state == 0)
                 {
                     // Clearing running ends the loop after its current pass. The loop then
                     // releases audio and saves settings.
                     running = false;
                 }
            } 
            // Reached for Back on the start screen and for every other key, so both report the key
            // as not handled.
            handled = false;
        }
        // Waits outside the holder lock, which the loop may be waiting for to draw its last frame.
        if(keyCode == KeyEvent.KEYCODE_BACK && !running)
        {
            try 
            {
                gameThread.join();
            } 
            catch(InterruptedException e) { }
            handler.sendEmptyMessage(-1);
        }
        return handled;
    }
    
    /**
     * Works per state. The start screen reacts only to short taps. The grid handles drags between
     * pages and taps on tiles. A running level handles board buttons on lift and records
     * finger-downs. Most paths set fields that drawFrame or run act on later.
     */
    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) 
    {
        boolean handled = false;
        Point point;
        point = new Point((int)motionEvent.getX(), (int)motionEvent.getY());

        int touchAction = motionEvent.getAction();
        if(state == 0 && touchAction == MotionEvent.ACTION_UP)
        {
            // A lift counts as a tap only between 50 and 300 ms after the finger went down.
            // Anything else on the start screen returns true.
            if (motionEvent.getEventTime() - motionEvent.getDownTime() > 50 && motionEvent.getEventTime() - motionEvent.getDownTime() < 300) {
                if (panelMode == 2) {
                  // Confirm closes the board and keeps mode 2, so the saved scores are kept.
                  if (this.confirmRect.contains(point.x, point.y)) {
                    this.animY = 0.0F;
                    this.targetY = -400.0F;
                    this.panelMode = 2;
                    return false;
                  }if (this.backButtonRect.contains(point.x, point.y)) {
                    this.animY = 0.0F;
                    this.targetY = -400.0F;
                    this.panelMode = 0;
                    for (int i2 = 1; i2 <= maxLevel; i2++) {
                      levelScores[i2] = 0;
                    }
                    SQLiteDatabase db = this.scoreDb.getWritableDatabase();
                    db.execSQL("DELETE FROM scoreRecords");
                    db.close();

                    this.currentLevel = 1;
                    this.scrollOffset = screenHeight;
                    this.scrollTarget = 0.0F;
                    this.state = 2;
                    return false;
                  }
                }
              else if (panelMode == 3) {
                if (this.backButtonRect.contains(point.x, point.y)) {
                  this.animY = 0.0F;
                  this.targetY = -400.0F;
                  this.panelMode = 3;
                  return false;
                }
              } else if (panelMode == 0) {
                // If level 1 has a score, the confirmation board slides in first. Otherwise the
                // grid opens directly.
                if (this.newGameRect.contains(point.x, point.y)) {
                    if(levelScores[1] != 0)
                        {
                            panelMode = 2;
                            animY = -400F;
                            targetY = 0.0F;
                            return false;
                        }
                        else
                        {
                            currentLevel = 1;
                            state = 2;
                            scrollOffset = screenHeight;
                            scrollTarget = 0.0F;
                            return false;
                        }
                }
                // Opens the grid on the page holding currentLevel, sliding in from below (offset
                // screenHeight). Level 0, as after a first run, falls in the first case.
                if (levelSelectRect.contains(point.x, point.y))
                {
                    state = 2;
                    if(currentLevel<=20){
                        scrollOffset = screenHeight;
                        scrollTarget = 0.0F;
                    }
                    else if(currentLevel<=40){
                        scrollOffset = screenHeight;
                        scrollTarget = -screenHeight;
                    }
                    else if(currentLevel<=60){
                        scrollOffset = screenHeight;
                        scrollTarget = screenHeight * -2;
                    }
                    else if(currentLevel<=80){
                        scrollOffset = screenHeight;
                        scrollTarget = screenHeight * -3;
                    }
                    else if(currentLevel<=100){
                        scrollOffset = screenHeight;
                        scrollTarget = screenHeight * -4;
                    }
                    return false;
                }
                  // Slides in the total-score board.
                  if (this.highScoresRect.contains(point.x, point.y)) {
                    this.panelMode = 3;
                    this.animY = -400.0F;
                    this.targetY = 0.0F;
                    return false;
                  }
                if(soundToggleRect.contains(point.x, point.y))
                {
                    soundMuted = !soundMuted;
                    return false;
                }
                else
                {
                    return false;
                }
              }
            }
            else
            {
                return true;
            }
        }
        if(state == 2) {
            // dragOrigin follows page turns, while touchPoint stays put for the tap test on lift.
            if(touchAction == MotionEvent.ACTION_DOWN) {
                dragOrigin = new Point(point.x, point.y);
                touchPoint.set(point.x, point.y);
                return false;
            }
            if(touchAction == MotionEvent.ACTION_MOVE) {
                // Upward drags of more than 100 px turn to the next page. For example, with
                // screenHeight 800 on page one, moving up 120 px sets the target to -800.
                // dragOrigin is reset so a long drag can turn several pages. On page five nothing
                // happens.
                if(point.y - dragOrigin.y < -100) {
                    if(scrollTarget == 0.0F) {
                        scrollTarget = -screenHeight;
                        dragOrigin = new Point(point.x, point.y);
                        return true;
                    }
                    if(scrollTarget == -screenHeight) {
                        scrollTarget = screenHeight * -2;
                        dragOrigin = new Point(point.x, point.y);
                        return true;
                    }
                    if(scrollTarget == screenHeight * -2) {
                        scrollTarget = screenHeight * -3;
                        dragOrigin = new Point(point.x, point.y);
                        return true;
                    }
                    if(scrollTarget == screenHeight * -3) {
                        scrollTarget = screenHeight * -4;
                        dragOrigin = new Point(point.x, point.y);
                        return true;
                    }
                } else
                if(point.y - dragOrigin.y > 100) {
                    if(scrollTarget == screenHeight * -4) {
                        scrollTarget = screenHeight * -3;
                        dragOrigin = new Point(point.x, point.y);
                        return true;
                    }
                    if(scrollTarget == screenHeight * -3) {
                        scrollTarget = screenHeight * -2;
                        dragOrigin = new Point(point.x, point.y);
                        return true;
                    }
                    if(scrollTarget == screenHeight * -2) {
                        scrollTarget = screenHeight * -1;
                        dragOrigin = new Point(point.x, point.y);
                        return true;
                    }
                    if(scrollTarget == -screenHeight) {
                        scrollTarget = 0.0F;
                        dragOrigin = new Point(point.x, point.y);
                        return true;
                    }
                    // Dragging down on page one targets +screenHeight. Once drawFrame finishes
                    // that slide, it returns to the start screen.
                    if(scrollTarget == 0.0F) {
                        scrollTarget = screenHeight;
                        dragOrigin = new Point(point.x, point.y);
                        return true;
                    }
                }
            }
            if(touchAction == MotionEvent.ACTION_UP) {
                // A lift counts as a tap only within 10 px of the finger-down point on both axes.
                if((Math.abs(touchPoint.x - point.x) <= 10) && (Math.abs(touchPoint.y - point.y) <= 10))
                    for(int i = 0; i < 20; i++) {
                        if(!rects[i].contains(point.x, point.y))
                            continue;
                        if(chapter <= 0)
                            chapter = 1;
                        // Converts the rect index and page into a level number. For example,
                        // chapter 3 and index 4 give 5 + 40, which is 45. A chapter of 0 or less
                        // is treated as page one.
                        int j = ((i + 1)) + (chapter - 1) * 20;
                        // A level opens if it is level 1, has a non-zero score, or follows a level
                        // with a non-zero score. Locked tiles stop the search with no action.
                        if(j == 1 || levelScores[j] > 0 || j > 1 && levelScores[j - 1] > 0) {
                            // currentLevel 0 makes run rebuild even a level replayed from the
                            // grid. The level starts three frames later, when messageTimer moves
                            // state to 1.
                            currentLevel = 0;
                            requestedLevel = j;
                            messageTimer = 3;
                            startRequested = 1;
                            return false;
                        }
                        break;
                    }
            }
            
        }
        // Board buttons are checked on lift. Only finger-downs inside the level return true.
        if(state == 1) {
            if(touchAction == MotionEvent.ACTION_UP) {
                if(panelMode == 0) {
                    // Restart keeps currentLevel, so the level is not rebuilt. drawFrame raises
                    // key 114 after the three-frame countdown.
                    if (restartRect.contains(point.x, point.y)) {
                        restartPending = true;
                        messageTimer = 3;
                        return false;
                    }else if (gridRect.contains(point.x, point.y)) {
                        if(state != 2) {
                            state = 2;
                            if(currentLevel > 0 && currentLevel <= 20) {
                                scrollOffset = 0.0F;
                                scrollTarget = 0.0F;
                                return false;
                            }
                            if(currentLevel >= 21 && currentLevel <= 40) {
                                scrollOffset = -screenHeight;
                                scrollTarget = -screenHeight;
                                return false;
                            }
                            if(currentLevel >= 41 && currentLevel <= 60) {
                                scrollOffset = screenHeight * -2;
                                scrollTarget = screenHeight * -2;
                                return false;
                            }
                            if(currentLevel >= 61 && currentLevel <= 80) {
                                scrollOffset = screenHeight * -3;
                                scrollTarget = screenHeight * -3;
                                return false;
                            }
                            if(currentLevel >= 81 && currentLevel <= 100) {
                                scrollOffset = screenHeight * -4;
                                scrollTarget = screenHeight * -4;
                                return false;
                            }
                        }
                        return false;
                    }
                }
                else if(panelMode == 1) {
                    // The board slides out with mode 1 kept, so drawBoard animates it away and
                    // then clears panelMode. Only then does messageTimer count down and the next
                    // level get requested.
                    if(nextRect.contains(point.x, point.y)) {
                        messageTimer = 3;
                        nextLevelPending = true;
                        animY = 0.0F;
                        targetY = -400F;
                        panelMode = 1;
                        return false;
                    }else if(playAgainRect.contains(point.x, point.y)) {
                        restartPending = true;
                        messageTimer = 3;
                        animY = 0.0F;
                        targetY = -400F;
                        panelMode = 1;
                        // Moves the level's start time 1300 ms into the future, after the
                        // three-frame countdown and the board slide.
                        level.startTime = System.currentTimeMillis() + 1300;
                        return false;
                    }
                }
                else
                if(panelMode == 3 ){
                    if(backButtonRect.contains(point.x, point.y)) {
                        animY = 0.0F;
                        targetY = -400F;
                        panelMode = 3;
                        return false;
                    }
                }
                else
                if(panelMode == modeWin ){
                    if(backButtonRect.contains(point.x, point.y)) {
                        animY = 0.0F;
                        targetY = -400F;
                        panelMode = modeWin;
                        return false;
                    }
                }
            }
            if(touchAction == MotionEvent.ACTION_DOWN) {
                touchFlags = touchFlags | 1;
                // (y, screenWidth - x) undoes toScreen's rotation but leaves the values in pixels,
                // not reference units.
                dragOrigin = new Point(point.y, screenWidth-point.x);
                handled = true;
            }
        }
        return handled;
    }
    
    @Override 
    public final void surfaceChanged(SurfaceHolder holder, int format, int width, int height)
    {
    }
    
    @Override 
    public final void surfaceCreated(SurfaceHolder holder)
    {
        // The counterpart of the pause in surfaceDestroyed.
        if(music!=null)
            music.start();
        // The running check stops a recreated surface from starting a second loop. The loop also
        // keeps running while the surface is gone.
        if(!running)
        {
            running = true;
            gameThread = new Thread(this);
            gameThread.start();
        }
    }
    
    /**
     * Only pauses music. The loop keeps running, and it skips drawing whenever lockCanvas hands
     * back no canvas.
     */
    @Override 
    public final void surfaceDestroyed(SurfaceHolder holder)
    {
    	if(music!=null)
    	{
	        if(music.isPlaying())
	        {
	        	music.pause();
	        }
    	}
        Log.d("GamePanel", "surfaceDestroyed ..");
    }

    /**
     * One entry per level number 0 to 100 (101 in all), indexed by currentLevel. It is read only
     * on screens of at most 240 by 320, to choose between handler messages 8 and 0.
     */
    private final byte [] adHiddenLevels =
    {
		0, 0, 1, 1, 1,
	    0, 0, 1, 1, 0,
	    0, 1, 1, 0, 0,
	    0, 0, 1, 1, 1,

	    0, 0, 0, 0, 0,
	    0, 0, 0, 0, 0,
	    0, 0, 0, 0, 0,
	    0, 1, 0, 0, 0,

	    0, 0, 0, 0, 1,
	    1, 1, 1, 1, 1,
	    1, 1, 0, 1, 0,
	    1, 0, 1, 1, 1,

	    1, 0, 0, 0, 0,
	    1, 0, 0, 0, 0,
	    0, 0, 0, 0, 1,
	    0, 0, 0, 0, 0,

	    1, 1, 0, 0, 0,
	    0, 0, 0, 0, 1,
	    1, 0, 0, 1, 0,
	    0, 0, 0, 1, 0,

	    0
    };

    /* Loads the saved progress, then runs the game loop */
    @Override
    public final void run()
    {
        // Rows with a zero score are skipped, so those slots keep their default 0. Each row's _id
        // must lie between 0 and maxLevel, because it indexes levelScores directly.
        SQLiteDatabase db = scoreDb.getReadableDatabase();
        Cursor cursor = db.rawQuery("SELECT _id, score FROM scoreRecords WHERE SCORE <> 0 ORDER BY _id", null);
        int cnt = cursor.getCount();
        if(cnt != 0)
        {
            for(cursor.moveToFirst(); !cursor.isAfterLast(); cursor.moveToNext())
            {
            	levelScores[cursor.getInt(0)] = cursor.getInt(1);
                Log.d("GamePanel", "id, score :" + cursor.getInt(0) + ", " + cursor.getInt(1));
            }

        }
        cursor.close();
        db.close();
        // Restores the packed settings saved by saveScore(0). With no settings row, slot 0 stays
        // 0, so sound stays on and currentLevel starts at 0.
        if((levelScores[0] & 0x100) != 0) 
        {
            soundMuted = true;
        }

        currentLevel = (levelScores[0] & 0xff0000) >> 16;
            
        while(running) 
        {
            long loopStartTime = System.currentTimeMillis();

            // Is there a level initialization pending?
            if(state == 1){
                if(currentLevel != requestedLevel) {
                    if(panelMode == 0) {
                        int nextLevel = requestedLevel;
                        if(nextLevel == currentLevel && level != null)
                        {
                            level.init(this);
                            level.init(scene);
                        }
                        else
                        {
                        // Most level numbers build the class of the same number, but 21 to 40
                        // build Level41 to Level60, 41 to 60 build Level21 to Level40, and 100
                        // builds Level00. Any number without a case leaves the previous level and
                        // currentLevel unchanged.
                        switch(nextLevel)
                        {
                            case 1:
                                level = new Level1();
                                currentLevel = nextLevel;
                                break;

                            case 2:
                                level = new Level2();
                                currentLevel = nextLevel;
                                break;

                            case 3:
                                level = new Level3();
                                currentLevel = nextLevel;
                                break;

                            case 4:
                                level = new Level4();
                                currentLevel = nextLevel;
                                break;

                            case 5:
                                level = new Level5();
                                currentLevel = nextLevel;
                                break;

                            case 6:
                                level = new Level6();
                                currentLevel = nextLevel;
                                break;

                            case 7:
                                level = new Level7();
                                currentLevel = nextLevel;
                                break;

                            case 8:
                                level = new Level8();
                                currentLevel = nextLevel;
                                break;

                            case 9:
                                level = new Level9();
                                currentLevel = nextLevel;
                                break;

                            case 10:
                                level = new Level10();
                                currentLevel = nextLevel;
                                break;

                            case 11:
                                level = new Level11();
                                currentLevel = nextLevel;
                                break;

                            case 12:
                                level = new Level12();
                                currentLevel = nextLevel;
                                break;

                            case 13:
                                level = new Level13();
                                currentLevel = nextLevel;
                                break;

                            case 14:
                                level = new Level14();
                                currentLevel = nextLevel;
                                break;

                            case 15:
                                level = new Level15();
                                currentLevel = nextLevel;
                                break;

                            case 16:
                                level = new Level16();
                                currentLevel = nextLevel;
                                break;

                            case 17:
                                level = new Level17();
                                currentLevel = nextLevel;
                                break;

                            case 18:
                                level = new Level18();
                                currentLevel = nextLevel;
                                break;

                            case 19:
                                level = new Level19();
                                currentLevel = nextLevel;
                                break;

                            case 20:
                                level = new Level20();
                                currentLevel = nextLevel;
                                break;

                            case 21:
                                level = new Level41();
                                currentLevel = nextLevel;
                                break;

                            case 22:
                                level = new Level42();
                                currentLevel = nextLevel;
                                break;

                            case 23:
                                level = new Level43();
                                currentLevel = nextLevel;
                                break;

                            case 24:
                                level = new Level44();
                                currentLevel = nextLevel;
                                break;

                            case 25:
                                level = new Level45();
                                currentLevel = nextLevel;
                                break;

                            case 26:
                                level = new Level46();
                                currentLevel = nextLevel;
                                break;

                            case 27:
                                level = new Level47();
                                currentLevel = nextLevel;
                                break;

                            case 28:
                                level = new Level48();
                                currentLevel = nextLevel;
                                break;

                            case 29:
                                level = new Level49();
                                currentLevel = nextLevel;
                                break;

                            case 30:
                                level = new Level50();
                                currentLevel = nextLevel;
                                break;

                            case 31:
                                level = new Level51();
                                currentLevel = nextLevel;
                                break;

                            case 32:
                                level = new Level52();
                                currentLevel = nextLevel;
                                break;

                            case 33:
                                level = new Level53();
                                currentLevel = nextLevel;
                                break;

                            case 34:
                                level = new Level54();
                                currentLevel = nextLevel;
                                break;

                            case 35:
                                level = new Level55();
                                currentLevel = nextLevel;
                                break;

                            case 36:
                                level = new Level56();
                                currentLevel = nextLevel;
                                break;

                            case 37:
                                level = new Level57();
                                currentLevel = nextLevel;
                                break;

                            case 38:
                                level = new Level58();
                                currentLevel = nextLevel;
                                break;

                            case 39:
                                level = new Level59();
                                currentLevel = nextLevel;
                                break;

                            case 40:
                                level = new Level60();
                                currentLevel = nextLevel;
                                break;

                            case 41:
                                level = new Level21();
                                currentLevel = nextLevel;
                                break;

                            case 42:
                                level = new Level22();
                                currentLevel = nextLevel;
                                break;

                            case 43:
                                level = new Level23();
                                currentLevel = nextLevel;
                                break;

                            case 44:
                                level = new Level24();
                                currentLevel = nextLevel;
                                break;

                            case 45:
                                level = new Level25();
                                currentLevel = nextLevel;
                                break;

                            case 46:
                                level = new Level26();
                                currentLevel = nextLevel;
                                break;

                            case 47:
                                level = new Level27();
                                currentLevel = nextLevel;
                                break;

                            case 48:
                                level = new Level28();
                                currentLevel = nextLevel;
                                break;

                            case 49:
                                level = new Level29();
                                currentLevel = nextLevel;
                                break;

                            case 50:
                                level = new Level30();
                                currentLevel = nextLevel;
                                break;

                            case 51:
                                level = new Level31();
                                currentLevel = nextLevel;
                                break;

                            case 52:
                                level = new Level32();
                                currentLevel = nextLevel;
                                break;

                            case 53:
                                level = new Level33();
                                currentLevel = nextLevel;
                                break;

                            case 54:
                                level = new Level34();
                                currentLevel = nextLevel;
                                break;

                            case 55:
                                level = new Level35();
                                currentLevel = nextLevel;
                                break;

                            case 56:
                                level = new Level36();
                                currentLevel = nextLevel;
                                break;

                            case 57:
                                level = new Level37();
                                currentLevel = nextLevel;
                                break;

                            case 58:
                                level = new Level38();
                                currentLevel = nextLevel;
                                break;

                            case 59:
                                level = new Level39();
                                currentLevel = nextLevel;
                                break;

                            case 60:
                                level = new Level40();
                                currentLevel = nextLevel;
                                break;

                            case 61:
                                level = new Level61();
                                currentLevel = nextLevel;
                                break;

                            case 62:
                                level = new Level62();
                                currentLevel = nextLevel;
                                break;

                            case 63:
                                level = new Level63();
                                currentLevel = nextLevel;
                                break;

                            case 64:
                                level = new Level64();
                                currentLevel = nextLevel;
                                break;

                            case 65:
                                level = new Level65();
                                currentLevel = nextLevel;
                                break;

                            case 66:
                                level = new Level66();
                                currentLevel = nextLevel;
                                break;

                            case 67:
                                level = new Level67();
                                currentLevel = nextLevel;
                                break;

                            case 68:
                                level = new Level68();
                                currentLevel = nextLevel;
                                break;

                            case 69:
                                level = new Level69();
                                currentLevel = nextLevel;
                                break;

                            case 70:
                                level = new Level70();
                                currentLevel = nextLevel;
                                break;

                            case 71:
                                level = new Level71();
                                currentLevel = nextLevel;
                                break;

                            case 72:
                                level = new Level72();
                                currentLevel = nextLevel;
                                break;

                            case 73:
                                level = new Level73();
                                currentLevel = nextLevel;
                                break;

                            case 74:
                                level = new Level74();
                                currentLevel = nextLevel;
                                break;

                            case 75:
                                level = new Level75();
                                currentLevel = nextLevel;
                                break;

                            case 76:
                                level = new Level76();
                                currentLevel = nextLevel;
                                break;

                            case 77:
                                level = new Level77();
                                currentLevel = nextLevel;
                                break;

                            case 78:
                                level = new Level78();
                                currentLevel = nextLevel;
                                break;

                            case 79:
                                level = new Level79();
                                currentLevel = nextLevel;
                                break;

                            case 80:
                                level = new Level80();
                                currentLevel = nextLevel;
                                break;

                            case 81:
                                level = new Level81();
                                currentLevel = nextLevel;
                                break;

                            case 82:
                                level = new Level82();
                                currentLevel = nextLevel;
                                break;

                            case 83:
                                level = new Level83();
                                currentLevel = nextLevel;
                                break;

                            case 84:
                                level = new Level84();
                                currentLevel = nextLevel;
                                break;

                            case 85:
                                level = new Level85();
                                currentLevel = nextLevel;
                                break;

                            case 86:
                                level = new Level86();
                                currentLevel = nextLevel;
                                break;

                            case 87:
                                level = new Level87();
                                currentLevel = nextLevel;
                                break;

                            case 88:
                                level = new Level88();
                                currentLevel = nextLevel;
                                break;

                            case 89:
                                level = new Level89();
                                currentLevel = nextLevel;
                                break;

                            case 90:
                                level = new Level90();
                                currentLevel = nextLevel;
                                break;

                            case 91:
                                level = new Level91();
                                currentLevel = nextLevel;
                                break;

                            case 92:
                                level = new Level92();
                                currentLevel = nextLevel;
                                break;

                            case 93:
                                level = new Level93();
                                currentLevel = nextLevel;
                                break;

                            case 94:
                                level = new Level94();
                                currentLevel = nextLevel;
                                break;

                            case 95:
                                level = new Level95();
                                currentLevel = nextLevel;
                                break;

                            case 96:
                                level = new Level96();
                                currentLevel = nextLevel;
                                break;

                            case 97:
                                level = new Level97();
                                currentLevel = nextLevel;
                                break;

                            case 98:
                                level = new Level98();
                                currentLevel = nextLevel;
                                break;

                            case 99:
                                level = new Level99();
                                currentLevel = nextLevel;
                                break;

                            case 100:
                                level = new Level00();
                                currentLevel = nextLevel;
                                break;
                        }
                        // The level gets both the panel and the scene before its clock starts. The
                        // loop then adopts the level's own frame rate.
                        level.init(this);
                        level.init(scene);
                        level.startTime = System.currentTimeMillis();

                        setFrameRate(level.frameRate);

                        // Only on screens of at most 240 by 320 is the handler told, per level,
                        // which of messages 8 and 0 to act on.
                        if((screenWidth<=240) && (screenHeight<=320))
                        {
                          if (adHiddenLevels[currentLevel] == 1)
                            handler.sendEmptyMessage(8);
                          else
                            handler.sendEmptyMessage(0);
                        }
                        }
                        // Changing backgroundPath is what makes drawFrame reload the start texture
                        // on the next visit to the start screen or the grid.
                        backgroundBitmap = loadBitmap("texture/" + level.getLevelName() + ".jpg");

                        backgroundPath = "texture/" + level.getLevelName() + ".jpg";

                        System.gc();
                    }
                }
	            // An exception from one update is printed and the loop goes on to draw and sleep
	            // as usual.
	            try{
	            	if(level != null && isShown()) level.update(camera);
	            }catch(Exception e){
	            	e.printStackTrace();
	            }
	            
            }

            // Drawing is skipped while the view is not shown. Pacing and the frame-rate average
            // still run.
            if(isShown())
            {                        
                Canvas c = null;
                try
                {   
                	c = holder.lockCanvas(null);
                        // Drawing holds the holder lock, which onKeyDown also takes, so Back never
                        // changes state midway through a frame.
                        synchronized(holder)
                        {
                            if(c != null)
                                drawFrame(c);
                        }
                }
                finally
                {
                    if(c != null)
                        holder.unlockCanvasAndPost(c);
                }
            }
            
            // This is where we should sleep for some time
            long updateTime = System.currentTimeMillis() - loopStartTime;
            // Sleeps out the rest of the 1000/frameRate period. At 30 passes per second the period
            // is 33 ms, so a 10 ms pass sleeps 23 ms. A pass that takes longer than the period
            // does not sleep.
            if(updateTime <= 0L)
            {
                try 
                {
                     Thread.sleep((long)(1000.0F / frameRate));
                } 
                catch(InterruptedException e) 
                {
                     e.printStackTrace();
                }
            } 
            else
            if (updateTime < (1000F / frameRate)) 
            {
                try
                {
                    Thread.sleep(((long)(1000.0F / frameRate) - updateTime));
                } 
                catch(InterruptedException e)
                {
                    e.printStackTrace();
                }
            }
            // Blends this pass's rate into the average at 10%. For example, a 33 ms pass gives
            // about 30.3, pulling the value gently toward that.
            actualFps = 0.9F * actualFps + (1000F / (System.currentTimeMillis() - loopStartTime)) * 0.1F;
        }
        
        // Audio is freed once the loop has stopped, and nothing in the loop uses it after that.
        soundPool.release();
        // The player is let go with the loop; surfaceCreated and surfaceDestroyed skip a null one.
        if(music!=null)
            music.release();
        music = null;
        // Saves the settings row last, so a Back that waits on this thread knows they are stored
        // before it sends -1.
        saveScore(0);

    }
}
