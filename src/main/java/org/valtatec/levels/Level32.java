/*
 * Builds level 32: five zombies, a box and two structures held by six ropes, then loose type-2 and
 * type-7 objects. chairBox reaches an anchor only through benchTopBox, so both bodies must exist
 * before the ropes joining them.
 */
package org.valtatec.levels;

import android.graphics.Point;

import org.valtatec.crushthezombiesfree.LevelBase;
import org.jbox2d.dynamics.Body;

public final class Level32 extends LevelBase
{
	@Override
	public final String getLevelName()
	{
		return "level32";
	} 

	@Override
	public final void buildLevel()
	{
		addZombie(new Point(360, 365));
		addZombie(new Point(129, 118));
		addZombie(new Point(575, 360));
		addZombie(new Point(515, 380));
		addZombie(new Point(300, 345));

		Body benchBottomBox = createBox(0, new Point(585, 60));
		Body benchTopBox = createStructure(12, new Point(305, 70), 0);
		Body chairBox = createStructure(13, new Point(305, 130), 0);

		// Reset so the ropes fill slots 1 to 6. Their last argument (6, 2, 1, 3, 4, 5) is passed
		// as given, not derived from the slot.
		destroyableCount = 0;
		destroyables[++destroyableCount] = createRope(18, new Point(585, 35), 0, createObject(3, new Point(585, 15), 0), benchBottomBox, 6);
		destroyables[++destroyableCount] = createRope(17, new Point(360, 40), 0, createObject(3, new Point(360, 10), 0), benchTopBox, 2);
		destroyables[++destroyableCount] = createRope(17, new Point(255, 40), 0, createObject(3, new Point(255, 10), 0), benchTopBox, 1);
		destroyables[++destroyableCount] = createRope(17, new Point(280, 100), 0, benchTopBox, chairBox, 3);
		destroyables[++destroyableCount] = createRope(17, new Point(330, 100), 0, benchTopBox, chairBox, 4);
		// Angle 105 matches a second body lying left of the first, here the anchor at x 480 beside
		// the box at x 585.
		destroyables[++destroyableCount] = createRope(16, new Point(530, 45), 105, benchBottomBox, createObject(3, new Point(480, 30), 0), 5);
		createObject(2, new Point(299, 395), 0);
		createObject(2, new Point(360, 415), 0);
		createObject(2, new Point(575, 410), 0);
		createObject(2, new Point(515, 430), 0);
		createObject(7, new Point(593, 159), -15);
		createObject(7, new Point(136, 168), 0);
		
		
	}
	
}
