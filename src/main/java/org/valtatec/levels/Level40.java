/*
 * Builds level 40: five zombies, a loose crate, a top-left box tied to two anchors, and two floor
 * structures each hung by two vertical ropes, then loose objects.
 */
package org.valtatec.levels;

import android.graphics.Point;

import org.valtatec.crushthezombiesfree.LevelBase;
import org.jbox2d.dynamics.Body;

public final class Level40 extends LevelBase
{
	@Override
	public final String getLevelName()
	{
		return "level40";
	} 

	@Override
	public final void buildLevel()
	{
		addZombie(new Point(375, 415));
		addZombie(new Point(275, 415));
		addZombie(new Point(560, 405));
		addZombie(new Point(110, 315));
		addZombie(new Point(555, 270));
		addBox(new Point(555, 47), 0);
		Body topBlocksBox = createBox(0, new Point(23, 84));
		destroyableCount = 0;
		destroyables[++destroyableCount] = createRope(17, new Point(22, 45), 0, createObject(3, new Point(20, 16), 0), topBlocksBox, 1);
		destroyables[++destroyableCount] = createRope(15, new Point(109, 57), 70, createObject(3, new Point(179, 31), 0), topBlocksBox, 2);
		// Both floors are created before any of their ropes. rightFloorBox is made first, but its
		// ropes come last and take slots 5 and 6.
		Body rightFloorBox = createStructure(12, new Point(553, 71), 0);
		Body leftFloorBox = createStructure(12, new Point(344, 70), 0);
		// Each floor's two anchors straddle it: x 287 and 402 average about 344, the centre of
		// leftFloorBox, and 498 and 604 average 551 for rightFloorBox at 553.
		destroyables[++destroyableCount] = createRope(17, new Point(289, 40), 0, createObject(3, new Point(287, 9), 0), leftFloorBox, 3);
		destroyables[++destroyableCount] = createRope(17, new Point(401, 41), 0, createObject(3, new Point(402, 10), 0), leftFloorBox, 4);
		destroyables[++destroyableCount] = createRope(17, new Point(498, 43), 0, createObject(3, new Point(498, 13), 0), rightFloorBox, 5);
		destroyables[++destroyableCount] = createRope(17, new Point(607, 43), 0, createObject(3, new Point(604, 10), 0), rightFloorBox, 6);
		createObject(7, new Point(330, 465), 0);
		createObject(7, new Point(565, 455), 0);
		createObject(7, new Point(555, 320), 0);
		createObject(2, new Point(115, 365), 0);
		createObject(2, new Point(55, 365), 0);
		
	}

}
