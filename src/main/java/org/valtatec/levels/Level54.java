/*
 * Builds the level named "level54": four zombies on four platforms, one tilted by 30, and three
 * boxes tied by five ropes. It then adds three blocks in a row, a code-3 body and a moving body.
 */
package org.valtatec.levels;

import android.graphics.Point;

import org.valtatec.crushthezombiesfree.LevelBase;
import org.jbox2d.dynamics.Body;

public final class Level54 extends LevelBase
{

    @Override
    public String getLevelName()
    {
        return "level54";
    }

    @Override
    public void buildLevel()
    {

        addZombie(new Point(181, 236));
        addZombie(new Point(280, 130));
        addZombie(new Point(403, 381));
        addZombie(new Point(591, 340));
        addPlatform(new Point(286, 192), 0.0F, 80F);
        addPlatform(new Point(380, 443), 0.0F, 133F);
        addPlatform(new Point(477, 369), 30F, 133F);
        addPlatform(new Point(574, 400), 0.0F, 80F);
        Body boxw1 = addBox(0, new Point(103, 143));
        Body boxw2 = addBox(0, new Point(465, 162));
        Body boxw3 = addBox(0, new Point(545, 136));
        ropeCount = 0;
        // The two boxw1 ropes use opposite angles, -30 and 30, and the same length, 100.
        ropes[++ropeCount] = addRopeOfLength(16, new Point(74, 91), -30F, addBody(3, new Point(49, 45), 0.0F), boxw1, 1, 100F);
        ropes[++ropeCount] = addRopeOfLength(16, new Point(130, 91), 30F, addBody(3, new Point(154, 45), 0.0F), boxw1, 2, 100F);
        ropes[++ropeCount] = addRopeOfLength(16, new Point(408, 136), -58F, addBody(3, new Point(362, 109), 0.0F), boxw2, 3, 107F);
        // This rope joins boxw3 to boxw2 with no anchor body. Its length of 59 is the shortest of
        // the five.
        ropes[++ropeCount] = addRopeOfLength(17, new Point(507, 152), 66F, boxw3, boxw2, 4, 59F);
        ropes[++ropeCount] = addRopeOfLength(16, new Point(555, 88), 18F, addBody(3, new Point(566, 49), 0.0F), boxw3, 5, 80F);
        // The three blocks share y 304 at x 20, 63 and 179.
        addBlock(new Point(20, 304), 0.0F);
        addBlock(new Point(63, 304), 0.0F);
        addBlock(new Point(179, 304), 0.0F);
        // This body and the moving body that follows are added last, 3 apart in x, and neither is
        // tied to a rope.
        addBody(3, new Point(103, 350), 0.0F);
        addMovingBody(11, new Point(106, 334), 0.0F);
    }
}
