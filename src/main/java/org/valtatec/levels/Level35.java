/*
 * Builds level 35: two zombies, a structure on the right, and three boxes chained in a row between
 * two anchors, with type-2 objects below.
 */
package org.valtatec.levels;

import android.graphics.Point;

import org.valtatec.crushthezombiesfree.LevelBase;
import org.jbox2d.dynamics.Body;

public final class Level35 extends LevelBase
{
	@Override
	public final String getLevelName()
	{
		return "level35";
	} 

	@Override
	public final void buildLevel()
	{
		addZombie(new Point(620, 335));
		addZombie(new Point(30, 345));
		createStructure(12, new Point(577, 385), 0);
		Body structure1Box = createBox(0, new Point(148, 81));
		Body structure2Box = createBox(0, new Point(100, 65));
		Body benchBox = createBox(0, new Point(54, 44));

		// The chain runs anchor, benchBox, structure2Box, structure1Box, anchor. All three boxes
		// are created above because the middle ropes join them directly.
		destroyableCount = 0;
		// Angle -35 matches a second body to the right of the first (x 28 to 54). The last rope,
		// going left, uses 70.
		destroyables[++destroyableCount] = createRope(18, new Point(36, 26), -35, createObject(3, new Point(28, 11), 0), benchBox, 1);
		destroyables[++destroyableCount] = createRope(18, new Point(78, 55), 115, structure2Box, benchBox, 2);
		destroyables[++destroyableCount] = createRope(18, new Point(126, 75), 110, structure1Box, structure2Box, 3);
		destroyables[++destroyableCount] = createRope(16, new Point(204, 65), 70, createObject(3, new Point(253, 48), 0), structure1Box, 4);
		createObject(2, new Point(25, 395), 0);
		createObject(2, new Point(615, 275), 0);
		createObject(2, new Point(610, 405), 0);
	}
	
}
