/*
 * Builds level 38: two zombies, a roof box tied to two anchors, a bench structure hung from two
 * anchors above it, and loose objects.
 */
package org.valtatec.levels;

import android.graphics.Point;

import org.valtatec.crushthezombiesfree.LevelBase;
import org.jbox2d.dynamics.Body;

public final class Level38 extends LevelBase
{
	@Override
	public final String getLevelName()
	{
		return "level38";
	} 

	@Override
	public final void buildLevel()
	{
		addZombie(new Point(611, 255));
		addZombie(new Point(345, 370));
		Body roofBox = createBox(0, new Point(38, 76));
		destroyableCount = 0;
		destroyables[++destroyableCount] = createRope(18, new Point(37, 49), 0, createObject(3, new Point(40, 32), 0), roofBox, 1);
		// Angle -105 matches the second body, the anchor at x 136, lying right of the first, the
		// roof box at x 38.
		destroyables[++destroyableCount] = createRope(16, new Point(90, 65), -105, roofBox, createObject(3, new Point(136, 49), 0), 2);
		Body benchBox = createStructure(12, new Point(475, 150), 0);
		// Anchors at x 420 and 527 straddle the bench at x 475 (their midpoint is about 473), and
		// both ropes hang straight at angle 0.
		destroyables[++destroyableCount] = createRope(16, new Point(420, 99), 0, createObject(3, new Point(420, 48), 0), benchBox, 3);
		destroyables[++destroyableCount] = createRope(16, new Point(527, 101), 0, createObject(3, new Point(527, 50), 0), benchBox, 4);
		createObject(7, new Point(355, 420), 0);
		createObject(7, new Point(325, 155), 0);
		placeObject(5, new Point(545, 250), 0);
		createObject(2, new Point(568, 155), 0);
		createObject(2, new Point(610, 155), 0);
		createObject(2, new Point(610, 305), 0);
	}
	
}
