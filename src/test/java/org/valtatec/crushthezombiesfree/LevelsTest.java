package org.valtatec.crushthezombiesfree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import java.util.Arrays;
import java.util.List;

import org.jbox2d.dynamics.Body;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowSoundPool;
import org.valtatec.levels.Level1;
import org.valtatec.levels.Level2;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = HostSurfaceView.class, qualifiers = "w480dp-h800dp-mdpi")
public class LevelsTest {
    /**
     * Levels whose own data lets a zombie fall without a touch: in Level44 the zombie at
     * (357, 262) starts 13 pixels above a type-11 bar that lies off its centre on one pin; in
     * Level54 the zombie at (181, 236) drops onto a crate at the end of a type-11 bar balanced on
     * one pin, and tips it; in Level71 the zombie at (386, 267) overlaps the plank above it.
     */
    private static final List<String> FALL_BY_THEIR_DATA = Arrays.asList("Level44", "Level54", "Level71");

    /** Every level builds and, drawn and stepped for 3 s with no touch, keeps its zombies. */
    @Test
    public void everyLevelKeepsItsZombiesUntouched() throws Exception {
        Game game = new Game();
        game.panel.drawCanvas = new Canvas(Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888));
        StringBuilder lost = new StringBuilder();
        for (int n = 0; n < 100; n++) {
            String name = n == 0 ? "Level00" : "Level" + n;
            LevelBase level = (LevelBase) Class.forName("org.valtatec.levels." + name).newInstance();
            game.panel.level = level;
            level.init(game.panel);
            level.init(game.panel.scene);
            int zombies = level.remainingTargets;
            assertTrue(name, zombies > 0);
            for (int i = 0; i < 90; i++) {
                level.render(game.panel.camera);
                level.step();
            }
            if (level.remainingTargets != zombies && !FALL_BY_THEIR_DATA.contains(name)) {
                lost.append(name).append(' ');
            }
        }
        assertEquals("", lost.toString());
    }

    /**
     * Level 1 as played: its bodies are drawn where its data puts them; a tap on a rope swings
     * the weight through both zombies, a sound for each; the score board shows the bonus that is
     * stored; Play again builds it afresh and a later clear scores less; Next opens level 2.
     */
    @Test
    public void clearingLevel1ScoresAndItsBoardPlaysAgainOrGoesOn() throws Exception {
        Game game = new Game().start();
        game.open(1);
        LevelBase level = game.panel.level;
        assertTrue(level instanceof Level1);
        game.save("level1.png");
        assertShown(game, "zombie", 285, 270);
        assertShown(game, "zombie", 350, 270);
        assertShown(game, "type0", 150, 120);
        assertShown(game, "type7", 315, 320);

        game.tap(level.destroyables[1]);
        game.waitFor(() -> game.panel.panelMode == 1 && game.panel.animY > -1);
        game.frames(2);
        game.save("level1-cleared.png");
        assertEquals(0, level.remainingTargets);
        ShadowSoundPool sounds = shadowOf(game.panel.soundPool);
        assertEquals(2, sounds.getResourcePlaybacks(R.raw.sound1).size() + sounds.getResourcePlaybacks(R.raw.sound2).size()
                + sounds.getResourcePlaybacks(R.raw.sound3).size());
        int bonus = level.bonus;
        assertTrue(bonus >= 1000);
        assertEquals(bonus, game.stored(1));
        assertTrue(game.showsNumber(bonus, 4, 225, 440 - GamePanel.scrollY));

        game.tap(game.panel.playRect);
        game.waitFor(() -> game.panel.panelMode == 0 && level.remainingTargets == 2);
        assertFalse(level.levelDone);
        level.startTime -= 40000;
        game.tap(level.destroyables[1]);
        game.waitFor(() -> game.panel.panelMode == 1);
        assertTrue(level.bonus < bonus);
        assertEquals(bonus, game.stored(1));

        game.waitFor(() -> game.panel.animY > -1);
        game.tap(game.panel.retryRect);
        game.waitFor(() -> game.panel.currentLevel == 2);
        assertTrue(game.panel.level instanceof Level2);
        game.quit();
    }

    /** The menu button starts the level over with its ropes and zombies back. */
    @Test
    public void menuButtonRebuildsTheLevel() throws Exception {
        Game game = new Game().start();
        game.open(1);
        LevelBase level = game.panel.level;
        Body rope = level.destroyables[2];
        game.tap(rope);
        game.waitFor(() -> level.destroyables[2] == null);
        game.topple(1);
        game.waitFor(() -> level.remainingTargets == 1);
        game.tap(game.panel.menuRect);
        game.waitFor(() -> level.remainingTargets == 2 && level.destroyables[2] != null);
        assertNotNull(level.destroyables[1]);
        assertTrue(level.destroyables[2] != rope);
        assertFalse(level.levelDone);
        game.quit();
    }

    /** A body's own image colour is on the screen at the point where the level data puts it. */
    private static void assertShown(Game game, String image, int x, int y) throws Exception {
        Bitmap sprite = game.panel.loadBitmap("sprite/" + image + ".png");
        int[] p = Game.toScreen(x, y);
        assertEquals(image, sprite.getPixel(sprite.getWidth() / 2, sprite.getHeight() / 2), HostSurfaceView.screen.getPixel(p[0], p[1]));
    }
}
