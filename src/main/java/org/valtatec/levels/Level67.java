/*
 * Places four zombies on six platforms, one tilted 43 degrees, then hangs a sized object b1 from
 * two anchors and three bodies b2 to b4 from one or two anchors each. Six joints fill joints slots
 * 1 to 6, with the sixth argument matching each slot.
 */
package org.valtatec.levels;

import android.graphics.Point;

import org.valtatec.crushthezombiesfree.LevelBase;
import org.jbox2d.dynamics.Body;

public final class Level67 extends LevelBase {

	
	@Override
	public final void buildLevel() {


		addZombie(new Point(125, 358));
		addZombie(new Point(257, 358));
		addZombie(new Point(566, 378));
		addZombie(new Point(556, 185));
		
		addPlatform(new Point(44, 374), 43f, 128f);		
		addPlatform(new Point(122, 419), 0f, 80f);
		addPlatform(new Point(257, 419), 0f, 80f);		
		addPlatform(new Point(565, 439), 0f, 80f);		
		addPlatform(new Point(219, 239), 0f, 267f);		
		addPlatform(new Point(543, 243), 0f, 106f);		
		
		// These two objects come from the same call used for anchors, but they are kept in no
		// variable and sit at larger y than b1, with no joint referring to them.
		addObject(3, new Point(391, 310), 0f);
		addObject(3, new Point(465, 327), 0f);
		Body b1 = addSizedObject(12, new Point(421, 235), 0f, 132f);		
		
		jointCount = 0;
		joints[++jointCount] = addJointWithLength(16, new Point(368, 191), 0f, addObject(3, new Point(368, 139), 0f), b1, 1, 98);
		joints[++jointCount] = addJointWithLength(16, new Point(474, 191), 0f, addObject(3, new Point(474, 139), 0f), b1, 2, 98);
	
		Body b2 = addBody(0, new Point(116, 155));
		Body b3 = addBody(0, new Point(261, 154));
		Body b4 = addBody(0, new Point(422, 155));
		
		
		joints[++jointCount] = addJointWithLength(16, new Point(117, 97), 0f, addObject(3, new Point(115, 54), 0f), b2, 3, 86);
		// b3 hangs from anchors at x 214 and 308 with angles -25 and 25 and equal length 93,
		// mirrored around its x of 261: (214+308)/2 = 261.
		joints[++jointCount] = addJointWithLength(16, new Point(235, 100), -25f, addObject(3, new Point(214, 54), 0f), b3, 4, 93);
		joints[++jointCount] = addJointWithLength(16, new Point(288, 100), 25f, addObject(3, new Point(308, 54), 0f), b3, 5, 93);
		joints[++jointCount] = addJointWithLength(16, new Point(422, 99), 0f, addObject(3, new Point(422, 54), 0f), b4, 6, 86);
		
	}
	
	
	@Override public final String getLevelName() { return "level67"; }

}
