/*
 * Builds level 36: three zombies, a square box held by two ropes, three triangles chained between
 * two anchors, and loose objects, including type-5 ones set with placeObject.
 */
package org.valtatec.levels;

import android.graphics.Point;

import org.valtatec.crushthezombiesfree.LevelBase;
import org.jbox2d.dynamics.Body;

public final class Level36 extends LevelBase
{
	@Override
	public final String getLevelName()
	{
		return "level36";
	} 

	@Override
	public final void buildLevel()
	{
		addZombie(new Point(370, 380));
		addZombie(new Point(65, 365));
		addZombie(new Point(615, 255));
		Body squareBox = createBox(0, new Point(590, 90));
		destroyableCount = 0;
		destroyables[++destroyableCount] = createRope(18, new Point(590, 60), 0, createObject(3, new Point(590, 45), 0), squareBox, 1);
		destroyables[++destroyableCount] = createRope(17, new Point(550, 90), 90, squareBox, createObject(3, new Point(515, 90), 0), 2);
		// The triangles must exist before their ropes, which is why these three calls come ahead
		// of the chain's stores.
		Body triangleBox1 = createStructure(13, new Point(262, 262), 0);
		Body triangleBox2 = createStructure(13, new Point(338, 244), -25);
		Body triangleBox3 = createStructure(13, new Point(400, 195), -55);
		// Chain order is anchor, triangleBox1, triangleBox2, triangleBox3, anchor. Each angle is
		// positive because every second body lies left of the first, for example triangleBox2 at x
		// 338 to triangleBox1 at x 262 with angle 70.
		destroyables[++destroyableCount] = createRope(18, new Point(225, 260), 105, triangleBox1, createObject(3, new Point(210, 255), 0), 3);
		destroyables[++destroyableCount] = createRope(18, new Point(301, 259), 70, triangleBox2, triangleBox1, 4);
		destroyables[++destroyableCount] = createRope(18, new Point(375, 224), 55, triangleBox3, triangleBox2, 5);
		destroyables[++destroyableCount] = createRope(18, new Point(422, 160), 25, createObject(3, new Point(429, 141), 0), triangleBox3, 6);
		createObject(7, new Point(105, 289), 0);
		createObject(7, new Point(380, 470), 0);
		createObject(7, new Point(130, 415), 0);
		createObject(2, new Point(610, 305), 0);
		createObject(2, new Point(640, 145), 0);
		createObject(4, new Point(200, 445), 0);
		createObject(4, new Point(200, 485), 0);
		placeObject(5, new Point(600, 165), -90);
		addBox(new Point(370, 440), 0);
	}
	
}
