package org.valtatec.levels;

import android.graphics.Point;

import org.valtatec.crushthezombiesfree.LevelBase;
import org.jbox2d.dynamics.Body;

public final class Level8 extends LevelBase {
	@Override
	public final String getLevelName() { return "level8"; }

	@Override
	public final void buildLevel() {
		// Weights are created first, since the ropes below take b1 and b2.
		Body b1 = addWeight(0, new Point(39, 110));
		Body b2 = addWeight(0, new Point(608, 114));
		addZombie(new Point(194, 385));
		addZombie(new Point(131, 384));
		addZombie(new Point(340, 345));
		addZombie(new Point(430, 210));
		addZombie(new Point(295, 345));
		
		addSupport(3, new Point(130, 436), 0);
		addSupport(3, new Point(194, 437), 0);
		addSupport(2, new Point(340, 395), 0);
		addSupport(2, new Point(290, 395), 0);
		addSupport(2, new Point(430, 260), 0);
		addSupport(7, new Point(477, 325), -25);
		addGuard(6, new Point(18, 275), 0);
		ropeCount=0;
		// This addRope takes one number fewer than the one with a length; its last argument is the
		// index.
		ropes[++ropeCount] = addRope(17, new Point(38, 72), 0, 
				addSupport(3, new Point(37, 37), 0), b1, 2); 
		// Slot 1 gets index 2 and slot 2 gets index 1.
		ropes[++ropeCount] = addRope(15, new Point(121, 82), 70,
				addSupport(3, new Point(193, 55), 0), b1, 1);
		ropes[++ropeCount] = addRope(17, new Point(610, 76), 0,
				addSupport(3, new Point(609, 43), 0), b2, 3);
		ropes[++ropeCount] = addRope(15, new Point(528, 90), -70,
				addSupport(3, new Point(452, 63), 0), b2, 4);			
	}
}
