/*
 * Builds a level with four zombies, a 530-wide floor platform, several ledges and three weights
 * hung by five ropes. Weights a1 and a2 are chained: each hangs from its own anchor, and rope 2
 * joins them directly, so both must exist before that rope is added.
 */
package org.valtatec.levels;

import android.graphics.Point;

import org.valtatec.crushthezombiesfree.LevelBase;
import org.jbox2d.dynamics.Body;

public final class Level82 extends LevelBase
{
	public Level82()
	{
	}
	
	@Override
	public final String getLevelName() {
		return "level82";
	}
	
	@Override
	public final void release()
	{
	}
	
	@Override
	public final void buildLevel()
	{
		addZombie(new Point(84, 378));
		addZombie(new Point(432, 378));
		addZombie(new Point(486, 275));
		addZombie(new Point(419, 176));
		
		addPlatform(new Point(320, 438), 0f, 530f);
		
		addPlatform(new Point(448, 333), 0f, 133f);
		addPlatform(new Point(535, 369), 0f, 77f);
		addPlatform(new Point(434, 234), 0f, 107f);

		// These two platforms are turned 90 degrees, standing upright on either side of the
		// 77-wide ledge at x 535.
		addPlatform(new Point(507, 347), 90f, 30f);
		addPlatform(new Point(558, 347), 90f, 30f);
				
		Body a1 = addWeight(0, new Point(109, 173));
		Body a2 = addWeight(0, new Point(209, 173));
		Body a3 = addWeight(0, new Point(489, 126));

		// The pre-increment fills ropes[1] through ropes[5].
		ropeCount = 0;
		ropes[++ropeCount] = addRope(16, new Point(75, 126), -37f, addObject(3, new Point(46, 87), 0f), a1, 1, 98f);
		// Passes weight a2 in the anchor slot, so this rope runs from weight to weight instead of
		// to a new anchor object.
		ropes[++ropeCount] = addRope(16, new Point(159, 172), 90f, a2, a1, 2, 70f);
		ropes[++ropeCount] = addRope(16, new Point(245, 124), 39f, addObject(3, new Point(274, 86), 0f), a2, 3, 97f);
		ropes[++ropeCount] = addRope(16, new Point(427, 102), -60f, addObject(3, new Point(379, 73), 0f), a3, 4, 112f);
		ropes[++ropeCount] = addRope(16, new Point(532, 98), 43f, addObject(3, new Point(562, 59), 0f), a3, 5, 98f);
	}
}
