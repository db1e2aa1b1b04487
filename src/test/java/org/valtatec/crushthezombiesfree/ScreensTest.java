/*
 * Drives the game as a player would on a 480 by 800 screen under Robolectric, with native drawing
 * and the HostSurfaceView shadow, so frames land in a bitmap that pixel checks and saved
 * screenshots read. Each test seeds stored scores through Game.store before start, then taps
 * rectangles taken from the live GamePanel and polls its fields with waitFor, since the panel's
 * own thread changes them out of step with the test. State 0 is the start screen, 1 a level and 2
 * the grid, while panelMode names the board on top, 0 meaning none. Stored slot 0 is the settings
 * row, with the last level in the high 16 bits and the mute flag at 0x100; the other slots hold
 * level scores, -1 when empty.
 */
package org.valtatec.crushthezombiesfree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.valtatec.levels.Level00;
import org.valtatec.levels.Level41;

/** The start screen, the grid, the boards and the in-level buttons, used as a player does. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = HostSurfaceView.class, qualifiers = "w480dp-h800dp-mdpi")
public class ScreensTest {
    /** New game asks to continue when level 1 has a score: Yes keeps it, the other deletes all. */
    @Test
    public void newGameContinuesOrStartsOver() throws Exception {
        Game game = new Game();
        game.store(1, 5000);
        game.store(2, 3000);
        game.start();
        // Scores are read back after start, so the test waits until the panel holds level 1's
        // score, which is what makes New game ask.
        game.waitFor(() -> game.panel.levelScores[1] == 5000);
        game.tap(game.panel.newGameRect);
        assertEquals(2, game.panel.panelMode);
        // animY stays at -1 until the board starts to show; two more frames let it be drawn before
        // the screenshot.
        game.waitFor(() -> game.panel.animY > -1);
        game.frames(2);
        game.save("continue.png");
        game.tap(game.panel.confirmRect);
        game.waitFor(() -> game.panel.panelMode == 0);
        assertEquals(0, game.panel.state);
        assertEquals(5000, game.stored(1));

        game.tap(game.panel.newGameRect);
        game.waitFor(() -> game.panel.animY > -1);
        // The prompt's back button is the other choice: it deletes every stored score, so slots 1
        // and 2 read -1, and it opens chapter 1 of the grid.
        game.tap(game.panel.backButtonRect);
        assertEquals(-1, game.stored(1));
        assertEquals(-1, game.stored(2));
        game.waitFor(() -> game.panel.state == 2 && game.panel.chapter == 1);

        game.back();
        assertEquals(0, game.panel.state);
        // With level 1 now empty, New game skips the prompt: panelMode stays 0 and the grid opens
        // directly.
        game.tap(game.panel.newGameRect);
        assertEquals(0, game.panel.panelMode);
        game.waitFor(() -> game.panel.state == 2 && game.panel.chapter == 1);
        game.quit();
    }

    /** Level select opens the grid on the chapter of the last level played, kept in the settings row. */
    @Test
    public void levelSelectOpensTheLastLevelsChapter() throws Exception {
        Game game = new Game();
        // 45 << 16 puts last level 45 in the row's high half; with 20 tiles per chapter, (45 - 1)
        // / 20 + 1 gives chapter 3.
        game.store(0, 45 << 16);
        game.start();
        game.waitFor(() -> game.panel.currentLevel == 45);
        game.tap(game.panel.levelSelectRect);
        game.waitFor(() -> game.panel.state == 2 && game.panel.scrollOffset == game.panel.scrollTarget);
        assertEquals(3, game.panel.chapter);
        game.quit();
    }

    /** High scores shows the total of all level scores; its back button closes it. */
    @Test
    public void highScoresShowsTheTotal() throws Exception {
        Game game = new Game();
        game.store(1, 9000);
        game.store(2, 8500);
        game.store(40, 1234);
        game.start();
        game.waitFor(() -> game.panel.levelScores[40] == 1234);
        game.tap(game.panel.highScoresRect);
        game.waitFor(() -> game.panel.panelMode == 3 && game.panel.animY > -1);
        game.frames(2);
        game.save("total.png");
        // 9000 + 8500 + 1234 = 18734 is the total the board must draw.
        assertTrue(game.showsNumber(18734, 6, 192, 400 - GamePanel.scrollY));
        game.tap(game.panel.backButtonRect);
        game.waitFor(() -> game.panel.panelMode == 0);
        game.quit();
    }

    /**
     * The sound button mutes and unmutes, showing the muted sign; the choice is written to the
     * settings row when the game ends (Back from the grid, then from the start screen, which
     * finishes the activity) and restored at the next start.
     */
    @Test
    public void soundChoiceIsShownAndKeptAcrossStarts() throws Exception {
        Game game = new Game().start();
        game.tap(game.panel.soundToggleRect);
        assertTrue(game.panel.soundMuted);
        game.frames(2);
        game.save("muted.png");
        // The muted sign is checked by matching a pixel 2 px inside the toggle against pixel (2,
        // 2) of the sign's own image.
        Bitmap no = game.panel.loadBitmap("texture/board/no.png");
        assertEquals(no.getPixel(2, 2), HostSurfaceView.screen.getPixel(game.panel.soundToggleRect.left + 2, game.panel.soundToggleRect.top + 2));
        game.panel.playSound(game.panel.soundIds[0]);
        // While muted, playSound must not reach the SoundPool, so its shadow records no playback
        // of sound1.
        assertTrue(shadowOf(game.panel.soundPool).getResourcePlaybacks(R.raw.sound1).isEmpty());

        game.tap(game.panel.levelSelectRect);
        game.waitFor(() -> game.panel.state == 2);
        game.back();
        assertEquals(0, game.panel.state);
        game.back();
        game.waitFor(() -> game.activity.isFinishing());
        assertFalse(game.panel.gameThread.isAlive());
        // The flag is read after the activity has finished, when the settings row has been
        // written.
        assertEquals(0x100, game.stored(0) & 0x100);

        Game next = new Game().start();
        // The new game reads the row back after start, so the test waits for the mute to be
        // restored.
        next.waitFor(() -> next.panel.soundMuted);
        next.tap(next.panel.soundToggleRect);
        assertFalse(next.panel.soundMuted);
        next.frames(2);
        assertFalse(no.getPixel(2, 2) == HostSurfaceView.screen.getPixel(next.panel.soundToggleRect.left + 2, next.panel.soundToggleRect.top + 2));
        next.quit();
        assertEquals(0, next.stored(0) & 0x100);
    }

    /**
     * The grid: drags turn the chapters, a tile opens its level through the loading sign by
     * GamePanel's mapping when it is open, and not when it is locked; Back and the grid button
     * return to the level's chapter; a drag down on chapter 1 returns to the start screen.
     * Clearing level 100 shows the win board.
     */
    @Test
    public void gridOpensOpenLevelsOnTheirChapters() throws Exception {
        Game game = new Game();
        // Scores on levels 20 and 99 open levels 21 and 100, while level 6 stays locked and level
        // 1 is open without a score.
        game.store(20, 4000);
        game.store(99, 4000);
        game.start();
        game.waitFor(() -> game.panel.levelScores[99] == 4000);
        game.tap(game.panel.levelSelectRect);
        game.waitFor(() -> game.panel.state == 2 && game.panel.scrollOffset == 0);
        game.save("grid.png");
        Bitmap tile = game.panel.loadBitmap("texture/board/elephant.png");
        // A locked tile shows the elephant texture: the pixel 14 px into tile 5 matches the
        // texture's pixel (10, 10), and the open first tile differs.
        int locked = HostSurfaceView.screen.getPixel(game.panel.rects[5].left + 14, game.panel.rects[5].top + 14);
        int open = HostSurfaceView.screen.getPixel(game.panel.rects[0].left + 14, game.panel.rects[0].top + 14);
        assertEquals(tile.getPixel(10, 10), locked);
        assertTrue(open != locked);
        game.tap(game.panel.rects[5]);
        game.frames(5);
        assertEquals(2, game.panel.state);

        // A drag of -110 turns forward one chapter; waiting for scrollOffset to reach scrollTarget
        // lets the slide end before the next tap.
        game.drag(-110);
        game.waitFor(() -> game.panel.chapter == 2 && game.panel.scrollOffset == game.panel.scrollTarget);
        game.tap(game.panel.rects[0]);
        // messageTimer is set at once on the tap, before the level has started.
        assertEquals(3, game.panel.messageTimer);
        game.waitFor(() -> game.panel.state == 1 && game.panel.currentLevel == 21);
        assertTrue(game.panel.level instanceof Level41);
        game.back();
        assertEquals(2, game.panel.state);
        // Chapter k sits at scrollOffset -(k - 1) * screenHeight, so Back from level 21 lands on
        // chapter 2 at -screenHeight.
        assertEquals(-GamePanel.screenHeight, game.panel.scrollOffset, 0);

        game.drag(-110);
        game.drag(-110);
        game.drag(-110);
        game.waitFor(() -> game.panel.chapter == 5 && game.panel.scrollOffset == game.panel.scrollTarget);
        game.tap(game.panel.rects[19]);
        game.waitFor(() -> game.panel.state == 1 && game.panel.currentLevel == 100);
        assertTrue(game.panel.level instanceof Level00);
        game.frames(2);
        game.topple(9);
        game.waitFor(() -> game.panel.panelMode == 14 && game.panel.animY > -1);
        game.frames(2);
        game.save("win.png");
        game.tap(game.panel.backButtonRect);
        game.waitFor(() -> game.panel.panelMode == 0);
        game.tap(game.panel.gridRect);
        assertEquals(2, game.panel.state);
        // Level 100 is on chapter 5, so the grid button opens the grid at -4 * screenHeight.
        assertEquals(-4 * GamePanel.screenHeight, game.panel.scrollOffset, 0);

        // Four drags down bring chapter 5 back to chapter 1; the fifth, made on chapter 1, leaves
        // for the start screen.
        for (int chapter = 5; chapter >= 1; chapter--) {
            game.drag(110);
        }
        game.waitFor(() -> game.panel.state == 0);
        game.quit();
    }
}
