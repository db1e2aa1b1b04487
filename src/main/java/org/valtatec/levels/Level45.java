/*
 * Builds the level named "level45": four zombies over four platforms of width argument 53, two
 * boxes with no ropes, and two boxes that are each tied by two addRopeOfLength ropes to anchor
 * bodies created inline.
 */
package org.valtatec.levels;

import android.graphics.Point;

import org.valtatec.crushthezombiesfree.LevelBase;
import org.jbox2d.dynamics.Body;

public final class Level45 extends LevelBase
{

    @Override
    public String getLevelName()
    {
        return "level45";
    }

    @Override
    public void buildLevel()
    {

        addZombie(new Point(181, 373));
        addZombie(new Point(344, 373));
        addZombie(new Point(468, 373));
        addZombie(new Point(597, 373));
        addPlatform(new Point(184, 436), 0.0F, 53F);
        addPlatform(new Point(345, 436), 0.0F, 53F);
        addPlatform(new Point(467, 436), 0.0F, 53F);
        addPlatform(new Point(599, 436), 0.0F, 53F);
        addBody(3, new Point(282, 260), 0.0F);
        addBody(3, new Point(541, 260), 0.0F);
        // boxw1 and boxw2 are kept for the ropes below; the boxes at (282,229) and (540,229) sit
        // 31 above the addBody calls at y 260 and get no rope.
        Body boxw1 = addBox(0, new Point(58, 193));
        Body boxw2 = addBox(0, new Point(211, 146));
        addBox(0, new Point(282, 229));
        addBox(0, new Point(540, 229));
        ropeCount = 0;
        // The first rope runs straight up from boxw1 at (58,193) to its anchor at (58,78), 115
        // apart, and is given 98 as its length.
        ropes[++ropeCount] = addRopeOfLength(16, new Point(58, 129), 0.0F, addBody(3, new Point(58, 78), 0.0F), boxw1, 1, 98F);
        ropes[++ropeCount] = addRopeOfLength(16, new Point(121, 194), 90F, addBody(3, new Point(161, 194), 0.0F), boxw1, 2, 86F);
        ropes[++ropeCount] = addRopeOfLength(16, new Point(197, 90), -16F, addBody(3, new Point(185, 46), 0.0F), boxw2, 3, 90F);
        ropes[++ropeCount] = addRopeOfLength(15, new Point(275, 111), 53F, addBody(3, new Point(322, 73), 0.0F), boxw2, 4, 125F);
    }
}
