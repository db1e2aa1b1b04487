package org.valtatec.levels;

import android.graphics.Point;

import org.valtatec.crushthezombiesfree.LevelBase;
import org.jbox2d.dynamics.Body;

/**
 * Nine ropes on four weights in a row at y 158.
 */
public final class Level00 extends LevelBase {
	@Override
	public final String getLevelName() {return "level00";}

	// does nothing for this level
	@Override
	public final void release() {}

	@Override
	public final void buildLevel() {
		// level target(s)
		addZombie(new Point(140, 385));
		addZombie(new Point(210, 379));
		addZombie(new Point(596, 386));
				
		// blocks
		addBlock(new Point(175, 443), 0, 132);
		addBlock(new Point(582, 443), 0, 106);
		addBlock(new Point(241, 316), 0, 400);
		
		// guards
		addGuard(5, new Point(23, 268),0);
		addGuard(5, new Point(521, 260),-90);

		// objects
		Body b1 = addWeight(0, new Point(167, 158));
		Body b2 = addWeight(0, new Point(290, 158));
		Body b3 = addWeight(0, new Point(399, 158));
		Body b4 = addWeight(0, new Point(508, 158));
		
		// ropes
		ropeCount=0;
		// Type 15 only for the first rope, which also has the largest last argument, 137.
		ropes[++ropeCount] = addRope(15, new Point(118, 121), -54, 
				addSupport(3, new Point(61, 78), 0), b1, 1, 137); 
		ropes[++ropeCount] = addRope(16, new Point(177, 121), 11, 
				addSupport(3, new Point(182, 78), 0), b1, 2, 81);
		// Pattern: one rope per body on its own support, then one at -90 passed that body and
		// the next; indices 1 to 9 match the slots.
		ropes[++ropeCount] = addRope(16, new Point(228, 158), -90, 
				b1, b2, 3, 125);
		ropes[++ropeCount] = addRope(16, new Point(287, 122), 0,
				addSupport(3, new Point(287, 79), 0), b2, 4, 82);
		ropes[++ropeCount] = addRope(16, new Point(344, 158), -90, 
				b2, b3, 5, 113);
		ropes[++ropeCount] = addRope(16, new Point(399, 122), 0,
				addSupport(3, new Point(399, 79), 0), b3, 6, 82);
		ropes[++ropeCount] = addRope(16, new Point(456, 158), -90, 
				b3, b4, 7, 112);
		ropes[++ropeCount] = addRope(16, new Point(509, 118), 0,
				addSupport(3, new Point(509, 75), 0), b4, 8, 80);
		ropes[++ropeCount] = addRope(16, new Point(562, 119), 53,
				addSupport(3, new Point(614, 78), 0), b4, 9, 130);
		
	}
}
