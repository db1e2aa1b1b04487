/*
 * Builds the level named "level56": three zombies and four platforms, all with width argument 50,
 * two boxes each tied by two ropes to anchors on both sides, and two unroped blocks.
 */
package org.valtatec.levels;

import android.graphics.Point;

import org.valtatec.crushthezombiesfree.LevelBase;
import org.jbox2d.dynamics.Body;

public final class Level56 extends LevelBase
{

    @Override
    public String getLevelName()
    {
        return "level56";
    }

    @Override
    public void buildLevel()
    {
        addZombie(new Point(267, 283));
        addZombie(new Point(330, 380));
        addZombie(new Point(444, 294));
        addPlatform(new Point(328, 441), 0.0F, 50F);
        addPlatform(new Point(267, 346), 0.0F, 50F);
        addPlatform(new Point(429, 357), 0.0F, 50F);
        addPlatform(new Point(345, 235), 0.0F, 50F);
        
        // The locals box1 and box2 play the same part as boxw1 and boxw2 in the other levels: each
        // is the lower end of two ropes.
        Body box1 = addBox(0, new Point(75, 159));
        Body box2 = addBox(0, new Point(566, 128));
        
        ropeCount = 0;
        ropes[++ropeCount] = addRopeOfLength(16, new Point(44, 119), -38F, addBody(3, new Point(20, 86), 0.0F), box1, 1, 80F);
        ropes[++ropeCount] = addRopeOfLength(16, new Point(139, 132), 62F, addBody(3, new Point(189, 106), 0.0F), box1, 2, 115F);
        // For box2 the anchors are at x 464 and 624, with angles -61 and 38 and lengths 104 and
        // 82.
        ropes[++ropeCount] = addRopeOfLength(16, new Point(510, 103), -61F, addBody(3, new Point(464, 77), 0.0F), box2, 3, 104F);
        ropes[++ropeCount] = addRopeOfLength(16, new Point(597, 88), 38F, addBody(3, new Point(624, 54), 0.0F), box2, 4, 82F);
        
        // Neither block is stored or roped. Their x values, 324 and 330, lie close to the platform
        // at x 345.
        addBlock(new Point(324, 204), 0.0F);
        addBlock(new Point(330, 165), 0.0F);
    }
}
