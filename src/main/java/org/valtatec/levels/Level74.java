/*
 * Builds level74: three zombies, eight blocks and three weights on five ropes. The second rope
 * links b1 to b2, so the left pair form one chain between two supports, while b3 hangs on its own
 * two ropes.
 */
package org.valtatec.levels;

import android.graphics.Point;

import org.valtatec.crushthezombiesfree.LevelBase;
import org.jbox2d.dynamics.Body;

public final class Level74 extends LevelBase {
	@Override
	public final String getLevelName() {return "level74";}

	@Override
	public final void buildLevel() {
		// level target(s)
		addZombie(new Point(183, 383));
		addZombie(new Point(310, 381));
		addZombie(new Point(558, 357));
				
		// blocks
		addBlock(new Point(146, 444), 0, 130);
		addBlock(new Point(314, 441), 0, 53);
		addBlock(new Point(560, 417), 0, 53);
		addBlock(new Point(53, 265), 0, 100);
		addBlock(new Point(246, 308), 0, 200);
		addBlock(new Point(200, 200), 0, 130);
		// These two blocks are tilted opposite ways, 10 and -10. All the others are at 0.
		addBlock(new Point(42, 438), 10, 80);
		addBlock(new Point(381, 435), -10, 80);
		
		// objects
		Body b1 = addWeight(0, new Point(71, 146));
		Body b2 = addWeight(0, new Point(167, 142));
		Body b3 = addWeight(0, new Point(512, 127));
		
		// ropes
		ropeCount=0;
		// ropes[1] to ropes[5] pass 1 to 5, matching their slots.
		ropes[++ropeCount] = addRope(16, new Point(52, 94), -23, 
				addSupport(3, new Point(36, 54), 0), b1, 1, 89); 
		// Angle -90, and both weights b1 and b2 are passed instead of a new support.
		ropes[++ropeCount] = addRope(16, new Point(119, 147), -90,
				b1, b2, 2, 74);
		// b2's support at (203, 54) has the same y, 54, as the other three supports in this level:
		// 36, 440 and 599.
		ropes[++ropeCount] = addRope(16, new Point(186, 96), 23,
				addSupport(3, new Point(203, 54), 0), b2, 3, 84);
		// b3 hangs from ropes at -45 and 49 with last values 91 and 102. Unlike b1 and b2, b3 has
		// no rope to another weight.
		ropes[++ropeCount] = addRope(16, new Point(472, 88), -45,
				addSupport(3, new Point(440, 54), 0), b3, 4, 91);
		ropes[++ropeCount] = addRope(16, new Point(562, 88), 49,
				addSupport(3, new Point(599, 54), 0), b3, 5, 102);
		
	}
}
