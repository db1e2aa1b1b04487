/*
 * Builds the level named "level49": three zombies on three platforms, two boxes each tied by two
 * ropes, and a block made by addBlock, tied by one rope.
 */
package org.valtatec.levels;

import android.graphics.Point;

import org.valtatec.crushthezombiesfree.LevelBase;
import org.jbox2d.dynamics.Body;

public final class Level49 extends LevelBase
{

    @Override
    public String getLevelName()
    {
        return "level49";
    }

    @Override
    public void buildLevel()
    {

        addZombie(new Point(184, 357));
        addZombie(new Point(383, 345));
        addZombie(new Point(553, 332));
        addPlatform(new Point(184, 419), 0.0F, 106F);
        addPlatform(new Point(380, 410), 0.0F, 106F);
        addPlatform(new Point(562, 393), 0.0F, 106F);
        Body boxw1 = addBox(0, new Point(129, 196));
        Body boxw2 = addBox(0, new Point(494, 165));
        // boxw3 comes from addBlock rather than addBox, yet it is passed to a rope just like the
        // boxes.
        Body boxw3 = addBlock(new Point(308, 180), 0.0F);
        ropeCount = 0;
        ropes[++ropeCount] = addRopeOfLength(16, new Point(90, 141), -36F, addBody(3, new Point(56, 94), 0.0F), boxw1, 1, 116F);
        ropes[++ropeCount] = addRopeOfLength(16, new Point(192, 189), 90F, addBody(3, new Point(240, 188), 0.0F), boxw1, 2, 100F);
        // The anchor at (307,66) is 114 above the block at (308,180), and the rope is given 91 as
        // its length.
        ropes[++ropeCount] = addRopeOfLength(16, new Point(307, 116), 0.0F, addBody(3, new Point(307, 66), 0.0F), boxw3, 3, 91F);
        // The two boxw2 ropes use opposite angles, -35 and 35, and the same length, 108. Their
        // anchors at x 427 and 573 lie 67 and 79 from the box at x 494.
        ropes[++ropeCount] = addRopeOfLength(16, new Point(457, 113), -35F, addBody(3, new Point(427, 67), 0.0F), boxw2, 4, 108F);
        ropes[++ropeCount] = addRopeOfLength(16, new Point(537, 113), 35F, addBody(3, new Point(573, 67), 0.0F), boxw2, 5, 108F);
    }
}
