/*
 * Places three zombies on four platforms, hangs a sized object h from two anchors, hangs b1 and b2
 * from two anchors each, and adds a crate at the end. Six joints fill slots 1 to 6 in joints.
 */
package org.valtatec.levels;

import android.graphics.Point;

import org.valtatec.crushthezombiesfree.LevelBase;
import org.jbox2d.dynamics.Body;

public final class Level69 extends LevelBase {

	
	@Override
	public final void buildLevel() {


		addZombie(new Point(25, 384));
		addZombie(new Point(590, 363));
		addZombie(new Point(619, 193));
		
		addPlatform(new Point(41, 444), 0f, 80f);
		addPlatform(new Point(283, 350), 0f, 267f);		
		addPlatform(new Point(563, 421), 0f, 130f);		
		addPlatform(new Point(520, 252), 0f, 310f);		
		
		Body h = addSizedObject(11, new Point(257, 268), 0f, 200f);
		jointCount = 0;
		// h's anchors at x 178 and 338 centre on 258, one off h's x of 257, and both joints share
		// length 116.
		joints[++jointCount] = addJointWithLength(16, new Point(178, 209), 0f, addObject(3, new Point(178, 148), 0f), h, 1, 116);
		joints[++jointCount] = addJointWithLength(16, new Point(338, 209), 0f, addObject(3, new Point(338, 148), 0f), h, 2, 116);
		
		Body b1 = addBody(0, new Point(94, 166));
		Body b2 = addBody(0, new Point(499, 178));
		
		// The b1 pair pass 15 rather than 16 as the first argument and use the longest length in
		// this level, 131, with anchors high at y 39.
		joints[++jointCount] = addJointWithLength(15, new Point(63, 99), -25f, addObject(3, new Point(36, 39), 0f), b1, 3, 131);
		joints[++jointCount] = addJointWithLength(15, new Point(133, 99), 25f, addObject(3, new Point(164, 39), 0f), b1, 4, 131);
		
		joints[++jointCount] = addJointWithLength(16, new Point(469, 136), -33f, addObject(3, new Point(446, 100), 0f), b2, 5, 84);
		joints[++jointCount] = addJointWithLength(16, new Point(533, 136), 33f, addObject(3, new Point(559, 100), 0f), b2, 6, 84);
		
		// The crate is added last, after every joint has been created.
		addBox(new Point(192, 319), 0f);
		
	}
	
	
	@Override public final String getLevelName() { return "level69"; }

}
