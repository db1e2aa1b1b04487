/*
 * Builds a level with five zombies, each above its own 50-wide ledge, plus three props, three
 * weights and two beams. Four angled ropes hold two of the weights. The beams are then stored back
 * into a1 and a2 and hung by four vertical ropes, so each rope binds the body its variable held at
 * that call.
 */
package org.valtatec.levels;

import android.graphics.Point;

import org.valtatec.crushthezombiesfree.LevelBase;
import org.jbox2d.dynamics.Body;

public final class Level85 extends LevelBase
{
	public Level85()
	{
	}
	
	@Override
	public final String getLevelName() {
		return "level85";
	}
	
	@Override
	public final void release()
	{
	}
	
	@Override
	public final void buildLevel()
	{
		addZombie(new Point(136, 384));
		addZombie(new Point(267, 379));
		addZombie(new Point(411, 380));
		addZombie(new Point(470, 282));
		addZombie(new Point(588, 330));
		
		// Each ledge sits under one zombie, about 60 units below it; for example, zombie (136,
		// 384) stands over ledge (138, 444).
		addPlatform(new Point(138, 444), 0f, 50f);
		addPlatform(new Point(267, 440), 0f, 50f);
		addPlatform(new Point(412, 442), 0f, 50f);
		addPlatform(new Point(466, 342), 0f, 50f);
		addPlatform(new Point(588, 391), 0f, 50f);
		
		addPlatform(new Point(489, 224), 0f, 76f);
		addPlatform(new Point(253, 224), 0f, 50f);
		
		addProp(5, new Point(45, 290), 0f);
		addProp(5, new Point(171, 286), 0f);
		addProp(5, new Point(334, 282), 0f);

		Body a1 = addWeight(0, new Point(191, 131));
		Body a2 = addWeight(0, new Point(548, 168));
		// The third weight is not stored and gets no rope in this method.
		addWeight(0, new Point(248, 194));

		ropeCount = 0;
		ropes[++ropeCount] = addRope(16, new Point(166, 94), -34f, addObject(3, new Point(135, 54), 0f), a1, 1, 100f);
		ropes[++ropeCount] = addRope(16, new Point(219, 94), 34f, addObject(3, new Point(240, 54), 0f), a1, 2, 100f);
		ropes[++ropeCount] = addRope(16, new Point(525, 118), -27f, addObject(3, new Point(499, 66), 0f), a2, 3, 112f);
		ropes[++ropeCount] = addRope(16, new Point(579, 118), 27f, addObject(3, new Point(604, 66), 0f), a2, 4, 112f);
				
		// The two beams use different types, 12 and 10, and widths of 131 and 158.
		a1 = addBeam(12, new Point(81, 226), 0f, 131f);
		a2 = addBeam(10, new Point(364, 222), 0f, 158f);
		
		// Four ropes of length 91 at angle 0, two per beam, with each anchor 48 units above its
		// rope point.
		ropes[++ropeCount] = addRope(16, new Point(27, 180), 0f, addObject(3, new Point(27, 132), 0f), a1, 5, 91f);
		ropes[++ropeCount] = addRope(16, new Point(133, 180), 0f, addObject(3, new Point(133, 132), 0f), a1, 6, 91f);
		ropes[++ropeCount] = addRope(16, new Point(294, 180), 0f, addObject(3, new Point(294, 132), 0f), a2, 7, 91f);
		ropes[++ropeCount] = addRope(16, new Point(429, 180), 0f, addObject(3, new Point(429, 132), 0f), a2, 8, 91f);

	}


}
