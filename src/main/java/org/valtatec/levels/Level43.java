/*
 * Builds level 43: four zombies on four planks, and three boxes chained between two anchors with
 * explicit rope lengths.
 */
package org.valtatec.levels;

import android.graphics.Point;

import org.valtatec.crushthezombiesfree.LevelBase;
import org.jbox2d.dynamics.Body;

public final class Level43 extends LevelBase
{
	@Override
	public final String getLevelName()
	{
		return "level43";
	} 

	@Override
	public final void buildLevel()
	{
		addZombie(new Point(119, 283));
		addZombie(new Point(264, 370));
		addZombie(new Point(396, 368));
		addZombie(new Point(549, 326));
		createPlank(new Point(93, 342), 0, 133f);
		createPlank(new Point(262, 431), 0, 106f);
		createPlank(new Point(397, 430), 0, 107f);
		createPlank(new Point(545, 389), 0, 133f);
		
		Body topBlockBox = createBox(0, new Point(275, 147));
		Body stubBox = createBox(0, new Point(385, 162));
		Body blockerBox = createBox(0, new Point(385, 253));
		// The chain is anchor, topBlockBox, stubBox, anchor, with blockerBox hung below stubBox.
		// stubBox is held by three ropes, so all three boxes are created before any rope.
		destroyableCount = 0;
		destroyables[++destroyableCount] = createRopeWithLength(16, new Point(213, 105), -56, createObject(3, new Point(162, 70), 0), topBlockBox, 1, 124f);
		destroyables[++destroyableCount] = createRopeWithLength(17, new Point(330, 156), -79, topBlockBox, stubBox, 2, 77f);
		destroyables[++destroyableCount] = createRopeWithLength(16, new Point(431, 114), 42, createObject(3, new Point(467, 70), 0), stubBox, 3, 114f);
		// Angle 0 matches blockerBox lying straight below stubBox, both at x 385.
		destroyables[++destroyableCount] = createRopeWithLength(17, new Point(385, 207), 0, stubBox, blockerBox, 4, 64f);
	}

}
