package org.valtatec.levels;

import android.graphics.Point;

import org.valtatec.crushthezombiesfree.LevelBase;
import org.jbox2d.dynamics.Body;

public final class Level99 extends LevelBase{

    @Override
    public final String getLevelName() { return "level99"; }
    
    @Override
    public final void release() {
    }
  
    @Override
    public final void buildLevel() {
        addZombie(new Point(46, 354));
        addZombie(new Point(330, 383));
        addBox(new Point(78, 411), 0, 129);
        addBox(new Point(477, 504 - 60), 0, 317);
        addBox(new Point(369, 402-81), 0, 198);
        addRamp(5, new Point(85, 288 - 28), 0f);
        addRamp(5, new Point(459, 353-47), -90f); 
        addRamp(5, new Point(529, 340-20), 0f);

        // The returned body isn't kept, so nothing later refers to it.
        addPivot(3, new Point(196, 258 - 23), 0f);

        // pivot comes from addBody, not addWeight. It sits at x 289 + 230 = 519 and y 202 - 11
        // = 191.
        Body pivot = addBody(new Point(289 + 230, 202-11), 0f);
        
        Body pivot2 = addWeight(0, new Point(149, 165 - 36));
        Body pivot3 = addWeight(0, new Point(411, 150 - 8));
        // Reset so the six ropes fill ropes[1] through ropes[6].
        ropeCount = 0;

        ropes[++ropeCount] = addRope(16, new Point(150, 177 - 88),
                0,addPivot(3, new Point(150, 129 - 86), 0), pivot2, 1, 85);
        ropes[++ropeCount] = addRope(16, new Point(362, 158 - 45),
                -60,addPivot(3, new Point(306, 111 - 31), 0), pivot3, 2, 120);
        ropes[++ropeCount] = addRope(16, new Point(453, 181 - 78),
                46, addPivot(3, new Point(505 - 10, 137 - 79), 0), pivot3, 3, 120);
        
        // This is the only rope anchored to pivot. X is 545 - 35 = 510, and its own pivot sits at
        // (530 - 35, 138 - 80) = (495, 58).
        ropes[++ropeCount] = addRope(16, new Point(545 - 35, 184 - 62),
        		-11, addPivot(3, new Point(530 - 35, 138 - 80), 0), pivot, 4, 123);
                      
        // Created after four ropes, so its two ropes fill ropes[5] and ropes[6].
        Body pivot4 = addJointBody(11, new Point(147, 300 - 108), 0, 157);
        ropes[++ropeCount] = addRope(16, new Point(79, 272 - 117),
        		0, addPivot(3, new Point(79, 229 - 116), 0), pivot4, 5, 78);
        ropes[++ropeCount] = addRope(16, new Point(214, 282 - 127),
        		0, addPivot(3, new Point(214, 239 - 126), 0), pivot4, 6, 78);
    }
}
