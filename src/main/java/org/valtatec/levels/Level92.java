package org.valtatec.levels;

import android.graphics.Point;

import org.valtatec.crushthezombiesfree.LevelBase;
import org.jbox2d.dynamics.Body;

public final class Level92 extends LevelBase{

	@Override
	public final String getLevelName() { return "level92"; }

	@Override
	public final void release() {
    }
  
    @Override
    public final void buildLevel() {

        addZombie(new Point(31, 380 - 35));
        addZombie(new Point(87, 385 - 38));
        addZombie(new Point(602, 394 - 48));
        // The box sits at y 284 + 122 = 406.
        addBox(new Point(253, 284+122), 0, 506);
        addBox(new Point(600, 315+88), 0, 85);

        addBox(new Point(178, 83+193), 90, 156);
        addBody(new Point(310, 98+59), 0);
        Body pivot = addWeight(0, new Point(531, 56+131));
        // Reset so the first rope lands at ropes[1]. The four ropes leave ropeCount at 4.
        ropeCount = 0;

		ropes[++ropeCount] = addRope(16, new Point(478, 56+92),
				-54.0f, addPivot(3, new Point(424, 9+98), 0), pivot, 3, 138);
		ropes[++ropeCount] = addRope(16, new Point(564, 59+81),
				35, addPivot(3, new Point(597, 12+81), 0), pivot, 4, 120);

		// Both ropes below take this body as their second body, so it is created first.
		Body jointPivot = addJointBody(12, new Point(310, 42+141), 0, 133);

		ropes[++ropeCount] = addRope(16, new Point(257, 21+118),
				0, addPivot(3, new Point(257, 21+71), 0), jointPivot, 1, 90);
		ropes[++ropeCount] = addRope(15, new Point(362, 24+92),
				0, addPivot(3, new Point(362, 24+18), 0), jointPivot, 2, 141);
    }
}
