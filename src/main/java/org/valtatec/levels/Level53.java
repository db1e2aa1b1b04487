/*
 * Builds the level named "level53": three zombies on three platforms, one tilted by -45, two boxes
 * tied by four ropes, and two stacked blocks.
 */
package org.valtatec.levels;

import android.graphics.Point;

import org.valtatec.crushthezombiesfree.LevelBase;
import org.jbox2d.dynamics.Body;

public final class Level53 extends LevelBase
{

    @Override
    public String getLevelName()
    {
        return "level53";
    }

    @Override
    public void buildLevel()
    {

        addZombie(new Point(163, 375));
        addZombie(new Point(211, 375));
        addZombie(new Point(581, 227));
        addPlatform(new Point(221, 438), 0.0F, 200F);
        addPlatform(new Point(545, 290), 0.0F, 133F);
        addPlatform(new Point(417, 358), -45F, 200F);
        Body boxw1 = addBox(0, new Point(118, 150));
        Body boxw2 = addBox(0, new Point(380, 242));
        ropeCount = 0;
        ropes[++ropeCount] = addRopeOfLength(16, new Point(80, 109), -43F, addBody(3, new Point(46, 73), 0.0F), boxw1, 1, 96F);
        // The anchor at (243,145) sits 125 to the right of boxw1 at (118,150), and the rope is
        // given 112 as its length.
        ropes[++ropeCount] = addRopeOfLength(16, new Point(188, 144), 90F, addBody(3, new Point(243, 145), 0.0F), boxw1, 2, 112F);
        // addBody(3, (243,145)) is called again with the same point used for rope 2, so this rope
        // receives the result of a separate call.
        ropes[++ropeCount] = addRopeOfLength(15, new Point(308, 191), -54F, addBody(3, new Point(243, 145), 0.0F), boxw2, 3, 160F);
        ropes[++ropeCount] = addRopeOfLength(16, new Point(386, 172), 0.0F, addBody(3, new Point(386, 113), 0.0F), boxw2, 4, 114F);
        // The two blocks share x 498 and sit 40 apart vertically.
        addBlock(new Point(498, 258), 0.0F);
        addBlock(new Point(498, 218), 0.0F);
    }
}
