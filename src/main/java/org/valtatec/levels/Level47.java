/*
 * Builds the level named "level47": three zombies and five platforms, one tilted by 14. Two boxes
 * hang from three ropes. A moving body is added later and tied by two more ropes.
 */
package org.valtatec.levels;

import android.graphics.Point;

import org.valtatec.crushthezombiesfree.LevelBase;
import org.jbox2d.dynamics.Body;

public final class Level47 extends LevelBase
{

    @Override
    public String getLevelName()
    {
        return "level47";
    }

    @Override
    public void buildLevel()
    {

        addZombie(new Point(121, 211));
        addZombie(new Point(106, 370));
        addZombie(new Point(456, 373));
        addPlatform(new Point(98, 270), 0.0F, 122F);
        addPlatform(new Point(102, 430), 0.0F, 133F);
        addPlatform(new Point(430, 435), 0.0F, 133F);
        addPlatform(new Point(483, 270), 0.0F, 255F);
        addPlatform(new Point(275, 374), 14F, 133F);
        Body boxw1 = addBox(0, new Point(252, 118));
        Body boxw2 = addBox(0, new Point(539, 144));
        ropeCount = 0;
        // The anchor at (252,45) is straight above boxw1 at (252,118), 73 apart, and the rope is
        // given 60 as its length.
        ropes[++ropeCount] =
            addRopeOfLength(17, new Point(252, 77), 0.0F, addBody(3, new Point(252, 45), 0.0F), boxw1,
                1, 60F);
        ropes[++ropeCount] =
            addRopeOfLength(16, new Point(479, 105), -53F, addBody(3, new Point(429, 66), 0.0F), boxw2,
                2, 126F);
        ropes[++ropeCount] =
            addRopeOfLength(16, new Point(579, 102), 41F, addBody(3, new Point(606, 66), 0.0F), boxw2,
                3, 90F);
        // cbox is created after the first three ropes but before the two that use it. ropeCount is
        // not reset again, so its ropes continue into slots 4 and 5.
        Body cbox = addMovingBody(11, new Point(255, 263), 0.0F);

        // Both cbox ropes hang straight down from anchors at y 117, at x 200 and 306, on either
        // side of cbox at x 255. Both are given the same length, 139.
        ropes[++ropeCount] =
            addRopeOfLength(15, new Point(200, 191), 0.0F, addBody(3, new Point(200, 117), 0.0F),
                cbox, 4, 139F);
        ropes[++ropeCount] =
            addRopeOfLength(15, new Point(306, 191), 0.0F, addBody(3, new Point(306, 117), 0.0F),
                cbox, 5, 139F);
    }
}
