package org.valtatec.levels;

import android.graphics.Point;

import org.valtatec.crushthezombiesfree.LevelBase;
import org.jbox2d.dynamics.Body;

public final class Level93 extends LevelBase{

    @Override
    public final String getLevelName() { return "level93"; }
    
    @Override
    public final void release() {
    }
  
    @Override
    public final void buildLevel() {
        addZombie(new Point(81, 426 - 53));
        addZombie(new Point(224, 448 - 75));
        addZombie(new Point(405 , 435 - 62));
        addZombie(new Point(561, 245-3));
        addBox(new Point(80, 523 - 93), 0, 80);
        addBox(new Point(227, 492 - 62), 0, 80);
        addBox(new Point(459, 496 - 66), 0, 264);
        addBox(new Point(53, 293 - 24), 0, 80);
        addBox(new Point(564, 337 - 35), 0, 80);
        addRamp(5, new Point(363, 298), -90f);
        addRamp(5, new Point(454, 338), 0f);
        // The bodies returned by these two calls aren't kept, so no later line refers to them.
        addPivot(3, new Point(209, 224), 0f);
        addPivot(3, new Point(298, 244), 0f);
        
        // Each weight anchors the ropes that name it: pivot and pivot4 take two each, while
        // pivot2 and pivot3 take one each.
        Body pivot = addWeight(0, new Point(81, 133));
        Body pivot2 = addWeight(0, new Point(254, 121));
        Body pivot3 = addWeight(0, new Point(414, 147));
        Body pivot4 = addWeight(0, new Point(563, 143));
        // Reset before the ropes. With pre-increment, the ten ropes fill ropes[1] through
        // ropes[10].
        ropeCount = 0;
        // The rope's centre is at y 162 - 56 = 106.
        ropes[++ropeCount] = addRope(17, new Point(54, 162 - 56),
                       -47, addPivot(3, new Point(27, 79), 0), pivot, 1, 78);
        ropes[++ropeCount] = addRope(16, new Point(110, 161 - 70),
                        31, addPivot(3, new Point(134, 45),0), pivot, 2, 102);
        ropes[++ropeCount] = addRope(17, new Point(255, 83),
                        0, addPivot(3, new Point(255, 43), 0), pivot2, 4, 77);
        ropes[++ropeCount] = addRope(16, new Point(415, 97),
                        0, addPivot(3, new Point(415, 43), 0), pivot3, 7, 100);
        ropes[++ropeCount] = addRope(16, new Point(541, 96),
                        -26, addPivot(3, new Point(515, 44), 0), pivot4, 9, 111);
        ropes[++ropeCount] = addRope(17, new Point(597, 115),
                        47, addPivot(3, new Point(625, 87), 0), pivot4, 10, 84);

        // These are created after the first six ropes, so their four ropes take
        // indices 7 to 10 whatever their sixth arguments say.
        Body pivot5 = addJointBody(12, new Point(255, 195), 0, 134);
        Body pivot6 = addJointBody(12, new Point(413, 237), 0, 134);
        ropes[++ropeCount] = addRope(16, new Point(198, 152),
        		0, addPivot(3, new Point(198, 105), 0), pivot5, 3, 90);
        ropes[++ropeCount] = addRope(16, new Point(305, 152),
        		0, addPivot(3, new Point(305, 105), 0), pivot5, 5,90);
        ropes[++ropeCount] = addRope(16, new Point(359, 174),
        		0, addPivot(3, new Point(359, 110), 0), pivot6, 6, 124);
        ropes[++ropeCount] = addRope(16, new Point(466, 174),
        		0, addPivot(3, new Point(466, 110), 0), pivot6, 8,124);
    }
}
