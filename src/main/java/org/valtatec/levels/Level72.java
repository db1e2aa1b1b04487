/*
 * Builds level72 by calling LevelBase helpers: five zombies, three blocks, a support under a timed
 * support, and then three weights, each hung from two supports by ropes. The weights are created
 * before the ropes that take them. ropeCount is reset to zero so that the pre-increment fills
 * ropes[1] to ropes[6].
 */
package org.valtatec.levels;

import android.graphics.Point;

import org.valtatec.crushthezombiesfree.LevelBase;
import org.jbox2d.dynamics.Body;

public final class Level72 extends LevelBase {
	@Override
	public final String getLevelName() {return "level72";}

	@Override
	public final void buildLevel() {
		// level target(s)
		addZombie(new Point(43, 353));
		addZombie(new Point(221, 261));
		addZombie(new Point(361, 261));
		addZombie(new Point(456, 356));
		addZombie(new Point(588, 374));
				
		// blocks
		addBlock(new Point(72, 418), 0, 100);
		addBlock(new Point(419, 415), 0, 100);
		addBlock(new Point(592, 431), 0, 100);
		// Both sit at x 291, and this support is 15 units below the timed support made next at
		// (291, 318).
		addSupport(3, new Point(291, 333), 0);
		
		// objects
		addTimedSupport(11, new Point(291, 318), 0, 180);
		Body b1 = addWeight(0, new Point(84, 144));
		Body b2 = addWeight(0, new Point(279, 114));
		Body b3 = addWeight(0, new Point(493, 136));
		
		// ropes
		ropeCount=0;
		ropes[++ropeCount] = addRope(16, new Point(62, 100), -27, 
				addSupport(3, new Point(42, 59), 0), b1, 1, 85);
		// Neighbouring ropes share a support point, e.g. (191, 59) for the second and third, so
		// addSupport is called twice with it.
		ropes[++ropeCount] = addRope(15, new Point(145, 102), 49,
				addSupport(3, new Point(191, 59), 0), b1, 2, 127);
		ropes[++ropeCount] = addRope(16, new Point(232, 86), -55,
				addSupport(3, new Point(191, 59), 0), b2, 3, 97);
		ropes[++ropeCount] = addRope(16, new Point(328, 86), 55,
				addSupport(3, new Point(364, 59), 0), b2, 4, 91);
		// Support point (364, 59) repeats the one from the fourth rope, so b2 and b3 hang from
		// matching points.
		ropes[++ropeCount] = addRope(15, new Point(422, 98), -57,
				addSupport(3, new Point(364, 59), 0), b3, 5, 137);
		ropes[++ropeCount] = addRope(16, new Point(524, 98), 39,
				addSupport(3, new Point(545, 67), 0), b3, 6, 77);
		
	}
}
