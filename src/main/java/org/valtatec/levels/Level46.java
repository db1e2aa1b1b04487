/*
 * Builds the level named "level46": four zombies, each 59 or 60 above a platform whose width
 * argument is 106, and two boxes, each tied by two addRopeOfLength ropes to anchors on opposite
 * sides.
 */
package org.valtatec.levels;

import android.graphics.Point;

import org.valtatec.crushthezombiesfree.LevelBase;
import org.jbox2d.dynamics.Body;

public final class Level46 extends LevelBase
{

    @Override
    public String getLevelName()
    {
        return "level46";
    }

    @Override
    public void buildLevel()
    {

        addZombie(new Point(154, 331));
        addZombie(new Point(301, 372));
        addZombie(new Point(422, 343));
        addZombie(new Point(547, 311));
        addPlatform(new Point(147, 390), 0.0F, 106F);
        addPlatform(new Point(272, 431), 0.0F, 106F);
        addPlatform(new Point(449, 401), 0.0F, 106F);
        addPlatform(new Point(575, 370), 0.0F, 106F);
        Body boxw1 = addBox(0, new Point(333, 195));
        Body boxw2 = addBox(0, new Point(484, 184));
        // The ropes are stored from slot 1 to 4 after the reset, and each anchor body is created
        // as an argument just before its rope call runs.
        ropeCount = 0;
        ropes[++ropeCount] = addRopeOfLength(16, new Point(269, 180), -69F, addBody(3, new Point(218, 158), 0.0F), boxw1, 1, 106F);
        // For this rope the anchor at (323,78) sits 117 above boxw1 at (333,195), and the length
        // passed is 100.
        ropes[++ropeCount] = addRopeOfLength(16, new Point(327, 133), -7F, addBody(3, new Point(323, 78), 0.0F), boxw1, 2, 100F);
        ropes[++ropeCount] = addRopeOfLength(16, new Point(459, 127), -27F, addBody(3, new Point(435, 79), 0.0F), boxw2, 3, 104F);
        ropes[++ropeCount] = addRopeOfLength(16, new Point(515, 128), 30F, addBody(3, new Point(541, 79), 0.0F), boxw2, 4, 110F);
    }
}
