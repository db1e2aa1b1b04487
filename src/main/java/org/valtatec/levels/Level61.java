/*
 * Builds a level of five zombies, each above its own platform, and a chain of three bodies hung
 * between two anchor objects by four length-limited joints stored in joints slots 1 to 4.
 */
package org.valtatec.levels;

import android.graphics.Point;

import org.valtatec.crushthezombiesfree.LevelBase;
import org.jbox2d.dynamics.Body;

public final class Level61 extends LevelBase {

	
	@Override
	public final void buildLevel() {
		
		addZombie(new Point(65, 367));
		addZombie(new Point(145, 299));
		addZombie(new Point(214, 358));
		addZombie(new Point(284, 334));
		addZombie(new Point(389, 389));
		
		addPlatform(new Point(64, 429), 0f, 80f);
		addPlatform(new Point(143, 359), 0f, 80f);
		addPlatform(new Point(212, 419), 0f, 80f);
		addPlatform(new Point(284, 396), 0f, 80f);
		addPlatform(new Point(384, 447), 0f, 80f);
		
		Body b1 = addBody(0, new Point(405, 127));
		Body b2 = addBody(0, new Point(481, 162));
		Body b3 = addBody(0, new Point(550, 137));
		
		jointCount = 0;
		joints[++jointCount] = addJointWithLength(16, new Point(379, 90), -35f, addObject(3, new Point(358, 59), 0f), b1, 1, 70);
		// b1 and b2 are joined to each other directly, as b2 and b3 are next, so b1 to b3 form one
		// chain between the anchors at (358, 59) and (599, 57).
		joints[++jointCount] = addJointWithLength(16, new Point(442, 146), -60f, b1, b2, 2, 62);		
		joints[++jointCount] = addJointWithLength(16, new Point(517, 152), 64f, b3, b2, 3, 55);		
		joints[++jointCount] = addJointWithLength(16, new Point(577, 92), 32f, addObject(3, new Point(599, 57), 0f), b3, 4, 85);
		
	}	
	@Override public final String getLevelName() { return "level61"; }

}
