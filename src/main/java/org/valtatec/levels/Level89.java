/*
 * Builds a level with three zombies, ledges, two platforms kept as rope anchors, one prop, a loose
 * object, three weights and a beam. Platform b1 holds weight a1 by two ropes. Two weights hang
 * from anchor objects. Platform b2 holds the beam that a1 is reassigned to near the end.
 */
package org.valtatec.levels;

import android.graphics.Point;

import org.valtatec.crushthezombiesfree.LevelBase;
import org.jbox2d.dynamics.Body;

public final class Level89 extends LevelBase
{
	public Level89()
	{
	}
	
	@Override
	public final String getLevelName() {
		return "level89";
	}
	
	@Override
	public final void release()
	{
	}
	
	@Override
	public final void buildLevel()
	{
		addZombie(new Point(64, 387));
		addZombie(new Point(358, 387));
		addZombie(new Point(559, 369));
		
		addPlatform(new Point(73, 441), 0f, 80f);
		// b1 and b2 are kept as rope anchors: b1 holds weight a1, and b2 holds the beam added
		// later.
		Body b1 = addPlatform(new Point(86, 194), 0f, 128f);
		Body b2 = addPlatform(new Point(363, 261), 0f, 266f);
		addPlatform(new Point(341, 444), 0f, 80f);
		addPlatform(new Point(559, 426), 0f, 80f);
		
		addProp(5, new Point(552, 303), -90f);
		
		// A loose object with no rope.
		addObject(3, new Point(456, 386), 0f);

		Body a1 = addWeight(0, new Point(51, 275));
		Body a2 = addWeight(0, new Point(456, 120));
		Body a3 = addWeight(0, new Point(560, 196));

		ropeCount = 0;
		// Two ropes from the same platform b1, at -13 and 48 degrees, hang weight a1 below it.
		ropes[++ropeCount] = addRope(16, new Point(43, 236), -13f, b1, a1, 1, 82f);
		ropes[++ropeCount] = addRope(16, new Point(95, 235), 48f, b1, a1, 2, 116f);

		ropes[++ropeCount] = addRope(16, new Point(405, 85), -55f, addObject(3, new Point(352, 49), 0f), a2, 3, 125f);
		ropes[++ropeCount] = addRope(17, new Point(494, 90), 49f, addObject(3, new Point(526, 60), 0f), a2, 4, 98f);

		ropes[++ropeCount] = addRope(16, new Point(547, 126), -14f, addObject(3, new Point(526, 60), 0f), a3, 5, 141f);
		ropes[++ropeCount] = addRope(16, new Point(599, 164), 51f, addObject(3, new Point(635, 133), 0f), a3, 6, 97f);

		// a1 is reassigned to a beam under platform b2, which ropes 7 and 8 hold at x 352 and x
		// 485.
		a1 = addBeam(12, new Point(420, 345), 0f, 130f);

		ropes[++ropeCount] = addRope(17, new Point(352, 304), 0f, b2, a1, 7, 85f);
		ropes[++ropeCount] = addRope(17, new Point(485, 304), 0f, b2, a1, 8, 85f);

		
	}


}
