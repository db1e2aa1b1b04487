/*
 * Builds level 33: four zombies, a box roped in the top-left corner, two crates chained under one
 * anchor, and loose structures, objects and stacked crates. Ropes go into slots 1 to 4, with last
 * arguments 1 to 4 in the same order.
 */
package org.valtatec.levels;

import android.graphics.Point;

import org.valtatec.crushthezombiesfree.LevelBase;
import org.jbox2d.dynamics.Body;

public final class Level33 extends LevelBase
{
	@Override
	public final String getLevelName()
	{
		return "level33";
	} 

	@Override
	public final void buildLevel()
	{
		addZombie(new Point(366, 369));
		addZombie(new Point(507, 388));
		addZombie(new Point(30, 250));
		addZombie(new Point(547, 215));
		
		Body tableBox1 = createBox(0, new Point(27, 53));
		createStructure(11, new Point(520, 434), 0);
		createStructure(11, new Point(385, 415), 0);

		// Pre-increment leaves slot 0 unset.
		destroyableCount = 0;
		destroyables[++destroyableCount] = createRope(18, new Point(27, 31), 0, createObject(3, new Point(26, 12), 0), tableBox1, 1);
		// Angle 90 goes with a sideways rope: the anchor at (133, 51) lies level with the box at
		// (27, 53). The first rope, at angle 0, drops from directly above the box.
		destroyables[++destroyableCount] = createRope(16, new Point(85, 52), 90, createObject(3, new Point(133, 51), 0), tableBox1, 2);
		// Both crates must exist before ropes 3 and 4, which chain anchor to stubBox and stubBox to
		// cannonBox.
		Body stubBox = addBox(new Point(388, 130), 45);
		Body cannonBox = addBox(new Point(389, 224), 45);
		destroyables[++destroyableCount] = createRope(16, new Point(388, 64), 0, createObject(3, new Point(387, 17), 0), stubBox, 3);
		destroyables[++destroyableCount] = createRope(16, new Point(388, 177), 0, stubBox, cannonBox, 4);
		
		createObject(2, new Point(78, 403), -50);
		createObject(2, new Point(145, 350), 0);
		createObject(2, new Point(105, 370), -50);
		createObject(2, new Point(30, 420), 0);
		createObject(2, new Point(506, 450), 0);
		createObject(2, new Point(355, 430), 0);
		createObject(7, new Point(553, 267), 0);
		// Three crates stacked on x 30, 40 apart: 310, 350, 390.
		addBox(new Point(30, 350), 0);
		addBox(new Point(30, 310), 0);
		addBox(new Point(30, 390), 0);
	}
	
}
