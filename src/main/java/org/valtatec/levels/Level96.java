/*
 * Builds the level named "level96": two zombies and three boxes all at x near 336, a weight held
 * by two mirrored angled ropes, and two joint bodies that each hang from two ropes with no angle.
 * Each rope is stored in the inherited ropes array. The release override does nothing.
 */
package org.valtatec.levels;

import android.graphics.Point;

import org.valtatec.crushthezombiesfree.LevelBase;
import org.jbox2d.dynamics.Body;

public final class Level96 extends LevelBase{

    @Override
    public final String getLevelName() { return "level96"; }
    
    @Override
    public final void release() {
    }
  
    @Override
    public final void buildLevel() {

        addZombie(new Point(334, 357 - 83));
        addZombie(new Point(342, 440 - 65));
        addBox(new Point(336, 499 - 62), 0, 131);
        addBox(new Point(336, 383 - 54), 0, 131);
        addBox(new Point(336, 263 - 47), 0, 131);
        
        // The weight sits at y 181 - 41 = 140.
        Body pivot = addWeight(0, new Point(294, 181 - 41));
        // Reset so the six ropes fill ropes[1] through ropes[6].
        ropeCount = 0;
        // Ropes 1 and 2 mirror each other: angles -45 and 45, pivots at x 209 and 384, both at y
        // 132 - 81 = 51.
        ropes[++ropeCount] = addRope(16, new Point(252, 181 - 81),
                -45,addPivot(3, new Point(209, 132 - 81), 0),pivot, 1, 123);
        ropes[++ropeCount] = addRope(16, new Point(341, 181-81),
                45,addPivot(3, new Point(384, 132 - 81), 0),pivot, 2, 123);

        // pivot2 and pivot3 each carry two ropes. Each pair passes the same last argument: 110
        // for pivot2 and 150 for pivot3.
        Body pivot2 = addJointBody(12, new Point(122, 381 - 51), 0, 131);
        Body pivot3 = addJointBody(12, new Point(550,290 - 51), 0, 131);
        // Each rope's own pivot shares its x. Here the centres sit at y 327 - 49 = 278 and the
        // pivots at y 277 - 51 = 226.
        ropes[++ropeCount] = addRope(16, new Point(65, 327 - 49),
        		0, addPivot(3, new Point(65, 277 - 51), 0), pivot2, 3, 110);
        ropes[++ropeCount] = addRope(16, new Point(173, 327 - 49),
        		0, addPivot(3, new Point(173, 277 - 51), 0), pivot2, 4, 110);
        // pivot3's two ropes pass 15 as their first argument, where the other ropes pass 16.
        ropes[++ropeCount] = addRope(15, new Point(495, 221 - 51),
        		0, addPivot(3, new Point(495, 142 - 51), 0), pivot3, 5, 150);
        ropes[++ropeCount] = addRope(15, new Point(603, 221 - 51),
        		0, addPivot(3, new Point(603, 142 - 51), 0), pivot3, 6, 150);
    }
}
