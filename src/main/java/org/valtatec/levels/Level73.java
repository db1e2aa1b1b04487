/*
 * Builds level73: two zombies, five blocks (three of them tilted), and a timed support b1 held by
 * two vertical ropes. Weights b2 and b3 then get two ropes each.
 */
package org.valtatec.levels;

import android.graphics.Point;

import org.valtatec.crushthezombiesfree.LevelBase;
import org.jbox2d.dynamics.Body;

public final class Level73 extends LevelBase {
	@Override
	public final String getLevelName() {return "level73";}

	@Override
	public final void buildLevel() {
		// level target(s)
		addZombie(new Point(468, 370));
		addZombie(new Point(602, 370));
				
		// blocks
		addBlock(new Point(538, 428), 0, 200);
		addBlock(new Point(231, 375), 18, 268);
		addBlock(new Point(421, 261), -30, 200);
		addBlock(new Point(530, 211), 0, 53);
		addBlock(new Point(257, 200), 20, 130);
		
		// objects
		Body b1 = addTimedSupport(12, new Point(417, 159), 0, 120);
		
		// ropes
		ropeCount=0;
		// The values after b1 are 6 and 5, not the slots 1 and 2 they land in. The later ropes
		// pass 1 to 4 into slots 3 to 6.
		ropes[++ropeCount] = addRope(16, new Point(457, 105), 0, 
				addSupport(3, new Point(457, 47), 0), b1, 6, 100); 
		ropes[++ropeCount] = addRope(16, new Point(376, 105), 0,
				addSupport(3, new Point(376, 47), 0), b1, 5, 100);
		// b2 and b3 are created after the first ropes but before the calls that use them.
		Body b2 = addWeight(0, new Point(234, 109));
		Body b3 = addWeight(0, new Point(142, 260));
		// The ropes for b3 go in before those for b2, even though b2 was created first.
		ropes[++ropeCount] = addRope(16, new Point(88, 222), -54,
				addSupport(3, new Point(43, 190), 0), b3, 1, 112);
		ropes[++ropeCount] = addRope(16, new Point(195, 235), 59,
				addSupport(3, new Point(230, 213), 0), b3, 2, 86); 
		ropes[++ropeCount] = addRope(16, new Point(191, 76), -49,
				addSupport(3, new Point(159, 47), 0), b2, 3, 85);
		ropes[++ropeCount] = addRope(16, new Point(275, 76), 49,
				addSupport(3, new Point(304, 47), 0), b2, 4, 85);
		
	}
}
