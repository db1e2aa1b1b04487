/*
 * Builds a level with three zombies and four 134-wide platforms, three of them stacked at x 347. A
 * block hangs by one rope above the stack. Three weights follow, each held by a pair of angled
 * ropes. a1 is reused from the block to the first weight after the block's rope is in place.
 */
package org.valtatec.levels;

import android.graphics.Point;

import org.valtatec.crushthezombiesfree.LevelBase;
import org.jbox2d.dynamics.Body;

public final class Level87 extends LevelBase
{
	public Level87()
	{
	}
	
	@Override
	public final String getLevelName() {
		return "level87";
	}
	
	@Override
	public final void release()
	{
	}
	
	@Override
	public final void buildLevel()
	{
		addZombie(new Point(346, 270));
		addZombie(new Point(346, 376));
		addZombie(new Point(534, 372));
		
		addPlatform(new Point(347, 232), 0f, 134f);
		addPlatform(new Point(347, 330), 0f, 134f);

		addPlatform(new Point(347, 435), 0f, 134f);
		addPlatform(new Point(544, 433), 0f, 134f);
		
		// A block, not a weight, hung by a single rope over the platforms at x 347.
		Body a1 = addBlock(new Point(323, 180), 0f);
		ropeCount = 0;
		ropes[++ropeCount] = addRope(16, new Point(320, 137), 0f, addObject(3, new Point(322, 87), 0f), a1, 1, 93f);
		
		// a1 now refers to the first weight; the block already has its rope in ropes[1].
		a1 = addWeight(0, new Point(123, 143));
		Body a2 = addWeight(0, new Point(137, 308));
		Body a3 = addWeight(0, new Point(567, 270));
		
		ropes[++ropeCount] = addRope(16, new Point(77, 114), -54f, addObject(3, new Point(33, 79), 0f), a1, 2, 108f);
		ropes[++ropeCount] = addRope(16, new Point(169, 114), 54f, addObject(3, new Point(215, 79), 0f), a1, 3, 108f);
		ropes[++ropeCount] = addRope(16, new Point(99, 274), -48f, addObject(3, new Point(62, 239), 0f), a2, 4, 103f);
		ropes[++ropeCount] = addRope(16, new Point(173, 274), 48f, addObject(3, new Point(208, 239), 0f), a2, 5, 103f);
		// The right-hand weight a3 uses longer type-15 ropes, 144 and 136, at uneven angles of -37
		// and 21 degrees.
		ropes[++ropeCount] = addRope(15, new Point(525, 213), -37f, addObject(3, new Point(483, 154), 0f), a3, 6, 144f);
		ropes[++ropeCount] = addRope(15, new Point(593, 206), 21f, addObject(3, new Point(616, 142), 0f), a3, 7, 136f);

		
	}


}
