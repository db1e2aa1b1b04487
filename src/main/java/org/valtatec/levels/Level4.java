/*
 * Builds level 4: a structure with five zombies, loose objects, and a bench box held by two ropes;
 * release frees nothing.
 */
package org.valtatec.levels;

import android.graphics.Point;

import org.valtatec.crushthezombiesfree.LevelBase;
import org.jbox2d.dynamics.Body;

public final class Level4 extends LevelBase
{
	@Override
	public final String getLevelName()
	{
		return "level4";
	}

	@Override
	public final void buildLevel()
	{
		createStructure(11, new Point(316, 296), 0);
		addZombie(new Point(235, 250));
		addZombie(new Point(396, 251));
		addZombie(new Point(315, 250));
		addZombie(new Point(427, 346));
		addZombie(new Point(90, 305));
		createObject(3, new Point(315, 312), 0);
		createObject(2, new Point(92, 356), 0);
		createObject(2, new Point(407, 397), 0);

		Body benchBox = createBox(0, new Point(21, 64));
		// Here the first rope stored (slot 1) gets last argument 2 and the second gets 1, so that
		// argument is not the slot.
		destroyableCount = 0;
		destroyables[++destroyableCount] = createRope(15, new Point(110, 70), 95, createObject(3, new Point(187, 76), 0), benchBox, 2);
		destroyables[++destroyableCount] = createRope(18, new Point(23, 37), 0, createObject(3, new Point(23, 17), 0), benchBox, 1);
	}

	@Override
	public final void release()
	{
	}
}
