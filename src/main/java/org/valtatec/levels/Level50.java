/*
 * Builds the level named "level50": three zombies on three platforms, two boxes each tied by two
 * ropes, two unroped bodies of code 3, and a moving body tied by a fifth rope.
 */
package org.valtatec.levels;

import android.graphics.Point;

import org.valtatec.crushthezombiesfree.LevelBase;
import org.jbox2d.dynamics.Body;

public final class Level50 extends LevelBase
{

    @Override
    public String getLevelName()
    {
        return "level50";
    }

    @Override
    public void buildLevel()
    {

        addZombie(new Point(202, 357));
        addZombie(new Point(419, 237));
        addZombie(new Point(553, 344));
        addPlatform(new Point(132, 301), 0.0F, 199F);
        addPlatform(new Point(167, 417), 0.0F, 133F);
        addPlatform(new Point(544, 403), 0.0F, 133F);
        Body boxw1 = addBox(0, new Point(88, 159));
        Body boxw2 = addBox(0, new Point(565, 167));
        ropeCount = 0;
        // The four box ropes fill slots 1 to 4; each box has one anchor to its left and one to its
        // right.
        ropes[++ropeCount] = addRopeOfLength(16, new Point(60, 121), -37F, addBody(3, new Point(36, 87), 0.0F), boxw1, 1, 79F);
        ropes[++ropeCount] = addRopeOfLength(16, new Point(160, 133), 62F, addBody(3, new Point(218, 101), 0.0F), boxw1, 2, 133F);
        ropes[++ropeCount] = addRopeOfLength(16, new Point(503, 131), -49F, addBody(3, new Point(454, 88), 0.0F), boxw2, 3, 129F);
        ropes[++ropeCount] = addRopeOfLength(16, new Point(578, 113), 18F, addBody(3, new Point(589, 70), 0.0F), boxw2, 4, 88F);
        // These two addBody(3) results are not stored and are given to no rope, unlike the code-3
        // bodies passed as anchors.
        addBody(3, new Point(397, 313), 0.0F);
        addBody(3, new Point(367, 360), 0.0F);
        // cbox is created after the fourth rope, so its rope goes in slot 5. That rope's anchor is
        // at (313,164), and cbox is at (369,296).
        Body cbox = addMovingBody(11, new Point(369, 296), 0.0F);
        ropes[++ropeCount] = addRopeOfLength(16, new Point(313, 228), 0.0F, addBody(3, new Point(313, 164), 0.0F), cbox, 5, 124F);
    }
}
