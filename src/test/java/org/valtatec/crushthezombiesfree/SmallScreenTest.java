/*
 * On a 240 by 320 screen, checks that the activity's ad view is GONE while level 2 is played and
 * VISIBLE in level 1; level 1's stored score opens level 2, and the two Backs go from the level
 * through the grid to the start screen before level 1 is opened.
 */
package org.valtatec.crushthezombiesfree;


import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = HostSurfaceView.class, qualifiers = "w240dp-h320dp-mdpi")
public class SmallScreenTest {
    /** On a 240 x 320 screen the ad is hidden in the levels GamePanel marks, and shown in the others. */
    @Test
    public void adIsHiddenOnMarkedLevels() throws Exception {
        Game game = new Game();
        game.store(1, 5000);
        game.start();
        game.open(2);
        game.waitFor(() -> game.activity.adView.getVisibility() == View.GONE);
        game.back();
        game.back();
        game.open(1);
        game.waitFor(() -> game.activity.adView.getVisibility() == View.VISIBLE);
        game.quit();
    }
}
