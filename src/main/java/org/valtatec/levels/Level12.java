package org.valtatec.levels;

import android.graphics.Point;

import org.valtatec.crushthezombiesfree.LevelBase;
import org.jbox2d.dynamics.Body;

public final class Level12 extends LevelBase{

	@Override
	public final String getLevelName() { return "level12"; }
	  
    @Override
	public final void buildLevel() {
		addZombie(new Point(400, 330));
		addZombie(new Point(445, 330));
		addZombie(new Point(555, 400));
		addZombie(new Point(140, 370));
		addZombie(new Point(395, 203));
		addZombie(new Point(605, 400));
		addZombie(new Point(559, 242));
		addZombie(new Point(200, 370));
		// The returned body isn't kept, so no rope refers to it.
		addWeight(0, new Point(455, 230));
		// Both anchors must exist before the ropes below name them.
		Body pivot = addWeight(0, new Point(54, 86));
		Body pivot2 = addWeight(0, new Point(506, 59));
		addPivot(7, new Point(375, 255), 0);
		addPivot(7, new Point(375, 390), 0);
		addPivot(7, new Point(565, 450), 0);
		addPivot(7, new Point(145, 420), 0);
		addPivot(2, new Point(555, 292), 0);
		addSlope(11, new Point(447, 375), 0f);
		addRamp(6, new Point(85, 400), 0f);
		// Reset so the four ropes fill ropes[1] through ropes[4].
		ropeCount = 0;
		// pivot and pivot2 each carry two ropes. The second rope of each pair gets a new pivot
		// off to one side, at angles 80 and -80.
		ropes[++ropeCount] = addRope(17, new Point(53, 48),
				0, addPivot(3, new Point(54, 13), 0), pivot, 1);
		ropes[++ropeCount] = addRope(15, new Point(141, 70),
				80, addPivot(3, new Point(220, 55), 0), pivot, 2);
		ropes[++ropeCount] = addRope(18, new Point(507, 33),
				0, addPivot(3, new Point(505, 13), 0), pivot2, 3);
		ropes[++ropeCount] = addRope(15, new Point(420, 43),
				-80, addPivot(3, new Point(340, 24), 0), pivot2, 4);
	}
}
