package org.valtatec.levels;

import android.graphics.Point;

import org.valtatec.crushthezombiesfree.LevelBase;
import org.jbox2d.dynamics.Body;

public final class Level95 extends LevelBase{
	
	@Override
	public final String getLevelName() { return "level95"; }

	@Override
	public final void release() {
    }

    @Override
    public final void buildLevel() {

        addZombie(new Point(64, 363));
        addZombie(new Point(533, 233));
        addBox(new Point(65, 422), 0, 80); 
        addBox(new Point(143, 295), 0, 267);
        addBox(new Point(529, 287), 0, 80);
        addBox(new Point(171, 323), 90, 50);
        addBox(new Point(414, 377), -10, 461);

        Body pivot = addWeight(0, new Point(229 , 12 + 128));
        // Reset so ropes fill from ropes[1]. The four ropes leave ropeCount at 4.
        ropeCount = 0;

        ropes[++ropeCount] = addRope(16, new Point(206, 32 + 72),
                -33,addPivot(3, new Point(178, 32 + 28), 0), pivot, 1, 98);
        ropes[++ropeCount] = addRope(16, new Point(281, 104),
                48, addPivot(3, new Point(325, 60), 0), pivot, 2, 121);

        // This is the shared second body for ropes 3 and 4. Their own pivots both sit at y 144 -
        // 12 = 132 and their centres at 144 + 36 = 180.
        Body pivot2 = addJointBody(11, new Point(416, 224), 0, 159);

        ropes[++ropeCount] = addRope(16, new Point(350, 144 + 36),
        		0, addPivot(3, new Point(350, 144 - 12), 0), pivot2, 3, 87);
        ropes[++ropeCount] = addRope(16, new Point(484, 144 + 36),
        		0, addPivot(3, new Point(484, 144 - 12), 0), pivot2, 4, 87);
    }
}
