/*
 * Builds the level named "level48": two zombies on three platforms and three boxes joined to
 * anchor bodies by five ropes, one of them made with addRope and the rest with addRopeOfLength.
 */
package org.valtatec.levels;

import android.graphics.Point;

import org.valtatec.crushthezombiesfree.LevelBase;
import org.jbox2d.dynamics.Body;

public final class Level48 extends LevelBase
{

    @Override
    public String getLevelName()
    {
        return "level48";
    }

    @Override
    public void buildLevel()
    {

        addZombie(new Point(99, 382));
        addZombie(new Point(520, 381));
        addPlatform(new Point(95, 443), 0.0F, 106F);
        addPlatform(new Point(419, 442), 0.0F, 266F);
        addPlatform(new Point(449, 346), 0.0F, 198F);
        Body boxw1 = addBox(0, new Point(56, 243));
        Body boxw2 = addBox(0, new Point(240, 293));
        Body boxw3 = addBox(0, new Point(346, 158));
        ropeCount = 0;
        // boxw1 is the only box with two ropes here; its anchors are at (19,155) and (159,201).
        ropes[++ropeCount] = addRopeOfLength(17, new Point(37, 193), -24F, addBody(3, new Point(19, 155), 0.0F), boxw1, 1, 85F);
        ropes[++ropeCount] = addRopeOfLength(16, new Point(114, 224), 65F, addBody(3, new Point(159, 201), 0.0F), boxw1, 2, 103F);
        // This rope is the only one made by addRope, which takes no length argument. Its anchor at
        // (240,129) is 164 straight above boxw2 at (240,293).
        ropes[++ropeCount] = addRope(15, new Point(240, 211), 0.0F, addBody(3, new Point(240, 129), 0.0F), boxw2, 3);
        ropes[++ropeCount] = addRopeOfLength(16, new Point(338, 100), 0.0F, addBody(3, new Point(338, 50), 0.0F), boxw3, 4, 97F);
        // This second boxw3 rope is angled at 90 and is given 112 as its length. Its anchor at
        // (468,157) is level with the box at (346,158).
        ropes[++ropeCount] = addRopeOfLength(16, new Point(414, 158), 90F, addBody(3, new Point(468, 157), 0.0F), boxw3, 5, 112F);
    }
}
