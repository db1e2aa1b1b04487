package org.valtatec.crushthezombiesfree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Point;

import java.util.Arrays;
import java.util.List;

import org.jbox2d.common.Vec2;
import org.jbox2d.dynamics.Body;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowSoundPool;
import org.valtatec.levels.Level1;
import org.valtatec.levels.Level2;
import org.valtatec.levels.Level4;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = HostSurfaceView.class, qualifiers = "w480dp-h800dp-mdpi")
public class LevelsTest {
    /**
     * Levels whose own data lets a zombie fall without a touch: in Level71 the zombie at
     * (386, 267) overlaps the plank above it.
     */
    private static final List<String> FALL_BY_THEIR_DATA = Arrays.asList("Level71");

    /**
     * A plan for each level, Level00 first: the rope slots cut, each with the frame before which it
     * is cut, counted from the level's first frame. An empty plan is a level that no plan clears.
     */
    static final String[] PLANS = {
        "9@0 4@9 2@72 7@129 8@210 6@243 1@285 5@346 3@429", // Level00
        "1@0", // Level1
        "1@1 2@28", // Level2
        "1@1 3@2 4@40 2@49", // Level3
        "2@0 1@27", // Level4
        "1@0 4@7 2@43", // Level5
        "3@0 1@72 2@84", // Level6
        "1@8 2@45", // Level7
        "3@0 4@60", // Level8
        "", // Level9
        "2@6 1@12 3@18", // Level10
        "", // Level11
        "4@0 3@25 1@32", // Level12
        "", // Level13
        "1@0 3@21 4@22 5@89 2@138", // Level14
        "1@0 3@1 4@24 2@48", // Level15
        "2@20 4@97 3@109 1@149", // Level16
        "2@0 3@1 1@45 4@87", // Level17
        "1@0 3@1 2@36 4@51", // Level18
        "1@0 2@30 3@31", // Level19
        "1@1 2@90", // Level20
        "", // Level21
        "2@0 4@2 5@13 3@14", // Level22
        "5@1 2@17 4@33 3@107 1@110", // Level23
        "2@1 1@56 3@78 4@90", // Level24
        "6@0 8@75", // Level25
        "1@0 3@90 2@120", // Level26
        "1@0 2@26", // Level27
        "1@0 5@8 2@52 6@86 4@125 3@140", // Level28
        "4@14 2@20 3@103 1@134", // Level29
        "2@33 3@57 1@92 5@154", // Level30
        "1@0 2@30 3@54", // Level31
        "1@0 4@1 5@15 2@17 3@63 6@69", // Level32
        "1@23 2@67 3@117 4@144", // Level33
        "1@0 4@1 3@18 2@33", // Level34
        "1@0 2@39 3@63 4@126", // Level35
        "3@0 1@26 2@33 5@41 4@56 6@102", // Level36
        "2@0 3@33", // Level37
        "1@0 2@27", // Level38
        "", // Level39
        "6@7 3@22 5@30 1@35 4@56 2@59", // Level40
        "1@1 4@4 5@22 3@27 2@72 6@84", // Level41
        "1@49 4@63 6@88 3@92 2@94 5@130", // Level42
        "2@0 1@81", // Level43
        "3@67 5@70 4@90 6@95 1@171", // Level44
        "1@0 2@33", // Level45
        "2@0 1@87", // Level46
        "5@41 1@83 3@93 4@102 2@140", // Level47
        "1@70 3@99 4@107 5@133 2@157", // Level48
        "1@0 2@27", // Level49
        "5@0 1@27 2@52 4@74 3@131", // Level50
        "5@0 4@12 2@43 1@68 3@178", // Level51
        "3@0 1@57 4@78 2@96", // Level52
        "4@14 3@50 1@75 2@124", // Level53
        "1@0 4@1 2@66 5@67 3@156", // Level54
        "1@0 2@30 3@48", // Level55
        "1@0 2@33", // Level56
        "1@12 4@21 2@27 3@49 5@101", // Level57
        "3@0 1@39", // Level58
        "1@23 5@32 2@45 4@120 3@145", // Level59
        "2@0 4@2 3@49 1@69", // Level60
        "3@0 1@39", // Level61
        "3@4 2@45 4@103 1@118", // Level62
        "2@15 1@114", // Level63
        "", // Level64
        "1@0 2@32 3@87 4@107", // Level65
        "", // Level66
        "", // Level67
        "7@1 6@9 2@79 5@87 8@116 4@126", // Level68
        "2@2 4@9 5@22 6@98 3@119 1@161", // Level69
        "2@54 1@156", // Level70
        "3@6 1@59 5@74 2@79 4@102 6@121 7@146", // Level71
        "3@0 4@45", // Level72
        "3@0 4@1", // Level73
        "4@0 5@6", // Level74
        "2@0 6@16 5@59 4@129 3@135 1@175", // Level75
        "1@0 4@1 2@24 5@87", // Level76
        "4@2 5@10 3@45 2@56 6@83 1@114", // Level77
        "2@0 3@1 4@18 5@84 1@87", // Level78
        "3@0 2@33 1@99 6@120 5@171 4@195", // Level79
        "1@0 3@1 2@15 4@42", // Level80
        "2@0 4@1 3@2 1@69", // Level81
        "1@2 2@33 5@47 3@133 4@172", // Level82
        "3@0 6@17 2@83 4@87 7@101 5@123 1@126 8@130", // Level83
        "2@0 3@1 5@9 4@66", // Level84
        "1@0 4@2 8@3 7@5 3@45 2@86", // Level85
        "5@18 3@34 1@54 4@82 2@144", // Level86
        "4@64 7@77 2@106 5@122 3@143 6@144", // Level87
        "1@0 6@1 4@39 7@40 2@42 3@60 5@78 8@118", // Level88
        "5@0 2@37 6@87 1@108", // Level89
        "", // Level90
        "1@0 10@2 9@10 3@20 6@72 2@103 4@142", // Level91
        "3@92 2@104 1@128 4@158", // Level92
        "1@0 5@1 2@54 6@78", // Level93
        "1@0 3@84 2@129 4@213", // Level94
        "2@13 1@102 3@129", // Level95
        "", // Level96
        "8@0 2@65 5@70 4@126 1@127 6@169", // Level97
        "3@62 2@67 5@119 1@139 4@187", // Level98
        "1@16 2@40 3@59 6@64 5@129 4@146"  // Level99
    };

    /** Every level builds and, drawn and stepped for 3 s with no touch, keeps its zombies. */
    @Test
    public void everyLevelKeepsItsZombiesUntouched() throws Exception {
        Game game = new Game();
        game.panel.drawCanvas = new Canvas(Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888));
        StringBuilder lost = new StringBuilder();
        for (int n = 0; n < 100; n++) {
            LevelBase level = build(game, n);
            int zombies = level.remainingTargets;
            assertTrue(level.getLevelName(), zombies > 0);
            for (int i = 0; i < 90; i++) {
                level.render(game.panel.camera);
                level.step();
            }
            if (level.remainingTargets != zombies && !FALL_BY_THEIR_DATA.contains(level.getClass().getSimpleName())) {
                lost.append(level.getClass().getSimpleName()).append(' ');
            }
        }
        assertEquals("", lost.toString());
    }

    /**
     * Every level with a plan is cleared by it, drawn and stepped as GamePanel does: each cut is a
     * tap on the rope, which the level's own update turns into the cut.
     */
    @Test
    public void everyLevelIsClearedByItsPlan() throws Exception {
        Game game = new Game();
        game.panel.drawCanvas = new Canvas(Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888));
        float toScreen = game.panel.camera.zoom * GamePanel.screenWidth / 480F;
        StringBuilder kept = new StringBuilder();
        for (int n = 0; n < 100; n++) {
            LevelBase level = build(game, n);
            Body[] ropes = Game.ropes(level);
            String[] cuts = PLANS[n].isEmpty() ? new String[0] : PLANS[n].split(" ");
            for (int frame = 0, next = 0; frame < 600 && !level.levelDone; frame++) {
                if (next < cuts.length && Integer.parseInt(cuts[next].split("@")[1]) == frame) {
                    Vec2 rope = ropes[Integer.parseInt(cuts[next++].split("@")[0])].getPosition();
                    game.panel.dragOrigin = new Point(Math.round(rope.x * toScreen) - GamePanel.scrollY, Math.round(-rope.y * toScreen));
                    game.panel.touchFlags |= 1;
                }
                level.update(game.panel.camera);
                level.render(game.panel.camera);
                level.step();
            }
            if (!level.levelDone) {
                kept.append(level.getClass().getSimpleName()).append(' ');
            }
        }
        assertEquals("Level9 Level11 Level13 Level21 Level39 Level64 Level66 Level67 Level90 Level96 ", kept.toString());
    }

    /** Builds a level as GamePanel does: Level00 stands for level 100. */
    private static LevelBase build(Game game, int n) throws Exception {
        LevelBase level = (LevelBase) Class.forName("org.valtatec.levels.Level" + (n == 0 ? "00" : n)).newInstance();
        game.panel.level = level;
        level.init(game.panel);
        level.init(game.panel.scene);
        return level;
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

    /**
     * Levels 2 and 3 as played: taps on their ropes at the frames of their plans clear them, and
     * each score board's Next opens the level after it.
     */
    @Test
    public void tapsAtThePlannedFramesWinLevels2And3() throws Exception {
        Game game = new Game();
        game.store(1, 5000);
        game.start();
        game.open(2);
        for (int n = 2; n <= 3; n++) {
            LevelBase level = game.panel.level;
            game.play(PLANS[n]);
            game.waitFor(() -> game.panel.panelMode == 1 && game.panel.animY > -1);
            assertEquals(0, level.remainingTargets);
            game.tap(game.panel.retryRect);
            game.awaitLevel(n + 1, level);
        }
        assertTrue(game.panel.level instanceof Level4);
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
