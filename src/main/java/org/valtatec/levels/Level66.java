/*
 * Builds a level where a platform is returned as a body, b1, and used as one end of a joint. A
 * sized object b2 hangs from two anchors, another sized object b3 is tied to both b2 and b1, and a
 * separate body b4 hangs from two anchors. Six joints fill slots 1 to 6.
 */
package org.valtatec.levels;

import android.graphics.Point;

import org.valtatec.crushthezombiesfree.LevelBase;
import org.jbox2d.dynamics.Body;

public final class Level66 extends LevelBase {

	
	@Override
	public final void buildLevel() {

	
		addZombie(new Point(109, 384));
		addZombie(new Point(240, 384));
		addZombie(new Point(557, 377));
		addZombie(new Point(549, 164));
		
		addPlatform(new Point(116, 443), 0f, 80f);
		addPlatform(new Point(241, 443), 0f, 80f);
		addPlatform(new Point(569, 435), 0f, 80f);
		
		addPlatform(new Point(96, 216), 0f, 160f);
		
		Body b1 = addPlatform(new Point(494, 224), 0f, 200f);
		Body b2 = addSizedObject(12, new Point(320, 216), 0f, 132f);
		Body b3 = addSizedObject(12, new Point(373, 287), 0f, 132f);		
		
		jointCount = 0;
		joints[++jointCount] = addJointWithLength(16, new Point(266, 160), 0f, addObject(3, new Point(266, 103), 0f), b2, 1, 111);
		joints[++jointCount] = addJointWithLength(16, new Point(374, 160), 0f, addObject(3, new Point(374, 103), 0f), b2, 2, 111);
		// These two joints pass 17 as the first argument and link b3 to b2 and to the platform b1,
		// rather than to an anchor.
		joints[++jointCount] = addJointWithLength(17, new Point(320, 253), 0f, b2, b3, 3, 69);		
		joints[++jointCount] = addJointWithLength(17, new Point(427, 258), 0f, b1, b3, 4, 60);		
		
		Body b4 = addBody(0, new Point(96, 133));
		
		joints[++jointCount] = addJointWithLength(16, new Point(53, 96), -45f, addObject(3, new Point(20, 61), 0f), b4, 5, 93);
		joints[++jointCount] = addJointWithLength(16, new Point(139, 96), 45f, addObject(3, new Point(171, 61), 0f), b4, 6, 93);
		
	}
	
	@Override public final String getLevelName() { return "level66"; }

}
