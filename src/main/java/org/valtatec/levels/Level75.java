package org.valtatec.levels;

import android.graphics.Point;

import org.valtatec.crushthezombiesfree.LevelBase;
import org.jbox2d.dynamics.Body;

public final class Level75 extends LevelBase {
	@Override
	public final String getLevelName() {return "level75";}

	@Override
	public final void buildLevel() {
		// level target(s)
		addZombie(new Point(64, 205));
		addZombie(new Point(120, 232));
		addZombie(new Point(173, 383));
		addZombie(new Point(594, 383));
				
		// blocks
		addBlock(new Point(378, 445), 0, 526);
		addBlock(new Point(250, 346), 0, 266);
		addBlock(new Point(151, 310), 0, 80);
		// b1 is the return of addBlock, so a block is the first anchor for two ropes.
		Body b1 = addBlock(new Point(493, 251), 0, 266);
		addBlock(new Point(34, 269), 0, 70);
		
		// objects
		Body b2 = addTimedSupport(12, new Point(453, 344), 0, 130);
		addTimedSupport(10, new Point(195, 288), 0, 180);
		
		// ropes
		ropeCount=0;
		// Both pass b1 and the timed support b2 instead of a new support, with the same last
		// argument 82.
		ropes[++ropeCount] = addRope(16, new Point(400, 299), 0, 
				b1, b2, 1, 82); 
		ropes[++ropeCount] = addRope(16, new Point(507, 299), 0,
				b1, b2, 2, 82);
		Body b3 = addWeight(0, new Point(178, 123));
		Body b4 = addWeight(0, new Point(541, 148));
		ropes[++ropeCount] = addRope(16, new Point(168, 81), -17,
				addSupport(3, new Point(158, 47), 0), b3, 3, 67);
		ropes[++ropeCount] = addRope(16, new Point(235, 87), 48,
				addSupport(3, new Point(279, 46), 0), b3, 4, 121);
		ropes[++ropeCount] = addRope(16, new Point(494, 116), -52,
				addSupport(3, new Point(457, 86), 0), b4, 5, 95);
		ropes[++ropeCount] = addRope(16, new Point(583, 114), 48,
				addSupport(3, new Point(613, 87), 0), b4, 6, 88);
		// Added after all ropes, at (468, 375), near the timed support b2 at (453, 344).
		addSupport(3, new Point(468, 375), 0);
		
	}
}
