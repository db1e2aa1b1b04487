/*
 * Builds a level with three zombies on small ledges, a tilted ledge at the left edge, two props,
 * one weight and two beams. The weight's rope is added before the beams exist. a1 is then
 * reassigned to the first beam, so the later ropes bind the beams.
 */
package org.valtatec.levels;

import android.graphics.Point;

import org.valtatec.crushthezombiesfree.LevelBase;
import org.jbox2d.dynamics.Body;

public final class Level86 extends LevelBase
{
	public Level86()
	{
	}
	
	@Override
	public final String getLevelName() {
		return "level86";
	}
	
	@Override
	public final void release()
	{
	}
	
	@Override
	public final void buildLevel()
	{
		addZombie(new Point(176, 374));
		addZombie(new Point(385, 379));
		addZombie(new Point(547, 356));
		
		addPlatform(new Point(84, 378), 0f, 50f);
		addPlatform(new Point(172, 434), 0f, 50f);
		addPlatform(new Point(388, 439), 0f, 50f);
		addPlatform(new Point(548, 418), 0f, 50f);
		// A platform tilted 19 degrees near the left edge.
		addPlatform(new Point(36, 365), 19f, 72f);
		
		addProp(5, new Point(323, 290), -90f);
		addProp(5, new Point(434, 309), 0f);
		

		Body a1 = addWeight(0, new Point(325, 128));
		ropeCount = 0;
		// This rope lands in ropes[1] but passes 2 as its sixth argument, and the beam ropes below
		// continue at 3 to 6.
		ropes[++ropeCount] = addRope(16, new Point(325, 87), 0f, addObject(3, new Point(325, 45), 0f), a1, 2, 84f);

		a1 = addBeam(10, new Point(294, 224), 0f, 198f);
		// a2 holds a second, type-12 beam, hung by ropes 5 and 6.
		Body a2 = addBeam(12, new Point(495, 162), 0f, 132f);
		ropes[++ropeCount] = addRope(16, new Point(210, 168), 0f, addObject(3, new Point(210, 109), 0f), a1, 3, 114f);
		ropes[++ropeCount] = addRope(16, new Point(372, 168), 0f, addObject(3, new Point(372, 110), 0f), a1, 4, 114f);

		ropes[++ropeCount] = addRope(16, new Point(442, 110), 0f, addObject(3, new Point(442, 53), 0f), a2, 5, 110f);
		ropes[++ropeCount] = addRope(16, new Point(550, 110), 0f, addObject(3, new Point(550, 53), 0f), a2, 6, 110f);
		
	}


}
