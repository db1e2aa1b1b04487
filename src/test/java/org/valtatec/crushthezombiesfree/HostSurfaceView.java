/*
 * Replaces SurfaceView's holder so that the game's loop draws into memory. Each lockCanvas hands
 * out a canvas on a fresh screen-sized bitmap. unlockCanvasAndPost then publishes that bitmap as
 * screen and counts it in posts. Game polls both to tell frames apart. The fields are static
 * volatile, since the loop thread writes them and the test thread reads them.
 */
package org.valtatec.crushthezombiesfree;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.util.concurrent.CountDownLatch;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowSurfaceView;

/**
 * The host's part of a SurfaceView under Robolectric: its holder's canvas draws on a
 * screen-sized bitmap, and each posted frame becomes the screen.
 */
@Implements(SurfaceView.class)
public class HostSurfaceView extends ShadowSurfaceView {
    static volatile Bitmap screen;
    /** Frames posted so far. */
    static volatile int posts;
    /** While a test sets it, lockCanvas waits for it to open: the loop stops just before it draws. */
    static volatile CountDownLatch gate;

    private final FakeSurfaceHolder holder = new FakeSurfaceHolder() {
        private Bitmap frame;

        @Override
        public Canvas lockCanvas(Rect dirty) {
            // gate is read once, so the wait uses the latch that was set when drawing began.
            CountDownLatch closed = gate;
            if (closed != null) {
                try {
                    closed.await();
                } catch (InterruptedException e) {
                    throw new IllegalStateException(e);
                }
            }
            // A fresh bitmap per frame makes each post a new reference, and every frame starts
            // transparent.
            frame = Bitmap.createBitmap(GamePanel.screenWidth, GamePanel.screenHeight, Bitmap.Config.ARGB_8888);
            return new Canvas(frame);
        }

        @Override
        public void unlockCanvasAndPost(Canvas canvas) {
            screen = frame;
            posts++;
        }
    };

    @Override
    @Implementation
    protected SurfaceHolder getHolder() {
        return holder;
    }
}
