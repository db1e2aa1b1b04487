/*
 * Builds level 41: three zombies, three wall boxes each hung by two ropes of explicit length, and
 * six type-2 objects. leftWallBox is made with a different first argument (1) from the other two
 * (0).
 */
package org.valtatec.levels;

import android.graphics.Point;

import org.valtatec.crushthezombiesfree.LevelBase;
import org.jbox2d.dynamics.Body;

public final class Level41 extends LevelBase
{
	@Override
	public final String getLevelName()
	{
		return "level41";
	} 

	@Override
	public final void buildLevel()
	{
		addZombie(new Point(120, 311));
		addZombie(new Point(280, 371));
		addZombie(new Point(545, 350));
		Body rightWallBox = createBox(0, new Point(202, 198));
		Body middleWallBox = createBox(0, new Point(351, 198));
		Body leftWallBox = createBox(1, new Point(512, 198));
		destroyableCount = 0;
		// Every rope takes the anchor first. Angles near -50 go with an anchor left of its box and
		// angles near 30 with one to its right, and the left-side rope always has the longer
		// length.
		destroyables[++destroyableCount] = createRopeWithLength(16, new Point(143, 153), -49, createObject(3, new Point(94, 112), 0), rightWallBox, 1, 125f);
		destroyables[++destroyableCount] = createRopeWithLength(16, new Point(229, 148), 29, createObject(3, new Point(248, 111), 0), rightWallBox, 2, 83f);
		// The point (248, 111) is passed to a second createObject call here, as is (405, 111)
		// below, instead of reusing one body.
		destroyables[++destroyableCount] = createRopeWithLength(16, new Point(298, 154), -50, createObject(3, new Point(248, 111), 0), middleWallBox, 3, 127f);
		destroyables[++destroyableCount] = createRopeWithLength(16, new Point(385, 149), 30, createObject(3, new Point(405, 111), 0), middleWallBox, 4, 85f);
		destroyables[++destroyableCount] = createRopeWithLength(16, new Point(452, 154), -50, createObject(3, new Point(405, 111), 0), leftWallBox, 5, 125f);
		destroyables[++destroyableCount] = createRopeWithLength(16, new Point(537, 149), 30, createObject(3, new Point(555, 112), 0), leftWallBox, 6, 85f);
		createObject(2, new Point(59, 371), 0);
		createObject(2, new Point(112, 371), 0);
		createObject(2, new Point(236, 434), 0);
		createObject(2, new Point(281, 434), 0);
		createObject(2, new Point(528, 412), 0);
		createObject(2, new Point(575, 412), 0);
	}

}
