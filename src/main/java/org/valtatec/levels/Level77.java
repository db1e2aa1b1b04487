/*
 * Builds level77: timed supports b1 and b2, stacked at x 339, form a chain. b1 hangs from two
 * supports, and b2 hangs from b1 by two more ropes, all at angle 0 with last value 75. Weight b3
 * is created after these four ropes and given two of its own.
 */
package org.valtatec.levels;

import android.graphics.Point;

import org.valtatec.crushthezombiesfree.LevelBase;
import org.jbox2d.dynamics.Body;

public final class Level77 extends LevelBase {
	@Override
	public final String getLevelName() {return "level77";}

	@Override
	public final void buildLevel() {
		// level target(s)
		addZombie(new Point(133, 335));
		addZombie(new Point(465, 377));
		addZombie(new Point(578, 219));
				
		// blocks
		addBlock(new Point(153, 394), 0, 130);
		addBlock(new Point(481, 436), 0, 105);
		addBlock(new Point(98, 232), 0, 196);
		addBlock(new Point(560, 277), 0, 160);
		
		// objects
		Body b1 = addTimedSupport(11, new Point(339, 165), 0, 190);
		Body b2 = addTimedSupport(11, new Point(339, 245), 0, 190);
		
		// ropes
		ropeCount=0;
		// The values after the anchor run from 5 to 8 for slots 1 to 4, then 1 and 2 for slots 5
		// and 6.
		ropes[++ropeCount] = addRope(16, new Point(297, 126), 0, 
				addSupport(3, new Point(297, 88), 0), b1, 5, 75); 
		ropes[++ropeCount] = addRope(16, new Point(379, 126), 0,
				addSupport(3, new Point(379, 88), 0), b1, 6, 75); 
		// These reuse the x values 297 and 379 from the two ropes above, 81 units lower.
		ropes[++ropeCount] = addRope(16, new Point(297, 207), 0,
				b1, b2, 7, 75); 
		ropes[++ropeCount] = addRope(16, new Point(379, 207), 0,
				b1, b2, 8, 75);
		
		Body b3 = addWeight(0, new Point(102, 138));
		ropes[++ropeCount] = addRope(16, new Point(72, 111), -45,
				addSupport(3, new Point(49, 87), 0), b3, 1, 64);
		ropes[++ropeCount] = addRope(16, new Point(163, 97), 51,
				addSupport(3, new Point(211, 55), 0), b3, 2, 128);		
		
	}
}
