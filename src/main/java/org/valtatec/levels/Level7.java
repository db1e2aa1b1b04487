/*
 * Builds the level from a movable object, four zombies, three objects of one kind and a body b. b
 * is held by two addJoint links: one to an anchor above it and one to an anchor up and to its
 * right. release is overridden to do nothing.
 */
package org.valtatec.levels;

import android.graphics.Point;

import org.valtatec.crushthezombiesfree.LevelBase;
import org.jbox2d.dynamics.Body;

public final class Level7 extends LevelBase {

	
	@Override
	public final void release() {}

	@Override
	public final void buildLevel() {
		
		addMovableObject(11, new Point(488, 240), 0f);
		
		addZombie(new Point(327, 335));
		addZombie(new Point(402, 335));
		addZombie(new Point(516, 193));
		addZombie(new Point(555, 194));
		
		Body b = addBody(0, new Point(36, 54));
		addObject(7, new Point(363, 386), 0f);
		addObject(7, new Point(268, 121), 5f);
		addObject(7, new Point(557, 256), 0f);
		
		jointCount = 0;
		joints[++jointCount] = addJoint(18, new Point(35, 29), 0f, addObject(3, new Point(33, 10), 0f), b, 1);
		// Here b is the fourth argument and the anchor the fifth, the reverse of the joint above.
		joints[++jointCount] = addJoint(17, new Point(73, 44), -110f, b, addObject(3, new Point(105, 28), 0f), 2);
		
	}

	@Override public final String getLevelName() { return "level7"; }
}
