/*
 * Builds the level named "level52": three zombies on three platforms, two boxes, and a block
 * created inside a rope call. Five ropes tie these to anchors and to each other, and one further
 * block is added.
 */
package org.valtatec.levels;

import android.graphics.Point;

import org.valtatec.crushthezombiesfree.LevelBase;
import org.jbox2d.dynamics.Body;

public final class Level52 extends LevelBase
{

    @Override
    public String getLevelName()
    {
        return "level52";
    }

    @Override
    public void buildLevel()
    {

        addZombie(new Point(106, 228));
        addZombie(new Point(430, 345));
        addZombie(new Point(572, 345));
        addPlatform(new Point(154, 332), 0.0F, 200F);
        addPlatform(new Point(435, 408), 0.0F, 80F);
        addPlatform(new Point(572, 408), 0.0F, 80F);
        Body boxw1 = addBox(0, new Point(401, 180));
        Body boxw2 = addBox(0, new Point(515, 180));
        ropeCount = 0;
        ropes[++ropeCount] = addRopeOfLength(16, new Point(401, 126), 0.0F, addBody(3, new Point(400, 82), 0.0F), boxw1, 1, 83F);
        // boxw1 is passed first here, and the anchor at (293,178) is second.
        ropes[++ropeCount] = addRopeOfLength(16, new Point(342, 178), 90F, boxw1, addBody(3, new Point(293, 178), 0.0F), 2, 88F);
        // This rope joins boxw2 to boxw1, 114 apart horizontally, with length 77.
        ropes[++ropeCount] = addRopeOfLength(16, new Point(460, 180), 90F, boxw2, boxw1, 3, 77F);
        ropes[++ropeCount] = addRopeOfLength(16, new Point(534, 126), 23F, addBody(3, new Point(552, 82), 0.0F), boxw2, 4, 95F);
        // Java evaluates the arguments left to right, so addBody runs first, then addBlock, then
        // addRopeOfLength. The block is held only by this rope, not by a local.
        ropes[++ropeCount] = addRopeOfLength(16, new Point(231, 126), 0.0F, addBody(3, new Point(231, 82), 0.0F), addBlock(new Point(232, 182), 0.0F), 5, 80F);
        addBlock(new Point(105, 300), 0.0F);
    }
}
