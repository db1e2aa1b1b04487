/*
 * Lays out four zombies and six platforms, two of them turned 90 degrees, then builds two hanging
 * groups. b1 and b2 are tied to each other and each to one anchor, while b3 is held between two
 * anchors. Joints go into joints from slot 1 upward.
 */
package org.valtatec.levels;

import android.graphics.Point;

import org.valtatec.crushthezombiesfree.LevelBase;
import org.jbox2d.dynamics.Body;

public final class Level59 extends LevelBase {

	
	@Override
	public final void buildLevel() {
		
		addZombie(new Point(84, 378));				
		addZombie(new Point(432, 378));
		addZombie(new Point(486, 275));
		addZombie(new Point(419, 176));
		
		addPlatform(new Point(320, 438), 0f, 530f);
		addPlatform(new Point(448, 333), 0f, 133f);
		addPlatform(new Point(535, 369), 0f, 77f);
		addPlatform(new Point(434, 234), 0f, 107f);
		addPlatform(new Point(507, 347), 90f, 30f);
		addPlatform(new Point(558, 347), 90f, 30f);
		
		Body b1 = addBody(0, new Point(109, 173));
		Body b2 = addBody(0, new Point(209, 173));
		Body b3 = addBody(0, new Point(489, 126));
		
		jointCount = 0;
		joints[++jointCount] = addJointWithLength(16, new Point(75, 126), -37f, addObject(3, new Point(46, 87), 0f), b1, 1, 98);
		// This joint links two hung bodies directly, so b2 must already exist. Together with the
		// joints on either side, it forms one span from anchor to anchor.
		joints[++jointCount] = addJointWithLength(16, new Point(159, 172), 90f, b2, b1, 2, 70);
		joints[++jointCount] = addJointWithLength(16, new Point(245, 124), 39f, addObject(3, new Point(274, 86), 0f), b2, 3, 97);
		joints[++jointCount] = addJointWithLength(16, new Point(427, 102), -60f, addObject(3, new Point(379, 73), 0f), b3, 4, 112);
		joints[++jointCount] = addJointWithLength(16, new Point(532, 98), 43f, addObject(3, new Point(562, 59), 0f), b3, 5, 98);
		
	}

	@Override public final String getLevelName() { return "level59"; }
}
