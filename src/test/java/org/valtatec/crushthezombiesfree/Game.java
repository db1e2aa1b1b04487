/*
 * Drives the real activity and its GamePanel from a test thread while the game's own loop runs on
 * panel.gameThread. The tests see frames only through HostSurfaceView's screen bitmap and posts
 * counter. waitFor spins the main looper while polling, and whileAsleep takes the holder's lock so
 * that state is read or touched between frames. A test builds a Game, may store scores, calls
 * start, then open, then taps or play, and ends with quit. Score rows are read and written through
 * the game's own DbHelper.
 */
package org.valtatec.crushthezombiesfree;

import static org.robolectric.Shadows.shadowOf;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Method;
import java.util.function.BooleanSupplier;

import org.jbox2d.dynamics.Body;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * Runs the game as a player does under Robolectric: launches the activity, creates GamePanel's
 * surface so that its own loop draws, and touches, presses keys and waits on it.
 */
final class Game {
    final ActivityController<CrushTheZombiesFree> controller;
    final CrushTheZombiesFree activity;
    final GamePanel panel;
    /** The frame count at which the level being played first drew. */
    int firstFrame;

    Game() {
        // Gives every media source a 4000 ms length, so players the game creates can be prepared
        // under Robolectric.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(4000, 0));
        controller = Robolectric.buildActivity(CrushTheZombiesFree.class).setup().visible();
        activity = controller.get();
        FrameLayout content = (FrameLayout) activity.findViewById(android.R.id.content);
        // The panel is found by position: the first child of the first child of the content frame.
        panel = (GamePanel) ((FrameLayout) content.getChildAt(0)).getChildAt(0);
    }

    /** Creates the surface, which starts the game's loop. */
    Game start() {
        panel.surfaceCreated(panel.getHolder());
        // screen stays null until the loop posts its first frame.
        waitFor(() -> HostSurfaceView.screen != null);
        return this;
    }

    /** Waits up to 15 seconds for the condition, letting the main thread run its messages. */
    void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            // Runs messages posted to the main thread while the loop thread works. The sleep gives
            // that thread time to draw.
            shadowOf(Looper.getMainLooper()).idle();
            SystemClock.sleep(20);
        }
        // One last pass, so messages posted with the frame that met the condition are handled
        // before the caller checks anything.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Each pass waits for a new bitmap reference, which lockCanvas creates for every frame, so
     * count is a number of posted frames.
     */
    void frames(int count) {
        for (int i = 0; i < count; i++) {
            Bitmap last = HostSurfaceView.screen;
            waitFor(() -> HostSurfaceView.screen != last);
        }
    }

    /** A tap held for 100 ms at a screen point. */
    void tap(int x, int y) {
        // Both events share one down time, as a single gesture, with the up 100 ms after the down.
        long down = SystemClock.uptimeMillis();
        touch(down, down, MotionEvent.ACTION_DOWN, x, y);
        touch(down, down + 100, MotionEvent.ACTION_UP, x, y);
    }

    void tap(android.graphics.Rect rect) {
        tap(rect.centerX(), rect.centerY());
    }

    /** Taps the centre of a body on the screen. */
    void tap(Body body) throws Exception {
        // Metres times zoom give reference pixels, with y negated, and then the panel's own
        // mapping gives the screen point.
        int[] p = toScreen(body.getPosition().x * panel.camera.zoom, -body.getPosition().y * panel.camera.zoom);
        tap(p[0], p[1]);
    }

    /** A drag down the screen by dy pixels (up when negative). */
    void drag(int dy) {
        long down = SystemClock.uptimeMillis();
        // Starts at (240, 300). open drags by -110 to move on by one chapter.
        touch(down, down, MotionEvent.ACTION_DOWN, 240, 300);
        touch(down, down + 50, MotionEvent.ACTION_MOVE, 240, 300 + dy);
        touch(down, down + 100, MotionEvent.ACTION_UP, 240, 300 + dy);
    }

    void touch(long down, long time, int action, int x, int y) {
        // The event goes straight to onTouch on the test thread, not through view dispatch.
        panel.onTouch(panel, MotionEvent.obtain(down, time, action, x, y, 0));
    }

    /** The Back key. */
    void back() {
        panel.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
    }

    interface Action {
        void run() throws Exception;
    }

    /** Runs the action once the condition holds, under the holder's lock while the loop sleeps or has ended. */
    void whileAsleep(BooleanSupplier condition, Action action) throws Exception {
        while (true) {
            synchronized (panel.getHolder()) {
                Thread.State loop = panel.gameThread.getState();
                // TIMED_WAITING, seen while holding the lock, means the loop is sleeping between
                // frames. TERMINATED covers a loop that has already ended. The loop polls every
                // millisecond and has no deadline.
                if ((loop == Thread.State.TIMED_WAITING || loop == Thread.State.TERMINATED) && condition.getAsBoolean()) {
                    action.run();
                    return;
                }
            }
            Thread.sleep(1);
        }
    }

    /** Leaves with Back until the loop has stopped and written the settings row. */
    void quit() throws Exception {
        // One Back may only leave a screen, so it is pressed again after each new frame until the
        // loop thread ends.
        while (panel.gameThread.isAlive()) {
            Bitmap last = HostSurfaceView.screen;
            back();
            waitFor(() -> HostSurfaceView.screen != last || !panel.gameThread.isAlive());
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens a level from the start screen through Level select and the grid; it must be open. */
    void open(int levelNumber) throws Exception {
        LevelBase previous = panel.level;
        tap(panel.levelSelectRect);
        // Waits for the select screen and for its scroll to come to rest before dragging or
        // tapping.
        waitFor(() -> panel.state == 2 && panel.scrollOffset == panel.scrollTarget);
        // Twenty levels per chapter. Level 45 needs chapter (44 / 20) + 1 = 3 and then grid cell
        // 44 % 20 = 4.
        while (panel.chapter < (levelNumber - 1) / 20 + 1) {
            int chapter = panel.chapter;
            drag(-110);
            waitFor(() -> panel.chapter == chapter + 1 && panel.scrollOffset == panel.scrollTarget);
        }
        tap(panel.rects[(levelNumber - 1) % 20]);
        awaitLevel(levelNumber, previous);
    }

    /**
     * Waits, while the loop sleeps between frames, for it to have built the level of this number,
     * and keeps the count of the frame that first drew it.
     */
    void awaitLevel(int levelNumber, LevelBase previous) throws Exception {
        // Requires a new level object with its world built, so a level still left from before does
        // not count. firstFrame takes the post count at that moment.
        whileAsleep(() -> panel.currentLevel == levelNumber && panel.level != previous && panel.level.world != null,
                () -> firstFrame = HostSurfaceView.posts);
    }

    /**
     * Cuts the level's ropes as a plan says ("slot@frame ..."): each a tap on the rope while the
     * loop sleeps after the frame before the planned one, counted from the level's first frame.
     */
    void play(String plan) throws Exception {
        Body[] ropes = ropes(panel.level);
        for (String cut : plan.split(" ")) {
            Body rope = ropes[Integer.parseInt(cut.split("@")[0])];
            // With firstFrame 10, "2@28" cuts rope slot 2 once posts reach 10 + 28 - 1 = 37.
            int frame = firstFrame + Integer.parseInt(cut.split("@")[1]) - 1;
            // The rope is looked up before any cut, since each cut clears its slot.
            whileAsleep(() -> HostSurfaceView.posts >= frame, () -> tap(rope));
        }
    }

    /** The array a level keeps its ropes in, from slot 1 on, before any is cut. */
    static Body[] ropes(LevelBase level) {
        // Picks the first array whose slot 1 is filled, and falls back to ropes when none is.
        for (Body[] slots : new Body[][] {level.ropes, level.joints, level.destroyables}) {
            if (slots[1] != null) {
                return slots;
            }
        }
        return level.ropes;
    }

    /** Tips count zombies of the level over, as a blow would; the game removes them as they are drawn. */
    void topple(int count) {
        synchronized (panel.getHolder()) {
            for (Body b = panel.level.world.getBodyList(); b != null && count > 0; b = b.getNext()) {
                if (b.m_sid == 20) {
                    // Keeps the position and sets the angle to 0.5 rad. This is done under the
                    // holder's lock, so it does not happen in the middle of a frame.
                    b.setTransform(b.getPosition(), 0.5F);
                    count--;
                }
            }
        }
    }

    /** GamePanel's own toScreen of a point of the level in reference pixels. */
    static int[] toScreen(float x, float y) throws Exception {
        Method toScreen = GamePanel.class.getDeclaredMethod("toScreen", int.class, int.class);
        toScreen.setAccessible(true);
        // Copies the returned array so the result is the caller's own.
        return ((int[]) toScreen.invoke(null, Math.round(x), Math.round(y))).clone();
    }

    /** Whether the screen shows the board digits of value, count of them from (x, y) on, 27 pixels apart. */
    boolean showsNumber(int value, int count, int x, int y) {
        Bitmap screen = HostSurfaceView.screen;
        // Zero-padded, so 850 with a count of 4 becomes "0850".
        String digits = String.format("%0" + count + "d", value);
        for (int i = 0; i < count; i++) {
            Bitmap digit = panel.loadBitmap("texture/board/" + digits.charAt(i) + ".png");
            int left = x - digit.getWidth() / 2;
            // Digits run down the screen, one below another, 27 pixels apart.
            int top = y + 27 * i - digit.getHeight() / 2;
            for (int u = 0; u < digit.getWidth(); u++) {
                for (int v = 0; v < digit.getHeight(); v++) {
                    int alpha = digit.getPixel(u, v) >>> 24;
                    boolean white = screen.getPixel(left + u, top + v) == 0xFFFFFFFF;
                    // A fully opaque digit pixel must be white on the screen, and a fully
                    // transparent one must not. Partly transparent edge pixels are not checked.
                    if (alpha == 255 && !white || alpha == 0 && white) {
                        return false;
                    }
                }
            }
        }
        return true;
    }

    SQLiteDatabase database() {
        return new DbHelper(panel, activity, "CrushZ").getWritableDatabase();
    }

    /** Stores a score row, as the game does, before the loop loads them. */
    void store(int id, int score) {
        SQLiteDatabase db = database();
        // INSERT OR REPLACE overwrites any row already stored with the same id.
        db.execSQL("INSERT OR REPLACE INTO scoreRecords(_id, score) VALUES(?, ?)", new Object[] {id, score});
        db.close();
    }

    /** The stored score of a row, -1 when there is none. */
    int stored(int id) {
        SQLiteDatabase db = database();
        try (Cursor c = db.rawQuery("SELECT score FROM scoreRecords WHERE _id = ?", new String[] {String.valueOf(id)})) {
            return c.moveToFirst() ? c.getInt(0) : -1;
        } finally {
            db.close();
        }
    }

    void save(String name) throws Exception {
        // The PNG goes under target/, relative to the working directory.
        new File("target").mkdirs();
        try (FileOutputStream out = new FileOutputStream("target/" + name)) {
            HostSurfaceView.screen.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
