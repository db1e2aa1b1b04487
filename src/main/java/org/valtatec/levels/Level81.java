/*
 * Builds one level by calling builder helpers inherited from LevelBase: zombies and platforms
 * first, then weights, then ropes that each join a new anchor object to a weight or hanging body.
 * The bodies returned by addWeight and addHangingObject are kept in locals so that later ropes can
 * attach to them. That is why each rope is added after the body it holds.
 */
package org.valtatec.levels;

import android.graphics.Point;

import org.valtatec.crushthezombiesfree.LevelBase;
import org.jbox2d.dynamics.Body;

public final class Level81 extends LevelBase
{
	public Level81()
	{
	}
	
	@Override
	public final String getLevelName() {
		return "level81";
	}
	
	@Override
	public final void release()
	{
	}
	
	@Override
	public final void buildLevel()
	{
		addZombie(new Point(36, 356));
		addZombie(new Point(168, 356));
		addZombie(new Point(446, 378));
		addZombie(new Point(608, 345));
		
		addPlatform(new Point(106, 418), 0f, 200f);
		
		addPlatform(new Point(447, 439), 0f, 80f);
		addPlatform(new Point(606, 406), 0f, 70f);

		addPlatform(new Point(140, 246), 0f, 133f);
		addPlatform(new Point(448, 246), 0f, 133f);
		
		
		// Weights a1 and a3 each get two ropes below, while the weight at (450, 215) is not kept
		// and gets no rope in this method.
		Body a1 = addWeight(0, new Point(88, 156));
		addWeight(0, new Point(450, 215));
		Body a3 = addWeight(0, new Point(579, 249));

		// Resetting to 0 before the pre-increments fills ropes[1] upward and leaves ropes[0]
		// untouched, so the six ropes here end with ropeCount at 6.
		ropeCount = 0;
		ropes[++ropeCount] = addRope(16, new Point(58, 118), -39f, addObject(3, new Point(32, 87), 0f), a1, 1, 80f);
		ropes[++ropeCount] = addRope(16, new Point(116, 96), 26f, addObject(3, new Point(140, 46), 0f), a1, 2, 114f);
		ropes[++ropeCount] = addRope(16, new Point(580, 182), 0f, addObject(3, new Point(580, 124), 0f), a3, 6, 115f);
		ropes[++ropeCount] = addRope(15, new Point(533, 184), -35f, addObject(3, new Point(493, 126), 0f), a3, 5, 141f);

		addProp(5, new Point(274, 326), -90f);
		addProp(5, new Point(301, 358), 0f);

		// a4 is created after the first four ropes, so its two ropes continue at slots 5 and 6.
		Body a4 = addHangingObject(11, new Point(293, 225), 0);

		ropes[++ropeCount] = addRope(15, new Point(212, 157), 0, addObject(3, new Point(212, 86), 0), a4, 3, 137f);
		ropes[++ropeCount] = addRope(15, new Point(373, 157), 0, addObject(3, new Point(373, 86), 0), a4, 4, 137f);
		
	}


}
