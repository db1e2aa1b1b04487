/*
 * Builds level 39: six zombies, two stacked crates, a stub box and a top block chained from two
 * anchors at the top-left, then structures and many loose objects. Type-5 objects are set with
 * placeObject, the rest with createObject or createStructure.
 */
package org.valtatec.levels;

import android.graphics.Point;

import org.valtatec.crushthezombiesfree.LevelBase;
import org.jbox2d.dynamics.Body;

public final class Level39 extends LevelBase
{
	@Override
	public final String getLevelName()
	{
		return "level39";
	} 

	@Override
	public final void buildLevel()
	{
		addZombie(new Point(455, 360));
		addZombie(new Point(220, 365));
		addZombie(new Point(555, 360));
		addZombie(new Point(280, 365));
		addZombie(new Point(105, 385));
		addZombie(new Point(500, 280));
		// Two crates stacked at x 500, 40 apart, under the zombie at (500, 280).
		addBox(new Point(500, 380), 0);
		addBox(new Point(500, 340), 0);
		Body topBlockBox = createBox(0, new Point(73, 73));
		Body stubBox = createBox(0, new Point(31, 59));
		// Ropes fill slots 1 to 3. stubBox hangs from the first anchor and holds topBlockBox,
		// which the third rope ties to a second anchor.
		destroyableCount = 0;
		destroyables[++destroyableCount] = createRope(18, new Point(31, 36), 0, createObject(3, new Point(32, 17), 0), stubBox, 1);
		// Angle -70 matches the second body, topBlockBox at x 73, lying right of stubBox at x 31.
		// The next rope, whose second body lies left of its anchor, uses 60.
		destroyables[++destroyableCount] = createRope(18, new Point(51, 64), -70, stubBox, topBlockBox, 2);
		destroyables[++destroyableCount] = createRope(16, new Point(128, 47), 60, createObject(3, new Point(175, 19), 0), topBlockBox, 3);
		createStructure(11, new Point(105, 430), 0);
		createStructure(12, new Point(235, 410), 0);
		createObject(7, new Point(490, 225), 0);
		createObject(7, new Point(505, 410), 0);
		placeObject(5, new Point(355, 340), 0);
		placeObject(5, new Point(335, 205), -90);
		placeObject(5, new Point(300, 240), -90);
		placeObject(5, new Point(380, 365), 0);
		placeObject(5, new Point(405, 390), 0);
		placeObject(5, new Point(65, 260), 0);
		placeObject(5, new Point(140, 280), -90);
		placeObject(5, new Point(395, 205), 0);
		placeObject(5, new Point(5, 260), -90);
		createObject(2, new Point(255, 425), 0);
		createObject(2, new Point(110, 445), 0);
		createObject(2, new Point(180, 260), 0);
		createObject(2, new Point(240, 260), 0);
		createObject(2, new Point(260, 260), 0);
		createObject(2, new Point(100, 280), 0);
	}
	
}
