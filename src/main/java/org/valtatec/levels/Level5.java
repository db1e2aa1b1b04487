/*
 * Builds the level named "level5": a moving body, seven zombies, bodies of codes 2 and 4, two
 * obstacles, a loose box, and two boxes each tied by two addRope ropes.
 */
package org.valtatec.levels;

import android.graphics.Point;

import org.valtatec.crushthezombiesfree.LevelBase;
import org.jbox2d.dynamics.Body;

public final class Level5 extends LevelBase
{

    /**
     * The constructor takes no arguments and does no setup of its own.
     */
    public Level5()
    {
    }

    @Override
    public String getLevelName()
    {
        return "level5";
    }

    /**
     * release is overridden with an empty body and does not call super.release().
     */
    @Override
    public void release()
    {
    }

    @Override
    public void buildLevel()
    {
        // The moving body at (190,430) shares x 190 with the addBody(2) call at (190,445) below.
        addMovingBody(11, new Point(190, 430), 0.0F);

        addZombie(new Point(130, 230));
        addZombie(new Point(500, 110));
        addZombie(new Point(245, 385));
        addZombie(new Point(195, 385));
        addZombie(new Point(140, 385));
        addZombie(new Point(440, 300));
        addZombie(new Point(580, 300));

        addBody(2, new Point(500, 160), 0.0F);
        addBody(2, new Point(130, 280), 0.0F);
        addBody(2, new Point(580, 350), 0.0F);
        addBody(2, new Point(440, 350), 0.0F);

        addBody(2, new Point(190, 445), 0.0F);
        addBody(4, new Point(510, 270), 0.0F);

        addObstacle(5, new Point(40, 340), 0.0F);
        addObstacle(5, new Point(590, 210), -90F);

        addBox(0, new Point(510, 235));
        
        Body b1 = addBox(0, new Point(310, 101));
        Body b2 = addBox(0, new Point(310, 240));
        
        // Each of b1 and b2 is tied to anchors at x 240 and 380, which lie 70 to either side of x
        // 310, with angles of -45 and 45. Each anchor sits about 70 above its box.
        ropeCount = 0;
        ropes[++ropeCount] = addRope(16, new Point(270, 60), -45F, addBody(3, new Point(240, 30), 0.0F), b1, 1);
        ropes[++ropeCount] = addRope(16, new Point(350, 60), 45F, addBody(3, new Point(380, 30), 0.0F), b1, 2);
        ropes[++ropeCount] = addRope(16, new Point(270, 200), -45F, addBody(3, new Point(240, 170), 0.0F), b2, 4);
        ropes[++ropeCount] = addRope(16, new Point(350, 200), 45F, addBody(3, new Point(380, 170), 0.0F), b2, 3);
    }
}
