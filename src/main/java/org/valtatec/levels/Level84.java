/*
 * Builds a level with two zombies and three platforms, one of them 396 wide and tilted -10
 * degrees. It has two weights, each held by a pair of angled ropes, and one beam held by two ropes
 * at angle 0. The local a1 is reassigned from the first weight to the beam before the last two
 * ropes are added.
 */
package org.valtatec.levels;

import android.graphics.Point;

import org.valtatec.crushthezombiesfree.LevelBase;
import org.jbox2d.dynamics.Body;

public final class Level84 extends LevelBase
{
	public Level84()
	{
	}
	
	@Override
	public final String getLevelName() {
		return "level84";
	}
	
	@Override
	public final void release()
	{
	}
	
	@Override
	public final void buildLevel()
	{
		addZombie(new Point(54, 174));
		addZombie(new Point(62, 362));
		addPlatform(new Point(102, 421), 0f, 133f);
		addPlatform(new Point(150, 237), 0f, 265f);
		addPlatform(new Point(448, 378), -10f, 396f);
		

		Body a1 = addWeight(0, new Point(255, 130));
		Body a2 = addWeight(0, new Point(532, 157));

		// The pre-increment fills ropes[1] through ropes[6].
		ropeCount = 0;
		ropes[++ropeCount] = addRope(15, new Point(203, 90), -52f, addObject(3, new Point(148, 46), 0f), a1, 1, 133f);
		ropes[++ropeCount] = addRope(16, new Point(296, 94), 45f, addObject(3, new Point(333, 53), 0f), a1, 2, 113f);
		ropes[++ropeCount] = addRope(16, new Point(507, 115), -31f, addObject(3, new Point(480, 65), 0f), a2, 3, 106f);
		ropes[++ropeCount] = addRope(16, new Point(563, 111), 31f, addObject(3, new Point(592, 62), 0f), a2, 4, 106f);
		
		// Reassigning a1 here means ropes 5 and 6 bind the beam, not the first weight.
		a1 = addBeam(10, new Point(460, 267), 0f, 156f);
		ropes[++ropeCount] = addRope(16, new Point(394, 222), 0f, addObject(3, new Point(392, 175), 0f), a1, 5, 87f);
		ropes[++ropeCount] = addRope(17, new Point(527, 233), 0f, addObject(3, new Point(528, 198), 0f), a1, 6, 65f);

		
	}


}
