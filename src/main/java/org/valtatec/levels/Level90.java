/*
 * Builds a level with four zombies, several flat and tilted platforms, a 246-wide top platform
 * kept as an anchor, four weights and two beams. One weight hangs by two angled ropes. The rest
 * form a chain below b1: beam a1 and weight a2 hang from b1, and beam a5 and weights a3 and a4
 * hang beneath them.
 */
package org.valtatec.levels;

import android.graphics.Point;

import org.valtatec.crushthezombiesfree.LevelBase;
import org.jbox2d.dynamics.Body;

public final class Level90 extends LevelBase
{
	public Level90()
	{
	}
	
	@Override
	public final String getLevelName() {
		return "level90";
	}
	
	@Override
	public final void release()
	{
	}
	
	@Override
	public final void buildLevel()
	{
		addZombie(new Point(323, 371));
		addZombie(new Point(606, 373));
		addZombie(new Point(605, 260));
		addZombie(new Point(605, 162));
		
		addPlatform(new Point(462, 428), 0f, 385f);
		addPlatform(new Point(311, 322), 0f, 197f);
		addPlatform(new Point(592, 328), 0f, 80f);
		addPlatform(new Point(599, 215), 0f, 80f);
		addPlatform(new Point(243, 212), -10f, 50f);
		addPlatform(new Point(313, 199), 10f, 80f);
		addPlatform(new Point(312, 119), 0f, 80f);
		
		// b1 is kept as the anchor for the central ropes.
		Body b1 = addPlatform(new Point(482, 73), 0f, 246f);
		addPlatform(new Point(234, 420), 10f, 97f);

		Body a1 = addWeight(0, new Point(67, 132));
		Body a2 = addWeight(0, new Point(473, 180));

		// Weights a2, a3 and a4 sit on one vertical line at x 473 and are linked top to bottom by
		// ropes 4, 7 and 9.
		Body a3 = addWeight(0, new Point(473, 240));
		Body a4 = addWeight(0, new Point(473, 380));

		ropeCount = 0;
		ropes[++ropeCount] = addRope(16, new Point(59, 89), -12f, addObject(3, new Point(47, 43), 0f), a1, 1, 93f);
		ropes[++ropeCount] = addRope(16, new Point(118, 94), 41f, addObject(3, new Point(165, 50), 0f), a1, 2, 133f);
		
		// a1 is reassigned to a beam hung from b1, and a5 is a second beam hung from that beam.
		a1 = addBeam(10, new Point(457, 205), 0f, 196f);
		Body a5 = addBeam(12, new Point(483, 307), 0f, 133f);
		
		// The sixth arguments run 3, 5, 6, 8, 4, 7, 9 while the slots run 3 to 9, so the two
		// numberings differ here.
		ropes[++ropeCount] = addRope(16, new Point(374, 138), 0f, b1, a1, 3, 133f);
		ropes[++ropeCount] = addRope(16, new Point(535, 138), 0f, b1, a1, 5, 133f);
		
		ropes[++ropeCount] = addRope(16, new Point(429, 254), 0f, a1, a5, 6, 103f);
		ropes[++ropeCount] = addRope(16, new Point(536, 254), 0f, a1, a5, 8, 103f);
		
		ropes[++ropeCount] = addRope(16, new Point(470, 130), 0f, b1, a2, 4, 105f);
		ropes[++ropeCount] = addRope(16, new Point(470, 210), 0f, a2, a3, 7, 60f);
		
		// The final link hangs a4 at y 380 from a3 by a rope of length 140.
		ropes[++ropeCount] = addRope(16, new Point(470, 310), 0f, a3, a4, 9, 140f);

	}


}
