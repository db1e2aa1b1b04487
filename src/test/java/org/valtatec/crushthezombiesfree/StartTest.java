/*
 * Checks the start on a 480 by 800 screen: the first frames the game loop draws, the view tree
 * with the ad over the panel, quitting with Back while the loop is held before a draw, music tied
 * to the surface, and when ads are asked for. HostSurfaceView.gate, once set, holds the loop so a
 * race can be staged, and it must be cleared again so later frames run.
 */
package org.valtatec.crushthezombiesfree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Looper;
import android.widget.FrameLayout;

import com.google.ads.AdView;

import java.lang.reflect.Field;
import java.util.concurrent.CountDownLatch;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = HostSurfaceView.class, qualifiers = "w480dp-h800dp-mdpi")
public class StartTest {
    /** The start: the game's loop draws its start screen, saved as target/start.png. */
    @Test
    public void startsOnTheStartScreenWithTheAdOnTop() throws Exception {
        Game game = new Game().start();
        game.frames(60);
        game.save("start.png");
        // The panel and the ad share the content FrameLayout; the ad, as the later child, is drawn
        // over the panel.
        FrameLayout content = (FrameLayout) game.panel.getParent();
        assertEquals(game.panel, content.getChildAt(0));
        assertTrue(content.getChildAt(1) instanceof AdView);
        assertTrue(game.activity.adView.requests > 0);
        assertEquals(0, game.panel.state);
        // A point 4 px inside New game must match the background image shifted by scrollY, so the
        // button area shows the background and not black.
        int x = game.panel.newGameRect.left + 4;
        int y = game.panel.newGameRect.centerY();
        int newGame = HostSurfaceView.screen.getPixel(x, y);
        assertEquals(game.panel.loadBitmap("texture/sleepyhollow.jpg").getPixel(x, y + GamePanel.scrollY), newGame);
        assertTrue(newGame != Color.BLACK);
        game.quit();
    }

    /** Back on the start screen, pressed while the loop is about to draw, ends the loop and the activity. */
    @Test
    public void backOnTheStartScreenQuitsWhileTheLoopIsAboutToDraw() throws Exception {
        Game game = new Game().start();
        HostSurfaceView.gate = new CountDownLatch(1);
        // The loop thread parks on the gate; Back then runs on its own thread, and the test waits
        // until that thread is blocked too, so Back arrives while the loop is about to draw.
        game.waitFor(() -> game.panel.gameThread.getState() == Thread.State.WAITING);
        Thread back = new Thread(game::back);
        back.start();
        game.waitFor(() -> back.getState() == Thread.State.WAITING);
        HostSurfaceView.gate.countDown();
        // Cleared so later frames no longer wait; the bounded join makes a deadlock fail the test
        // instead of hanging it.
        HostSurfaceView.gate = null;
        back.join(5000);
        assertFalse(back.isAlive());
        assertFalse(game.panel.gameThread.isAlive());
        // The finish is checked only after the main looper has run its queued work.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(game.activity.isFinishing());
    }

    /**
     * Reads the private music player by reflection: idle before start, playing once the game
     * starts, stopped when the surface is destroyed.
     */
    @Test
    public void musicPlaysWhileTheSurfaceExists() throws Exception {
        Game game = new Game();
        Field field = GamePanel.class.getDeclaredField("music");
        field.setAccessible(true);
        MediaPlayer music = (MediaPlayer) field.get(game.panel);
        assertFalse(music.isPlaying());
        game.start();
        assertTrue(music.isPlaying());
        game.panel.surfaceDestroyed(game.panel.getHolder());
        assertFalse(music.isPlaying());
        game.quit();
    }

    /** An ad is asked for at every resume and by the refresh task while none is ready. */
    @Test
    public void asksForAdsOnResumeAndWhileNoneIsReady() {
        Game game = new Game();
        // One at the first resume, one from the refresh task's first run.
        game.waitFor(() -> game.activity.adView.requests == 2);
        int asked = game.activity.adView.requests;
        // A pause and resume asks for one more ad.
        game.controller.pause().resume();
        assertEquals(asked + 1, game.activity.adView.requests);
        // Run directly, the refresh task asks again because no ad is ready; idling the main looper
        // first lets any work queued there run before counting.
        new AdRefreshTask(game.activity).run();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(asked + 2, game.activity.adView.requests);
    }
}
