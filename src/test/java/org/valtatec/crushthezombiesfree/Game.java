package org.valtatec.crushthezombiesfree;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import java.io.File;
import java.io.FileOutputStream;
import java.util.function.BooleanSupplier;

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

    Game() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(4000, 0));
        controller = Robolectric.buildActivity(CrushTheZombiesFree.class).setup().visible();
        activity = controller.get();
        FrameLayout content = (FrameLayout) activity.findViewById(android.R.id.content);
        panel = (GamePanel) ((FrameLayout) content.getChildAt(0)).getChildAt(0);
        panel.surfaceCreated(panel.getHolder());
    }

    /** Waits up to ten seconds for the condition, letting the main thread run its messages. */
    void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idle();
            SystemClock.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    void frames(int count) {
        for (int i = 0; i < count; i++) {
            Bitmap last = HostSurfaceView.screen;
            waitFor(() -> HostSurfaceView.screen != last);
        }
    }

    /** A tap held for 100 ms at a screen point. */
    void tap(int x, int y) {
        long down = SystemClock.uptimeMillis();
        touch(down, down, MotionEvent.ACTION_DOWN, x, y);
        touch(down, down + 100, MotionEvent.ACTION_UP, x, y);
    }

    void touch(long down, long time, int action, int x, int y) {
        panel.onTouch(panel, MotionEvent.obtain(down, time, action, x, y, 0));
    }

    void back() {
        panel.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
    }

    /** Leaves with Back until the loop has stopped and written the settings row. */
    void quit() {
        while (panel.gameThread.isAlive()) {
            Bitmap last = HostSurfaceView.screen;
            back();
            waitFor(() -> HostSurfaceView.screen != last || !panel.gameThread.isAlive());
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    void save(String name) throws Exception {
        new File("target").mkdirs();
        try (FileOutputStream out = new FileOutputStream("target/" + name)) {
            HostSurfaceView.screen.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
