package org.valtatec.levels;

import android.graphics.Point;

import org.valtatec.crushthezombiesfree.LevelBase;
import org.jbox2d.dynamics.Body;

public final class Level11 extends LevelBase{

	@Override
	public final String getLevelName() { return "level11"; }
	  
    /**
     * No init override here, and this addRope call takes six arguments. Scenery is added after
     * the ropes.
     */
    @Override
    public final void buildLevel() {
		Body pivot = addWeight(0, new Point(37, 73 - 24));
		Body pivot2 = addWeight(1, new Point(347, 176 - 24));
		// Reset before the ropes. The sixth arguments run 1, 3, 2, not in array order.
		ropeCount = 0;
		ropes[++ropeCount] = addRope(18, new Point(36, 47 - 24),
				 0, addPivot(3, new Point(35, 31 - 24), 0), pivot, 1);
		ropes[++ropeCount] = addRope(16, new Point(347, 116 - 24),
				 0, addPivot(3, new Point(346, 62 - 24), 0), pivot2, 3);
		// The body order is reversed from the two ropes above: the shared pivot comes first and
		// the new pivot second.
		ropes[++ropeCount] = addRope(16, new Point(94, 68 - 24),
				 -95, pivot, addPivot(3, new Point(141, 59 - 24), 0), 2);
		
		addPivot(2, new Point(500, 270), 0);
		addPivot(2, new Point(360, 190), 0);
		addPivot(2, new Point(560, 270), 0);
		addPivot(7, new Point(260, 420), 0);
		addPivot(7, new Point(240, 190), 0);
		addRamp(5, new Point(400, 210), 0f);
		addRamp(5, new Point(440, 250), 0f);
		addRamp(6, new Point(100, 360), 0f);
		addRamp(6, new Point(140, 400), 0f);
		addZombie(new Point(560, 220));
		addZombie(new Point(505, 220));
		addZombie(new Point(230, 370));
		addZombie(new Point(320, 370));
	}
}
