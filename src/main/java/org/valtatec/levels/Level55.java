/*
 * Builds the level named "level55": two zombies, four platforms (two set at angle 90), two boxes
 * tied by three ropes, three blocks and a moving body.
 */
package org.valtatec.levels;

import android.graphics.Point;

import org.valtatec.crushthezombiesfree.LevelBase;
import org.jbox2d.dynamics.Body;

public final class Level55 extends LevelBase
{

    @Override
    public String getLevelName()
    {
        return "level55";
    }

    @Override
    public void buildLevel()
    {

        addZombie(new Point(126, 381));
        addZombie(new Point(495, 364));
        addPlatform(new Point(121, 439), 0.0F, 133F);
        addPlatform(new Point(444, 427), 0.0F, 266F);
        // The two upright platforms stand at x 431 and 548, on either side of the zombie at x 495.
        addPlatform(new Point(431, 363), 90F, 106F);
        addPlatform(new Point(548, 363), 90F, 106F);
        Body boxw1 = addBox(0, new Point(139, 144));
        Body boxw2 = addBox(0, new Point(233, 144));
        ropeCount = 0;
        ropes[++ropeCount] = addRopeOfLength(16, new Point(103, 114), -49F, addBody(3, new Point(76, 88), 0.0F), boxw1, 1, 72F);
        // This rope joins boxw2 to boxw1, which are 94 apart in x at the same y of 144, and is
        // given 63 as its length.
        ropes[++ropeCount] = addRopeOfLength(17, new Point(185, 146), 90F, boxw2, boxw1, 2, 63F);
        ropes[++ropeCount] = addRopeOfLength(16, new Point(277, 112), 52F, addBody(3, new Point(312, 83), 0.0F), boxw2, 3, 93F);
        // One block sits at (486,234) above two blocks at y 274, and the moving body at (490,302)
        // comes after them.
        addBlock(new Point(486, 234), 0.0F);
        addBlock(new Point(465, 274), 0.0F);
        addBlock(new Point(505, 274), 0.0F);
        addMovingBody(11, new Point(490, 302), 0.0F);
    }
}
