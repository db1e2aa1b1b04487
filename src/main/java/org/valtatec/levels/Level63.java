/*
 * Builds a single-zombie level. It has a platform sloped at 9 degrees and two platforms turned 90
 * degrees near the zombie, a sized object h hung from one anchor, a body b hung from another, two
 * loose bodies, and a second sized object added after the joints.
 */
package org.valtatec.levels;

import android.graphics.Point;

import org.valtatec.crushthezombiesfree.LevelBase;
import org.jbox2d.dynamics.Body;

public final class Level63 extends LevelBase {

	
	@Override
	public final void buildLevel() {
		
		addZombie(new Point(612, 370));
		addPlatform(new Point(38, 344), 0f, 74f);
		addPlatform(new Point(579, 428), 0f, 123f);
		addPlatform(new Point(549, 249), 90f, 197f);
		addPlatform(new Point(549, 412), 90f, 54f);
		
		addPlatform(new Point(334, 396), 9f, 376f);
		
		Body h = addSizedObject(11, new Point(91, 328), 0f, 180f);		
		Body b = addBody(0, new Point(314, 161));
		addBody(0, new Point(49, 298));
		addBody(0, new Point(129, 298));
		
		jointCount = 0;
		joints[++jointCount] = addJointWithLength(16, new Point(151, 267), 0f, addObject(3, new Point(152, 205), 0f), h, 1, 116);
		joints[++jointCount] = addJointWithLength(16, new Point(289, 118), -30f, addObject(3, new Point(267, 81), 0f), b, 2, 82);
		
		// This object shares h's x and sits 56 higher (328 - 272), and no joint refers to it.
		addSizedObject(11, new Point(91, 272), 0f, 180f);
		
	}
	
	@Override public final String getLevelName() { return "level63"; }

}
