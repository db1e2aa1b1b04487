/*
 * Builds a level with five zombies on small ledges, three weights and two beams, each hung by
 * ropes from anchor objects added inline. The locals a1 and a2 are reused: they first hold weights
 * and are then reassigned to the beams. Each rope therefore binds whichever body the variable held
 * when its call ran.
 */
package org.valtatec.levels;

import android.graphics.Point;

import org.valtatec.crushthezombiesfree.LevelBase;
import org.jbox2d.dynamics.Body;

public final class Level83 extends LevelBase
{
	public Level83()
	{
	}
	
	@Override
	public final String getLevelName() {
		return "level83";
	}
	
	@Override
	public final void release()
	{
	}
	
	@Override
	public final void buildLevel()
	{
		addZombie(new Point(54, 174));
		addZombie(new Point(64, 333));
		addZombie(new Point(257, 370));
		addZombie(new Point(421, 370));
		addZombie(new Point(598, 263));
		
		addPlatform(new Point(64, 390), 0f, 80f);
		
		addPlatform(new Point(255, 432), 0f, 80f);
		addPlatform(new Point(423, 431), 0f, 80f);
		addPlatform(new Point(390, 311), 0f, 80f);
		
		addPlatform(new Point(599, 317), 0f, 50f);
		addPlatform(new Point(60, 246), 0f, 86f);

		// A loose object with no rope, placed near the left ledges.
		addObject(3, new Point(151, 310), 0f);

		Body a1 = addWeight(0, new Point(208, 144));
		Body a2 = addWeight(0, new Point(383, 128));
		Body a3 = addWeight(0, new Point(557, 164));

		// Eight ropes fill ropes[1] through ropes[8], and in this level the sixth addRope argument
		// matches the slot.
		ropeCount = 0;
		ropes[++ropeCount] = addRope(17, new Point(208, 96), 0f, addObject(3, new Point(208, 47), 0f), a1, 1, 98f);
		ropes[++ropeCount] = addRope(17, new Point(383, 88), 0f, addObject(3, new Point(383, 46), 0f), a2, 2, 82f);

		ropes[++ropeCount] = addRope(16, new Point(557, 109), 0f, addObject(3, new Point(557, 50), 0f), a3, 3, 113f);
		ropes[++ropeCount] = addRope(16, new Point(528, 126), -35f, addObject(3, new Point(500, 87), 0f), a3, 4, 110f);

		// From here on, a1 and a2 refer to the beams. The weights already have their ropes, so
		// overwriting the locals loses nothing this method still needs.
		a1 = addBeam(10, new Point(201, 235), 0f, 154f);
		a2 = addBeam(10, new Point(372, 207), 0f, 198f);

		// Beam a1 hangs from two ropes of different lengths, 151 and 85, whose anchors sit at y 85
		// and y 149.
		ropes[++ropeCount] = addRope(15, new Point(136, 161), 0f, addObject(3, new Point(136, 85), 0f), a1, 5, 151f);
		ropes[++ropeCount] = addRope(17, new Point(267, 193), 0f, addObject(3, new Point(267, 149), 0f), a1, 6, 85f);

		ropes[++ropeCount] = addRope(16, new Point(306, 146), 0f, addObject(3, new Point(306, 85), 0f), a2, 7, 121f);
		ropes[++ropeCount] = addRope(16, new Point(440, 146), 0f, addObject(3, new Point(440, 85), 0f), a2, 8, 121f);

	}


}
