/*
 * Places three zombies, five platforms and one sized object, then builds a chain. b1 hangs from an
 * anchor and is tied to b2 by a longer joint, b2 hangs from its own anchor, and b3 hangs from two
 * anchors on either side.
 */
package org.valtatec.levels;

import android.graphics.Point;

import org.valtatec.crushthezombiesfree.LevelBase;
import org.jbox2d.dynamics.Body;

public final class Level65 extends LevelBase {

	
	@Override
	public final void buildLevel() {


		addZombie(new Point(64, 381));
		addZombie(new Point(284, 379));
		addZombie(new Point(599, 251));
		
		addPlatform(new Point(121, 445), 0f, 130f);
		addPlatform(new Point(302, 438), 0f, 105f);		
		addPlatform(new Point(299, 303), 0f, 200f);
		addPlatform(new Point(556, 310), 0f, 160f);		
		addPlatform(new Point(549, 195), 0f, 184f);		
		addSizedObject(10, new Point(357, 285), 0f, 181f);
		
		Body b1 = addBody(0, new Point(45, 174));
		Body b2 = addBody(0, new Point(207, 186));
		Body b3 = addBody(0, new Point(360, 129));
		
		jointCount = 0;
		joints[++jointCount] = addJointWithLength(16, new Point(45, 116), 0f, addObject(3, new Point(45, 69), 0f), b1, 1, 89);
		// This link joins two hung bodies directly and is the only joint in this level that passes
		// 15 as the first argument, with the longest length, 162.
		joints[++jointCount] = addJointWithLength(15, new Point(119, 186), -85f, b1, b2, 2, 162);
		
		joints[++jointCount] = addJointWithLength(16, new Point(205, 124), 0f, addObject(3, new Point(207, 73), 0f), b2, 3, 98);		
		
		joints[++jointCount] = addJointWithLength(16, new Point(333, 84), -29f, addObject(3, new Point(312, 46), 0f), b3, 4, 85);		
		joints[++jointCount] = addJointWithLength(16, new Point(393, 84), 29f, addObject(3, new Point(418, 47), 0f), b3, 5, 85);		
	}
	
	
	@Override public final String getLevelName() { return "level65"; }

}
