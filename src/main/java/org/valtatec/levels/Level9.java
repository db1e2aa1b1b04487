/*
 * Builds a level by creating three hanging bodies and three weights, tying them with ropes through
 * attachRope, scattering loose objects, and adding zombies last. Unlike the other levels here, it
 * does not override release and passes no rope length. Locals a1 and a2 are reused several times,
 * so each rope binds the body its variable held at that moment.
 */
package org.valtatec.levels;

import android.graphics.Point;

import org.valtatec.crushthezombiesfree.LevelBase;
import org.jbox2d.dynamics.Body;

public final class Level9 extends LevelBase
{
	public Level9()
	{
	}
	
	@Override
	public final String getLevelName() {
		return "level9";
	}

	@Override
	public final void buildLevel()
	{
		// The hanging bodies come first so that the ropes below can reference them.
		Body a1 = addHangingObject(12, new Point(292, 226), 0f);
		Body a2 = addHangingObject(12, new Point(428, 148), 0f);
		Body a3 = addHangingObject(12, new Point(480, 341), 0f);

		ropeCount = 0;
		// attachRope takes no length argument, unlike addRope in the other levels.
		ropes[++ropeCount] = attachRope(16, new Point(242, 179), 0f, addObject(3, new Point(241, 131), 0f), a1, 7);
		ropes[++ropeCount] = attachRope(16, new Point(345, 179), 0f, addObject(3, new Point(345, 132), 0f), a1, 8);

		ropes[++ropeCount] = attachRope(17, new Point(479, 121), 0f, addObject(3, new Point(479, 93), 0f), a2, 4);
		ropes[++ropeCount] = attachRope(17, new Point(378, 120), 0f, addObject(3, new Point(378, 92), 0f), a2, 3);

		// a1 and a2 now hold weights for ropes 1 and 2, since the hanging bodies already have
		// their ropes.
		a1 = addWeight(0, new Point(293, 73));
		a2 = addWeight(0, new Point(428, 68));
		Body a4 = addWeight(0, new Point(602, 155));

		ropes[++ropeCount] = attachRope(16, new Point(552, 131), -60f, addObject(3, new Point(508, 103), 0f), a4, 5);
		// Here weight a4 is passed before the new anchor object, with angle -180.
		ropes[++ropeCount] = attachRope(17, new Point(610, 124), -180f, a4, addObject(3, new Point(610, 91), 0f), 6);

		ropes[++ropeCount] = attachRope(18, new Point(293, 54), 0f, addObject(3, new Point(292, 35), 0f), a1, 1);
		ropes[++ropeCount] = attachRope(18, new Point(427, 49), 0f, addObject(3, new Point(427, 31), 0f), a2, 2);

		addObject(3, new Point(248, 259), 0f);
		addObject(3, new Point(319, 288), 0f);
		addObject(3, new Point(441, 402), 0f);
		addObject(3, new Point(505, 371), 0f);
		addObject(2, new Point(135, 251), 0f);
		addObject(2, new Point(196, 231), 0f);
		addObject(2, new Point(386, 232), 0f);
		// a1 is reassigned to this object so that rope 9 can join it to hanging body a3.
		a1 = addObject(2, new Point(447, 250), 0f);
		addObject(2, new Point(382, 329), 0f);
		addObject(2, new Point(573, 347), 0f);
		addObject(2, new Point(361, 437), 0f);

		ropes[++ropeCount] = attachRope(16, new Point(431, 295), 0f, a1, a3, 9);
		ropes[++ropeCount] = attachRope(16, new Point(532, 292), 0f, addObject(3, new Point(532, 250), 0f), a3, 10);

		// In this level, zombies are added after all bodies and ropes.
		addZombie(new Point(194, 179));
		addZombie(new Point(358, 386));
		addZombie(new Point(133, 199));
		addZombie(new Point(571, 295));
	}
}
