/*
 * Builds the level named "level57": four zombies on four platforms, one tilted by 10, and three
 * boxes joined by five ropes. One rope links two boxes directly.
 */
package org.valtatec.levels;

import android.graphics.Point;

import org.valtatec.crushthezombiesfree.LevelBase;
import org.jbox2d.dynamics.Body;

public final class Level57 extends LevelBase
{

    @Override
    public String getLevelName()
    {
        return "level57";
    }

    @Override
    public void buildLevel()
    {

        addZombie(new Point(192, 341));
        addZombie(new Point(261, 343));
        addZombie(new Point(444, 372));
        addZombie(new Point(473, 224));
        addPlatform(new Point(207, 402), 0.0F, 200F);
        addPlatform(new Point(520, 434), 0.0F, 200F);
        addPlatform(new Point(476, 287), 0.0F, 50F);
        addPlatform(new Point(319, 262), 10F, 266F);
        Body boxw1 = addBox(0, new Point(80, 144));
        Body boxw2 = addBox(0, new Point(168, 126));
        Body boxw3 = addBox(0, new Point(526, 163));
        ropeCount = 0;
        // boxw1 is tied to the anchor at (46,50) here and to boxw2 in the next rope. boxw2 is in
        // turn tied to its own anchor by rope 3.
        ropes[++ropeCount] = addRopeOfLength(16, new Point(62, 92), -21F, addBody(3, new Point(46, 50), 0.0F), boxw1, 1, 88F);
        // This rope has no anchor body: boxw2 at (168,126) and boxw1 at (80,144) are 88 apart in
        // x, and the rope is given 66 as its length.
        ropes[++ropeCount] = addRopeOfLength(16, new Point(127, 138), 70F, boxw2, boxw1, 2, 66F);
        ropes[++ropeCount] = addRopeOfLength(16, new Point(179, 80), 17F, addBody(3, new Point(190, 43), 0.0F), boxw2, 3, 73F);
        // The two boxw3 ropes use angles -29 and 29 and the same length, 118. Their anchors at x
        // 469 and 584 lie 57 and 58 from the box at x 526.
        ropes[++ropeCount] = addRopeOfLength(16, new Point(496, 99), -29F, addBody(3, new Point(469, 47), 0.0F), boxw3, 4, 118F);
        ropes[++ropeCount] = addRopeOfLength(16, new Point(558, 99), 29F, addBody(3, new Point(584, 47), 0.0F), boxw3, 5, 118F);
    }
}
