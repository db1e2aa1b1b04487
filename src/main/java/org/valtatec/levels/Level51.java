/*
 * Builds the level named "level51": three zombies on two platforms, three boxes tied by five
 * ropes, and six blocks stacked in two columns.
 */
package org.valtatec.levels;

import android.graphics.Point;

import org.valtatec.crushthezombiesfree.LevelBase;
import org.jbox2d.dynamics.Body;

public final class Level51 extends LevelBase
{

    @Override
    public String getLevelName()
    {
        return "level51";
    }

    @Override
    public void buildLevel()
    {

        addZombie(new Point(472, 346));
        addZombie(new Point(584, 346));
        addZombie(new Point(592, 239));
        addPlatform(new Point(531, 301), 0.0F, 218F);
        addPlatform(new Point(374, 407), 0.0F, 533F);
        Body boxw1 = addBox(0, new Point(102, 189));
        Body boxw2 = addBox(0, new Point(201, 174));
        Body boxw3 = addBox(0, new Point(565, 153));
        ropeCount = 0;
        ropes[++ropeCount] = addRopeOfLength(17, new Point(64, 168), -57F, addBody(3, new Point(34, 148), 0.0F), boxw1, 1, 69F);
        // This rope joins boxw2 straight to boxw1 and uses no anchor body; boxw2 has to exist
        // before this call, which is why all the boxes are created before the ropes.
        ropes[++ropeCount] = addRopeOfLength(16, new Point(153, 182), 76F, boxw2, boxw1, 2, 78F);
        ropes[++ropeCount] = addRopeOfLength(17, new Point(233, 135), 38F, addBody(3, new Point(255, 105), 0.0F), boxw2, 3, 77F);
        // boxw3 is passed in the first body position and the new body in the second, the reverse
        // of the order the other ropes use.
        ropes[++ropeCount] = addRopeOfLength(16, new Point(507, 151), 90F, boxw3, addBody(3, new Point(464, 151), 0.0F), 4, 88F);
        ropes[++ropeCount] = addRopeOfLength(16, new Point(594, 95), 25F, addBody(3, new Point(614, 44), 0.0F), boxw3, 5, 110F);
        // The six blocks sit in columns at x 398 and 358, in rows at y 375, 335 and 295, each row
        // 40 apart.
        addBlock(new Point(398, 375), 0.0F);
        addBlock(new Point(398, 335), 0.0F);
        addBlock(new Point(398, 295), 0.0F);
        addBlock(new Point(358, 375), 0.0F);
        addBlock(new Point(358, 335), 0.0F);
        addBlock(new Point(358, 295), 0.0F);
    }
}
