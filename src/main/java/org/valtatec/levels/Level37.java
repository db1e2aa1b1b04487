/*
 * Builds level 37: four zombies, two stacked crates, a crate and a box chained between two anchors
 * at the top-left, and a structure and type-7 objects below.
 */
package org.valtatec.levels;

import android.graphics.Point;

import org.valtatec.crushthezombiesfree.LevelBase;
import org.jbox2d.dynamics.Body;

public final class Level37 extends LevelBase
{
	@Override
	public final String getLevelName()
	{
		return "level37";
	} 

	@Override
	public final void buildLevel()
	{
		addZombie(new Point(130, 415));
		addZombie(new Point(70, 415));
		addZombie(new Point(490, 395));
		addZombie(new Point(505, 250));
		// Two crates stacked at x 465, 40 apart, beside the zombie at (505, 250).
		addBox(new Point(465, 270), 0);
		addBox(new Point(465, 230), 0);
		Body structure1Box = addBox(new Point(44, 59), 40);
		Body structure2Box = createBox(0, new Point(99, 74));
		// structure1Box comes from addBox and structure2Box from createBox, and both exist before
		// the rope joining them. Angles -65 and -95 go with second bodies lying right of the
		// first.
		destroyableCount = 0;
		destroyables[++destroyableCount] = createRope(18, new Point(41, 24), 0, createObject(3, new Point(39, 9), 0), structure1Box, 1);
		destroyables[++destroyableCount] = createRope(18, new Point(77, 64), -65, structure1Box, structure2Box, 2);
		destroyables[++destroyableCount] = createRope(16, new Point(156, 72), -95, structure2Box, createObject(3, new Point(211, 70), 0), 3);
		createStructure(11, new Point(445, 295), 0);
		createObject(7, new Point(425, 445), 0);
		createObject(7, new Point(520, 310), 0);
		createObject(7, new Point(95, 465), 0);
	}
	
}
