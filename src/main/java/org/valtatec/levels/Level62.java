/*
 * Places four zombies on four platforms, hangs b1 between two anchor objects, and stacks two
 * crates on a sized object b2 that hangs from two anchors at equal height. Four joints fill joints
 * slots 1 to 4.
 */
package org.valtatec.levels;

import android.graphics.Point;

import org.valtatec.crushthezombiesfree.LevelBase;
import org.jbox2d.dynamics.Body;

public final class Level62 extends LevelBase {

	

	@Override
	public final void buildLevel() {

		addZombie(new Point(247, 371));
		addZombie(new Point(404, 371));
		addZombie(new Point(518, 371));
		addZombie(new Point(475, 256));
		
		addPlatform(new Point(142, 329), 0f, 200f);
		addPlatform(new Point(215, 433), 0f, 132f);
		addPlatform(new Point(517, 316), 0f, 132f);
		addPlatform(new Point(468, 431), 0f, 200f);
		
		Body b1 = addBody(0, new Point(132, 182));
		
		jointCount = 0;
		joints[++jointCount] = addJointWithLength(16, new Point(105, 134), -29f, addObject(3, new Point(80, 88), 0f), b1, 1, 101);
		// Here the anchor is the fifth argument rather than the fourth, so b1 comes first in this
		// joint.
		joints[++jointCount] = addJointWithLength(16, new Point(193, 182), -90f, b1, addObject(3, new Point(237, 182), 0f), 2, 93);
		
		// Both crates share x 332 and are added before b2, which sits directly below them
		// at (331, 181).
		addBox(new Point(332, 111), 0f);
		addBox(new Point(332, 152), 0f);
		Body b2 = addSizedObject(12, new Point(331, 181), 0f, 132f);
		
		// Both b2 joints share length 129 and anchor height 50, at x 279 and 384, which centre on
		// (279+384)/2 = 331.5, matching b2's x of 331.
		joints[++jointCount] = addJointWithLength(16, new Point(279, 115), 0f, addObject(3, new Point(279, 50), 0f), b2, 3, 129);
		joints[++jointCount] = addJointWithLength(16, new Point(384, 115), 0f, addObject(3, new Point(384, 50), 0f), b2, 4, 129);
		
	}
	
	@Override public final String getLevelName() { return "level62"; }
}
