/*
 * Builds level 44: four zombies, three planks, loose objects, and three boxes hung by six ropes of
 * explicit length.
 */
package org.valtatec.levels;

import android.graphics.Point;

import org.valtatec.crushthezombiesfree.LevelBase;
import org.jbox2d.dynamics.Body;

public final class Level44 extends LevelBase
{
	@Override
	public final String getLevelName()
	{
		return "level44";
	} 

	@Override
	public final void buildLevel()
	{
		addZombie(new Point(93, 347));
		addZombie(new Point(357, 262));
		addZombie(new Point(496, 345));
		addZombie(new Point(596, 211));
		createPlank(new Point(73, 409), 0, 106f);
		createPlank(new Point(388, 406), 0, 267f);
		createPlank(new Point(582, 272), 0, 81f);
		createObject(3, new Point(324, 338), 0);
		createStructure(11, new Point(308, 320), 0);
		Body leftBlockBox = createBox(0, new Point(71, 170));
		Body rightBlockBox = createBox(0, new Point(267, 170));
		Body XStructureBox = createBox(0, new Point(422, 161));
		destroyableCount = 0;
		// Each block hangs straight from an anchor at angle 0. Ropes 3 and 4 then tie both blocks
		// sideways to anchors at (176, 170), between them.
		destroyables[++destroyableCount] = createRopeWithLength(16, new Point(71, 118), 0, createObject(3, new Point(71, 74), 0), leftBlockBox, 1, 84f);
		destroyables[++destroyableCount] = createRopeWithLength(16, new Point(265, 118), 0, createObject(3, new Point(267, 74), 0), rightBlockBox, 2, 84f);
		destroyables[++destroyableCount] = createRopeWithLength(16, new Point(135, 169), 90, createObject(3, new Point(176, 170), 0), leftBlockBox, 3, 89f);
		// The block comes first here and the anchor second. Since the anchor lies left of the
		// block (176 against 267), the angle is 90, as in the previous rope.
		destroyables[++destroyableCount] = createRopeWithLength(16, new Point(215, 169), 90, rightBlockBox, createObject(3, new Point(176, 170), 0), 4, 75f);
		// The X structure hangs from anchors to its left and right at -37 and 37, both ropes 90
		// long.
		destroyables[++destroyableCount] = createRopeWithLength(16, new Point(388, 115), -37, createObject(3, new Point(361, 78), 0), XStructureBox, 5, 90f);
		destroyables[++destroyableCount] = createRopeWithLength(16, new Point(459, 115), 37, createObject(3, new Point(488, 78), 0), XStructureBox, 6, 90f);
	}
}
