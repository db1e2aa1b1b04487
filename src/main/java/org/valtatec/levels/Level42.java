/*
 * Builds level 42: three zombies, two side structures each hung by two ropes of explicit length, a
 * middle structure of explicit size hung by two vertical ropes, and three planks below.
 */
package org.valtatec.levels;

import android.graphics.Point;

import org.valtatec.crushthezombiesfree.LevelBase;
import org.jbox2d.dynamics.Body;

public final class Level42 extends LevelBase
{
	@Override
	public final String getLevelName()
	{
		return "level42";
	} 

	@Override
	public final void buildLevel()
	{
		addZombie(new Point(127, 345));
		addZombie(new Point(199, 345));
		addZombie(new Point(539, 345));
		Body leftStructureBox = createBox(0, new Point(113, 147));
		Body rightStructureBox = createBox(0, new Point(522, 153));
		destroyableCount = 0;
		destroyables[++destroyableCount] = createRopeWithLength(16, new Point(67, 100), -43, createObject(3, new Point(30, 60), 0), leftStructureBox, 1, 106f);
		destroyables[++destroyableCount] = createRopeWithLength(16, new Point(164, 101), 45, createObject(3, new Point(204, 60), 0), leftStructureBox, 2, 115f);
		destroyables[++destroyableCount] = createRopeWithLength(16, new Point(472, 103), -44, createObject(3, new Point(430, 60), 0), rightStructureBox, 3, 117f);
		destroyables[++destroyableCount] = createRopeWithLength(16, new Point(573, 103), 44, createObject(3, new Point(612, 60), 0), rightStructureBox, 4, 117f);
		// Created after the first four ropes but before its own two, which take it as an argument.
		// The sized call adds a float (133) that createStructure lacks.
		Body middleStructureBox = createSizedStructure(12, new Point(309, 270), 0, 133f);
		// The anchors at x 255 and 366 sit either side of the structure at x 309, both 80 above
		// the rope point, and both ropes take length 156.
		destroyables[++destroyableCount] = createRopeWithLength(15, new Point(255, 192), 0, createObject(3, new Point(255, 112), 0), middleStructureBox, 5, 156f);
		destroyables[++destroyableCount] = createRopeWithLength(15, new Point(366, 192), 0, createObject(3, new Point(366, 112), 0), middleStructureBox, 6, 156f);
		createPlank(new Point(118, 272), 0, 234f);
		createPlank(new Point(514, 272), 0, 257f);
		createPlank(new Point(336, 406), 0, 532f);
	}

}
