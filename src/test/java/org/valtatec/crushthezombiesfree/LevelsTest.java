/*
 * Checks all 100 levels in two ways. The first is headless: each level is built as GamePanel does,
 * then update, render and step are called directly on a spare canvas, without the loop. The second
 * plays through the running loop with Game. PLANS links the two: the headless test and Game.play
 * both read the same cut plans. Zombie counts, rope anchoring, debug drawing, clearing and the
 * score board are all checked.
 */
package org.valtatec.crushthezombiesfree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Point;

import org.jbox2d.common.Color3f;
import org.jbox2d.common.Mat22;
import org.jbox2d.common.Transform;
import org.jbox2d.common.Vec2;
import org.jbox2d.dynamics.Body;
import org.jbox2d.dynamics.BodyType;
import org.jbox2d.dynamics.joints.JointEdge;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowSoundPool;
import org.valtatec.levels.Level1;
import org.valtatec.levels.Level2;
import org.valtatec.levels.Level4;

/**
 * Native graphics give real pixels to read back. The qualifiers make the screen 480 by 800 at
 * mdpi, where one dp is one pixel.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = HostSurfaceView.class, qualifiers = "w480dp-h800dp-mdpi")
public class LevelsTest {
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
        "1@2 2@46 4@71", // Level5
        "3@0 1@72 2@84", // Level6
        "1@9 2@34", // Level7
        "3@0 4@60", // Level8
        "6@0 8@29 2@54 1@59 10@66 4@74 9@78 7@80 3@97 5@113", // Level9
        "2@8 1@29 3@42", // Level10
        "", // Level11
        "4@0 3@25 1@32", // Level12
        "", // Level13
        "1@0 3@21 4@22 5@67 2@117", // Level14
        "1@0 3@1 4@24 2@48", // Level15
        "1@19 2@119 4@133 3@161", // Level16
        "2@0 3@1 1@45 4@87", // Level17
        "1@0 3@1 2@36 4@51", // Level18
        "1@0 2@30 3@31", // Level19
        "1@1 2@90", // Level20
        "", // Level21
        "2@0 4@2 5@13 3@14", // Level22
        "5@1 2@17 4@33 3@107 1@110", // Level23
        "1@0 2@2 4@42 3@51", // Level24
        "6@0 8@75", // Level25
        "1@0 3@90 2@120", // Level26
        "1@0 2@26", // Level27
        "4@7 5@34 1@58 6@61 3@72 2@80", // Level28
        "4@7 2@30 3@97 1@132", // Level29
        "1@8 3@40 4@77 2@80 5@105", // Level30
        "1@0 2@30 3@54", // Level31
        "1@0 6@52 5@75 4@79 2@82 3@124", // Level32
        "1@23 2@67 3@117 4@144", // Level33
        "1@0 4@1 3@18 2@33", // Level34
        "1@0 2@39 3@63 4@126", // Level35
        "1@8 2@25 3@73 5@121", // Level36
        "2@0 3@33", // Level37
        "1@0 2@27", // Level38
        "", // Level39
        "6@7 3@22 5@30 1@35 4@56 2@59", // Level40
        "1@0 5@2 3@7 2@21 6@81 4@146", // Level41
        "1@0 2@38 6@42 4@109 3@131 5@132", // Level42
        "2@0 1@90", // Level43
        "5@0 3@18 1@56 6@84", // Level44
        "1@0 2@27", // Level45
        "2@0 1@90", // Level46
        "2@0 4@20 5@57 1@68 3@90", // Level47
        "1@0 2@114 5@116 4@138", // Level48
        "1@0 2@33", // Level49
        "1@7 4@64 2@66 3@143", // Level50
        "", // Level51
        "1@0 3@81 2@108 4@171", // Level52
        "4@14 3@50 1@75 2@124", // Level53
        "1@15 2@31 4@86 3@131 5@148", // Level54
        "3@0 1@6 2@48", // Level55
        "1@0 2@42", // Level56
        "1@0 4@1 2@18 3@34 5@72", // Level57
        "4@0 2@45", // Level58
        "5@0 1@1 4@9 2@33 3@136", // Level59
        "1@0 3@1 4@2 2@33", // Level60
        "4@0 2@45", // Level61
        "1@0 2@48", // Level62
        "1@15 2@75", // Level63
        "1@0 2@36 5@45 3@85 4@102", // Level64
        "1@0 2@54 3@55", // Level65
        "5@16 6@41 3@129 2@185 1@219", // Level66
        "5@104 6@105 3@141 4@154", // Level67
        "6@6 3@58 8@60 5@84 4@136", // Level68
        "1@0 5@1 2@14 3@65 6@76 4@131", // Level69
        "2@48 1@155", // Level70
        "1@25 4@51 2@54 3@82 5@83 6@119 7@211", // Level71
        "2@21 3@24 4@25 1@81", // Level72
        "3@0 4@1", // Level73
        "1@0 2@90 3@174", // Level74
        "3@28 6@64 5@86 1@118 4@141 2@142", // Level75
        "1@0 4@1 2@24 3@54 5@81", // Level76
        "4@2 5@35 1@55 6@82 3@90 2@118", // Level77
        "2@0 4@12 5@84 1@87", // Level78
        "3@0 2@33 1@99 6@120 5@171 4@195", // Level79
        "1@0 3@1 2@15 4@48", // Level80
        "1@0 3@1 4@2 2@33", // Level81
        "1@0 5@25 3@43 4@84 2@133", // Level82
        "6@9 1@29 4@42 7@104 3@105 5@124 8@126", // Level83
        "2@0 3@1 4@69", // Level84
        "3@0 7@1 2@2 6@3 8@5 5@35 1@50 4@81", // Level85
        "4@69 5@86 2@120 1@127", // Level86
        "4@1 7@2 5@28 3@39 2@55 6@56 1@58", // Level87
        "1@0 4@1 2@30 7@63 3@96 6@144 8@201 5@243", // Level88
        "3@0 2@3 4@15 1@108", // Level89
        "", // Level90
        "2@0 6@3 9@8 1@29 3@72 10@73 4@113 8@152", // Level91
        "3@0 2@58 4@105 1@129", // Level92
        "1@0 5@1 6@2 2@45", // Level93
        "1@0 6@21 5@87 3@177 2@243 4@261", // Level94
        "1@0 2@59 3@94", // Level95
        "", // Level96
        "10@0 7@66 2@150 9@180 4@213 8@228 6@276 3@351 1@414 5@501", // Level97
        "4@69 2@76 3@83 5@101 1@113", // Level98
        "3@0 6@12 4@109 1@122 2@146"  // Level99
    };

    /** Every level builds and, drawn and stepped for 3 s with no touch, keeps its zombies. */
    @Test
    public void everyLevelKeepsItsZombiesUntouched() throws Exception {
        Game game = new Game();
        // Gives the panel a 480 by 800 canvas, since render draws even though the loop is not
        // running.
        game.panel.drawCanvas = new Canvas(Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888));
        StringBuilder lost = new StringBuilder();
        for (int n = 0; n < 100; n++) {
            LevelBase level = build(game, n);
            int zombies = level.remainingTargets;
            assertTrue(level.getLevelName(), zombies > 0);
            // 90 frames at the default 30 per second is 3 s. render runs before step, as in the
            // loop.
            for (int i = 0; i < 90; i++) {
                level.render(game.panel.camera);
                level.step();
            }
            // Names are gathered rather than failing at once, so one run lists every level that
            // loses zombies.
            if (level.remainingTargets != zombies) {
                lost.append(level.getClass().getSimpleName()).append(' ');
            }
        }
        assertEquals("", lost.toString());
    }

    /** Every rope's fixed end lies on a fixed body, such as the pin drawn above it. */
    @Test
    public void everyRopeHangsFromAFixedBody() throws Exception {
        Game game = new Game();
        StringBuilder loose = new StringBuilder();
        for (int n = 0; n < 100; n++) {
            LevelBase level = build(game, n);
            for (Body rope = level.world.getBodyList(); rope != null; rope = rope.getNext()) {
                if (!(rope.getUserData() instanceof Float)) {
                    continue;
                }
                for (JointEdge edge = rope.getJointList(); edge != null; edge = edge.next) {
                    Vec2 end = new Vec2();
                    // Each joint in pin has the rope as its first body, so anchor A is the rope's
                    // end in world coordinates.
                    edge.joint.getAnchorA(end);
                    // An end held by a moving body counts as held. Otherwise it must lie inside a
                    // static body, and only the first fixture of each body is tested.
                    boolean held = edge.other.getType() != BodyType.STATIC;
                    for (Body b = level.world.getBodyList(); b != null; b = b.getNext()) {
                        held |= b.getType() == BodyType.STATIC && b.getFixtureList().testPoint(end);
                    }
                    if (!held) {
                        loose.append(level.getClass().getSimpleName()).append(' ');
                    }
                }
            }
        }
        assertEquals("", loose.toString());
    }

    /** The debug shapes draw in their colour on the frame and leave the rest of it as it was. */
    @Test
    public void debugShapesDrawOnTheFrame() throws Exception {
        Game game = new Game();
        Bitmap frame = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
        frame.eraseColor(Color.BLACK);
        game.panel.drawCanvas = new Canvas(frame);
        WorldDebugDraw scene = game.panel.scene;
        // Debug drawing maps world (x, y) to pixel (x, -y) here. The segment at y = -100.5 lights
        // row 100, and the point at (200, -200) lights (200, 200). Pixel (400, 600) lies away from
        // all three shapes and must stay black.
        scene.drawSegment(new Vec2(10, -100.5F), new Vec2(100, -100.5F), new Color3f(1, 0, 0));
        scene.drawPoint(new Vec2(200, -200), 3, new Color3f(0, 0, 1));
        scene.drawTransform(new Transform(new Vec2(300, -300), new Mat22(1, 0, 0, 1)));
        assertEquals(Color.RED, frame.getPixel(50, 100));
        assertEquals(Color.BLUE, frame.getPixel(200, 200));
        assertEquals(Color.BLACK, frame.getPixel(400, 600));
    }

    /**
     * Every level with a plan is cleared by it, drawn and stepped as GamePanel does: each cut is a
     * tap on the rope, which the level's own update turns into the cut.
     */
    @Test
    public void everyLevelIsClearedByItsPlan() throws Exception {
        Game game = new Game();
        game.panel.drawCanvas = new Canvas(Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888));
        // The same metres-to-screen factor that render uses.
        float toScreen = game.panel.camera.zoom * GamePanel.screenWidth / 480F;
        StringBuilder kept = new StringBuilder();
        for (int n = 0; n < 100; n++) {
            LevelBase level = build(game, n);
            Body[] ropes = Game.ropes(level);
            String[] cuts = PLANS[n].isEmpty() ? new String[0] : PLANS[n].split(" ");
            // Runs up to 600 frames, 20 s at 30 per second, or until the level is done.
            for (int frame = 0, next = 0; frame < 600 && !level.levelDone; frame++) {
                if (next < cuts.length && Integer.parseInt(cuts[next].split("@")[1]) == frame) {
                    Vec2 rope = ropes[Integer.parseInt(cuts[next++].split("@")[0])].getPosition();
                    // The reverse of update's mapping: scrollY is taken off here because update
                    // adds it back.
                    game.panel.dragOrigin = new Point(Math.round(rope.x * toScreen) - GamePanel.scrollY, Math.round(-rope.y * toScreen));
                    // Sets the same bit that update consumes as a tap.
                    game.panel.touchFlags |= 1;
                }
                // update runs first, so a cut planned for frame f takes effect before that frame's
                // step.
                level.update(game.panel.camera);
                level.render(game.panel.camera);
                level.step();
            }
            if (!level.levelDone) {
                kept.append(level.getClass().getSimpleName()).append(' ');
            }
        }
        // The exact list of levels with empty plans must stay uncleared. The test fails both if a
        // planned level is missed and if an empty-plan level clears with no touch at all.
        assertEquals("Level11 Level13 Level21 Level39 Level51 Level90 Level96 ", kept.toString());
    }

    /** Builds a level as GamePanel does: Level00 stands for level 100. */
    private static LevelBase build(Game game, int n) throws Exception {
        // n = 0 loads Level00, which stands for level 100.
        LevelBase level = (LevelBase) Class.forName("org.valtatec.levels.Level" + (n == 0 ? "00" : n)).newInstance();
        game.panel.level = level;
        level.init(game.panel);
        // Runs after init(game.panel), because it builds the level and building reads the panel
        // and scale.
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
        // The points are reference pixels from Level1's data.
        assertShown(game, "zombie", 285, 270);
        assertShown(game, "zombie", 350, 270);
        assertShown(game, "type0", 150, 120);
        assertShown(game, "type7", 315, 320);

        // Level 1 keeps its ropes in destroyables, so slot 1 is its first rope.
        game.tap(level.destroyables[1]);
        game.waitFor(() -> game.panel.panelMode == 1 && game.panel.animY > -1);
        game.frames(2);
        game.save("level1-cleared.png");
        assertEquals(0, level.remainingTargets);
        ShadowSoundPool sounds = shadowOf(game.panel.soundPool);
        // A hit plays one of three sounds, so two zombies give two playbacks in all.
        assertEquals(2, sounds.getResourcePlaybacks(R.raw.sound1).size() + sounds.getResourcePlaybacks(R.raw.sound2).size()
                + sounds.getResourcePlaybacks(R.raw.sound3).size());
        int bonus = level.bonus;
        assertTrue(bonus >= 1000);
        assertEquals(bonus, game.stored(1));
        // The board shows four digits, starting at (225, 440), shifted by the same scroll as the
        // scene.
        assertTrue(game.showsNumber(bonus, 4, 225, 440 - GamePanel.scrollY));

        game.tap(game.panel.playAgainRect);
        game.waitFor(() -> game.panel.panelMode == 0 && level.remainingTargets == 2);
        assertFalse(level.levelDone);
        // Moves the start 40 s earlier, so the second clear takes longer and must score less.
        level.startTime -= 40000;
        game.tap(level.destroyables[1]);
        game.waitFor(() -> game.panel.panelMode == 1);
        assertTrue(level.bonus < bonus);
        // The stored row still holds the first, higher bonus.
        assertEquals(bonus, game.stored(1));

        game.waitFor(() -> game.panel.animY > -1);
        game.tap(game.panel.nextRect);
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
        // Stores a score for level 1 before the loop loads scores, so that level 2 can be opened.
        game.store(1, 5000);
        game.start();
        game.open(2);
        for (int n = 2; n <= 3; n++) {
            LevelBase level = game.panel.level;
            game.play(PLANS[n]);
            game.waitFor(() -> game.panel.panelMode == 1 && game.panel.animY > -1);
            assertEquals(0, level.remainingTargets);
            game.tap(game.panel.nextRect);
            // Passing the level just left makes awaitLevel wait for a new one and take its first
            // frame for the next plan.
            game.awaitLevel(n + 1, level);
        }
        assertTrue(game.panel.level instanceof Level4);
        game.quit();
    }

    /** The restart button starts the level over with its ropes and zombies back. */
    @Test
    public void restartButtonRebuildsTheLevel() throws Exception {
        Game game = new Game().start();
        game.open(1);
        LevelBase level = game.panel.level;
        // The second rope, which is cut and then expected back as a new body.
        Body rope = level.destroyables[2];
        game.tap(rope);
        game.waitFor(() -> level.destroyables[2] == null);
        game.topple(1);
        // remainingTargets drops only when the game draws the toppled zombie, hence the wait.
        game.waitFor(() -> level.remainingTargets == 1);
        game.tap(game.panel.restartRect);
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
        // Compares the sprite's centre pixel with the screen pixel at the mapped point. This needs
        // an opaque centre and nothing drawn over it.
        assertEquals(image, sprite.getPixel(sprite.getWidth() / 2, sprite.getHeight() / 2), HostSurfaceView.screen.getPixel(p[0], p[1]));
    }
}
