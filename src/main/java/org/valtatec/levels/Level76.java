/*
 * Builds level76: three zombies, five blocks, two timed supports whose return values are not kept,
 * and weights b1 to b3 on five ropes. The weights are created under the ropes heading, before
 * ropeCount is reset, since each addRope call needs its body already made.
 */
package org.valtatec.levels;

import android.graphics.Point;

import org.valtatec.crushthezombiesfree.LevelBase;
import org.jbox2d.dynamics.Body;

public final class Level76 extends LevelBase {
	@Override
	public final String getLevelName() {return "level76";}

	@Override
	public final void buildLevel() {
		// level target(s)
		addZombie(new Point(60, 386));
		addZombie(new Point(586, 345));
		addZombie(new Point(604, 212));
				
		// blocks
		addBlock(new Point(56, 445), 0, 80);
		addBlock(new Point(375, 401), 0, 532);
		addBlock(new Point(553, 271), 0, 173);
		addBlock(new Point(299, 338), 0, 50);
		addBlock(new Point(411, 361), 0, 25);
		
		// objects
		addTimedSupport(12, new Point(307, 322), 0, 120);
		addTimedSupport(12, new Point(406, 345), 0, 120);
		
		// ropes
		Body b1 = addWeight(0, new Point(63, 217));
		Body b2 = addWeight(0, new Point(188, 218));
		Body b3 = addWeight(0, new Point(429, 145));
		ropeCount=0;
		ropes[++ropeCount] = addRope(16, new Point(60, 158), 0, 
				addSupport(3, new Point(59, 114), 0), b1, 1, 88); 
		// The point (128, 218) is at the weights' height, between b1 at x 63 and b2 at x 188.
		ropes[++ropeCount] = addRope(16, new Point(128, 218), -90,
				b1, b2, 2, 100);
		ropes[++ropeCount] = addRope(16, new Point(206, 160), 18,
				addSupport(3, new Point(221, 113), 0), b2, 3, 98);
		// b3's two ropes use mirrored angles, -41 and 41, and the same last value, 100.
		ropes[++ropeCount] = addRope(16, new Point(390, 103), -41,
				addSupport(3, new Point(358, 62), 0), b3, 4, 100);
		ropes[++ropeCount] = addRope(16, new Point(478, 103), 41,
				addSupport(3, new Point(511, 62), 0), b3, 5, 100);
		
	}
}
