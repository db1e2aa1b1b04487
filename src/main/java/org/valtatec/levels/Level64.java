/*
 * Sets three zombies on three platforms and hangs three bodies: b1 and b3 each from two anchors,
 * and b2 from one. Joints fill slots 1 to 5 in joints.
 */
package org.valtatec.levels;

import android.graphics.Point;

import org.valtatec.crushthezombiesfree.LevelBase;
import org.jbox2d.dynamics.Body;

public final class Level64 extends LevelBase {

	
	@Override
	public final void buildLevel() {

	
		addZombie(new Point(99, 330));
		addZombie(new Point(421, 330));
		addZombie(new Point(489, 330));
		
		addPlatform(new Point(103, 394), 0f, 80f);
		addPlatform(new Point(453, 393), 0f, 200f);
		addPlatform(new Point(467, 273), 0f, 265f);

		
		Body b1 = addBody(0, new Point(132, 241));
		Body b2 = addBody(0, new Point(292, 190));
		Body b3 = addBody(0, new Point(464, 148));
		
		jointCount = 0;
		joints[++jointCount] = addJointWithLength(16, new Point(96, 191), -35f, addObject(3, new Point(66, 147), 0f), b1, 1, 103);
		joints[++jointCount] = addJointWithLength(16, new Point(185, 192), 44f, addObject(3, new Point(228, 147), 0f), b1, 2, 122);
		// Angle 0 is used where anchor and body share nearly one x, here 291 and 292. The tilted
		// joints before and after it have their anchors off to one side of their body.
		joints[++jointCount] = addJointWithLength(16, new Point(291, 119), 0f, addObject(3, new Point(291, 64), 0f), b2, 3, 108);		
		joints[++jointCount] = addJointWithLength(16, new Point(411, 112), -53f, addObject(3, new Point(367, 78), 0f), b3, 4, 108);
		joints[++jointCount] = addJointWithLength(16, new Point(506, 111), 45f, addObject(3, new Point(536, 78), 0f), b3, 5, 88);
		
	}
	
	
	@Override public final String getLevelName() { return "level64"; }

}
