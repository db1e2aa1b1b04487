/*
 * Builds level78: a timed support b1, tilted -5, is joined to a support made at the same point.
 * Weights b2, b3 and b4 then hang on five ropes, with b3 and b4 chained by the type 17 rope.
 */
package org.valtatec.levels;

import android.graphics.Point;

import org.valtatec.crushthezombiesfree.LevelBase;
import org.jbox2d.dynamics.Body;

public final class Level78 extends LevelBase {
	@Override
	public final String getLevelName() {return "level78";}

	@Override
	public final void buildLevel() {
		// level target(s)
		addZombie(new Point(50, 369));
		addZombie(new Point(481, 370));
		addZombie(new Point(73, 190));
				
		// blocks
		addBlock(new Point(125, 427), 0, 200);
		addBlock(new Point(471, 428), 0, 340);
		addBlock(new Point(142, 256), 0, 264);
		
		// objects
		Body b1 = addTimedSupport(11, new Point(278, 385), -5, 190);
		// addJoint gets the same point, (278, 385), as both b1 and the new support, so all three
		// share one position.
		addJoint(new Point(278, 385),
				addSupport(3, new Point(278, 385), 0), b1);
		Body b2 = addWeight(0, new Point(145, 162));
		Body b3 = addWeight(0, new Point(469, 134));
		Body b4 = addWeight(0, new Point(490, 205));
		
		// ropes
		ropeCount=0;
		ropes[++ropeCount] = addRope(16, new Point(106, 116), -43, 
				addSupport(3, new Point(69, 77), 0), b2, 1, 105); 
		ropes[++ropeCount] = addRope(16, new Point(188, 116), 43,
				addSupport(3, new Point(222, 77), 0), b2, 2, 105);		
		ropes[++ropeCount] = addRope(16, new Point(456, 86), -20,
				addSupport(3, new Point(442, 47), 0), b3, 3, 80);
		// This is the only type 17 rope here and has the smallest last value, 50. It takes both
		// weights instead of a new support.
		ropes[++ropeCount] = addRope(17, new Point(480, 170), -20, 
				b3, b4, 4, 50);
		ropes[++ropeCount] = addRope(16, new Point(524, 150), 29,
				addSupport(3, new Point(551, 101), 0), b4, 5, 112);

	}
}
