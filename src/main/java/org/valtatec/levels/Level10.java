/*
 * Builds one level by naming it "level10" and, in buildLevel, placing two boxes, three ropes that
 * tie them to inline anchor bodies, further bodies, an obstacle and four zombies through the
 * inherited LevelBase helpers.
 */
package org.valtatec.levels;

import android.graphics.Point;

import org.valtatec.crushthezombiesfree.LevelBase;
import org.jbox2d.dynamics.Body;

public final class Level10 extends LevelBase
{

    @Override
    public String getLevelName()
    {
        return "level10";
    }

    @Override
    public void buildLevel()
    {
        // box1 and box6 are stored because the ropes below need them as their lower ends; box1
        // gets two ropes and box6 one.
        Body box1 = addBox(0, new Point(84, 110));
        Body box6 = addBox(1, new Point(328, 166));

        // Resetting the inherited counter puts these ropes in slots 1 to 3, and slot 0 is never
        // written here; Java evaluates the index before the right-hand side, so ropeCount already
        // holds the new slot while addRope runs.
        ropeCount = 0;
        ropes[++ropeCount] = addRope(16, new Point(328, 106), 0.0F, addBody(3, new Point(326, 49), 0.0F), box6, 3);
        ropes[++ropeCount] = addRope(17, new Point(85, 72), 0.0F, addBody(3, new Point(84, 41), 0.0F), box1, 1);
        ropes[++ropeCount] = addRope(16, new Point(136, 82), 60F, addBody(3, new Point(182, 54), 0.0F), box1, 2);

        addBody(2, new Point(550, 260), 0.0F);
        addBody(2, new Point(490, 260), 0.0F);
        addBody(2, new Point(430, 255), 10F);
        
        addBody(7, new Point(250, 380), 0.0F);

        addObstacle(5, new Point(330, 360), -90F);

        addZombie(new Point(260, 330));
        addZombie(new Point(190, 330));
        addZombie(new Point(550, 210));
        addZombie(new Point(490, 210));
    }
}
