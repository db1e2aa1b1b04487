/*
 * Builds a level with four zombies on ledges, a 203-wide slope at -45 degrees, a platform used as
 * an anchor, and four weights joined into chains. Some ropes join two weights, or a platform and a
 * weight, instead of a new anchor object. Every body a rope names must therefore be created first.
 */
package org.valtatec.levels;

import android.graphics.Point;

import org.valtatec.crushthezombiesfree.LevelBase;
import org.jbox2d.dynamics.Body;

public final class Level88 extends LevelBase
{
	public Level88()
	{
	}
	
	@Override
	public final String getLevelName() {
		return "level88";
	}
	
	@Override
	public final void release()
	{
	}
	
	@Override
	public final void buildLevel()
	{
		addZombie(new Point(23, 390));
		addZombie(new Point(218, 387));
		addZombie(new Point(426, 282));
		addZombie(new Point(614, 335));
		
		addPlatform(new Point(26, 452), 0f, 50f);
		addPlatform(new Point(221, 442), 0f, 50f);
		addPlatform(new Point(426, 344), 0f, 50f);
		addPlatform(new Point(609, 388), 0f, 50f);

		// b1 is kept so that rope 3 can hang weight a2 from this platform.
		Body b1 = addPlatform(new Point(377, 191), 0f, 134f);
		addPlatform(new Point(157, 284), -45f, 203f);

		Body a1 = addWeight(0, new Point(176, 188));
		Body a2 = addWeight(0, new Point(319, 280));
		Body a3 = addWeight(0, new Point(429, 130));
		Body a4 = addWeight(0, new Point(540, 130));

		ropeCount = 0;
		ropes[++ropeCount] = addRope(16, new Point(178, 138), 0f, addObject(3, new Point(178, 85), 0f), a1, 1, 96f);
		// Joins weight a1 to weight a2 at -60 degrees, so a2 is held by both a1 and platform b1.
		ropes[++ropeCount] = addRope(15, new Point(250, 235), -60f, a1, a2, 2, 170f);
		ropes[++ropeCount] = addRope(16, new Point(322, 239), 0f, b1, a2, 3, 88f);

		ropes[++ropeCount] = addRope(15, new Point(354, 92), -63f, addObject(3, new Point(274, 52), 0f), a3, 4, 179f);
		ropes[++ropeCount] = addRope(17, new Point(426, 93), -10f, addObject(3, new Point(417, 52), 0f), a3, 5, 76f);

		ropes[++ropeCount] = addRope(16, new Point(523, 93), -28f, addObject(3, new Point(498, 50), 0f), a4, 7, 90f);
		ropes[++ropeCount] = addRope(16, new Point(582, 90), 45f, addObject(3, new Point(618, 50), 0f), a4, 8, 113f);

		// Added last, this rope joins a3 and a4 at -90 degrees. It fills ropes[8] while passing 6;
		// for the last three ropes the sixth argument and the array slot differ.
		ropes[++ropeCount] = addRope(16, new Point(487, 132), -90f, a3, a4, 6, 112f);
		
	}


}
