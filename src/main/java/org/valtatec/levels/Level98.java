package org.valtatec.levels;

import android.graphics.Point;

import org.valtatec.crushthezombiesfree.LevelBase;
import org.jbox2d.dynamics.Body;

public final class Level98 extends LevelBase{

    @Override
    public final String getLevelName() { return "level98"; }
    
    @Override
    public final void release() {
    }
  
    @Override
    public final void buildLevel() {

        addZombie(new Point(84, 400 - 35));
        addZombie(new Point(540, 452 - 78));
        addZombie(new Point(565, 325 - 55));
        addBox(new Point(123, 490 - 65), 0, 133);
        addBox(new Point(468, 508 - 78), 0, 265);
        addBox(new Point(510, 380 - 50), 0, 199);
        // The box sits at y -80 + 363 = 283 and is turned 90.
        addBox(new Point(618, -80 + 363), 90, 105);
        addBox(new Point(42, 332 - 74), 11, 78);
        addBox(new Point(107, 334 - 50), 10, 47);
        addBox(new Point(290, 364 - 52), 11, 105);
        addBox(new Point(50, 223 - 41), 10, 78);

        Body pivot = addWeight(0, new Point(59, 169 - 28));
        Body pivot2 = addWeight(0, new Point(394, 163 - 21));
        Body pivot3 = addWeight(0, new Point(487, 163 - 22));
        // Reset so the first rope fills ropes[1].
        ropeCount = 0;

        ropes[++ropeCount] = addRope(16,new Point(61, 141 - 48),
                0, addPivot(3, new Point(61, 93 - 48), 0), pivot, 1, 94);
        ropes[++ropeCount] = addRope(17,new Point(373, 113),
        		-40,addPivot(3, new Point(345, 79), 0), pivot2, 4, 80);
        // Y is 187 - 22 - 25 = 140. This rope spans pivot2 and pivot3, so both must already
        // exist.
        ropes[++ropeCount] = addRope(17,new Point(441, 187 - 22 - 25),
        		-90,pivot2, pivot3, 5, 93);
        ropes[++ropeCount] = addRope(16,new Point(512, 109),
        		38, addPivot(3, new Point(536, 76), 0), pivot3, 6, 84);
        
        // This is the only joint body here, created at angle -11. Because it comes after four
        // ropes, its two ropes land at ropes[5] and ropes[6] even though their sixth
        // arguments are 2 and 3.
        Body pivot4 = addJointBody(10, new Point(193, 199), -11, 197);
        ropes[++ropeCount] = addRope(16,new Point(127, 159),
        		0, addPivot(3, new Point(127, 107), 0), pivot4, 2, 99);
        ropes[++ropeCount] = addRope(16,new Point(259, 146),
        		0, addPivot(3, new Point(259, 107), 0), pivot4, 3, 76);
    }
}
