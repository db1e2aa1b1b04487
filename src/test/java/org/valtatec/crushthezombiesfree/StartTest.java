package org.valtatec.crushthezombiesfree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.FrameLayout;

import com.google.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = HostSurfaceView.class, qualifiers = "w480dp-h800dp-mdpi")
public class StartTest {
    /** The start: the game draws its start screen, saved as target/start.png. */
    @Test
    public void startsOnTheStartScreenWithTheAdOnTop() throws Exception {
        Game game = new Game();
        game.frames(60);
        game.save("start.png");
        FrameLayout content = (FrameLayout) game.panel.getParent();
        assertEquals(game.panel, content.getChildAt(0));
        assertTrue(content.getChildAt(1) instanceof AdView);
        assertTrue(game.activity.adView.requests > 0);
        assertEquals(0, game.panel.state);
        game.quit();
    }
}
