/*
 * Builds level 34: four zombies, two boxes each tied to two anchors, a crate hung from one anchor,
 * and four type-7 objects.
 */
package org.valtatec.levels;

import android.graphics.Point;

import org.valtatec.crushthezombiesfree.LevelBase;
import org.jbox2d.dynamics.Body;

public final class Level34 extends LevelBase
{
	@Override
	public final String getLevelName()
	{
		return "level34";
	} 

	@Override
	public final void buildLevel()
	{
		addZombie(new Point(500, 270));
		addZombie(new Point(410, 395));
		addZombie(new Point(475, 395));
		addZombie(new Point(63, 379));
		Body launcherBox = createBox(0, new Point(241, 159));
		Body blockBox = createBox(0, new Point(610, 53));
		// Slots fill 1 to 5 in creation order, while the last rope argument runs 4, 5, 2, 3, 1, so
		// neither can be inferred from the other.
		destroyableCount = 0;
		destroyables[++destroyableCount] = createRope(18, new Point(610, 30), 0, createObject(3, new Point(610, 15), 0), blockBox, 4);
		destroyables[++destroyableCount] = createRope(15, new Point(519, 54), 90, blockBox, createObject(3, new Point(440, 51), 0), 5);
		// Angle 120 goes with the second body, the anchor at x 96, lying left of launcherBox at x
		// 241.
		destroyables[++destroyableCount] = createRope(15, new Point(167, 115), 120, launcherBox, createObject(3, new Point(96, 71), 0), 2);
		destroyables[++destroyableCount] = createRope(16, new Point(282, 112), 40, createObject(3, new Point(315, 73), 0), launcherBox, 3);
		// The crate is made before its rope because the rope takes it as an argument.
		Body stubBox = addBox(new Point(231, 67), 40);
		destroyables[++destroyableCount] = createRope(18, new Point(229, 30), 0, createObject(3, new Point(227, 10), 0), stubBox, 1);
		createObject(7, new Point(20, 430), 0);
		createObject(7, new Point(25, 310), 0);
		createObject(7, new Point(430, 445), 0);
		createObject(7, new Point(520, 320), 0);
	}
	
}
