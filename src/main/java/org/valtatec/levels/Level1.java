/*
 * Lays out the first level: a box hung by two ropes from new type-3 objects, two zombies below,
 * and one type-7 object; release frees nothing.
 */
package org.valtatec.levels;

import android.graphics.Point;

import org.valtatec.crushthezombiesfree.LevelBase;
import org.jbox2d.dynamics.Body;

public final class Level1 extends LevelBase
{
	@Override
	public final String getLevelName()
	{
		return "level1";
	}

	@Override
	public final void buildLevel()
	{
		createObject(7, new Point(315, 320), 0);
		Body roofBox = createBox(0, new Point(150, 120));
		destroyableCount = 0;
		// Pre-increment fills slots 1 and 2. This rope runs straight up at angle 0, and the next
		// one runs sideways at 90.
		destroyables[++destroyableCount] = createRope(17, new Point(150, 75), 0, createObject(3, new Point(150, 40), 0), roofBox, 1);
		destroyables[++destroyableCount] = createRope(15, new Point(240, 120), 90, createObject(3, new Point(320, 120), 0), roofBox, 2);
		addZombie(new Point(285, 270));
		addZombie(new Point(350, 270));
	}

	@Override
	public final void release()
	{
	}
}
