/*
 * Sets four zombies and five platforms, then hangs b1 and b3 from two anchors each and holds a
 * sized movable object h from two more anchors. That gives six joints in joints slots 1 to 6. Two
 * fixed objects, one turned -90 degrees, sit between those groups.
 */
package org.valtatec.levels;

import android.graphics.Point;

import org.valtatec.crushthezombiesfree.LevelBase;
import org.jbox2d.dynamics.Body;

public final class Level60 extends LevelBase {


	
	@Override
	public final void buildLevel() {
		
		addZombie(new Point(36, 356));
		addZombie(new Point(168, 356));
		addZombie(new Point(446, 378));
		addZombie(new Point(608, 345));
		
		addPlatform(new Point(106, 418), 0f, 200f);
		addPlatform(new Point(447, 439), 0f, 80f);
		addPlatform(new Point(606, 406), 0f, 70f);
		addPlatform(new Point(140, 246), 0f, 133f);
		addPlatform(new Point(448, 246), 0f, 133f);
		
		Body b1 = addBody(0, new Point(88, 156));
		addBody(0, new Point(450, 215));
		Body b3 = addBody(0, new Point(579, 249));
		
		jointCount = 0;
		joints[++jointCount] = addJointWithLength(16, new Point(58, 118), -39f, addObject(3, new Point(32, 87), 0f), b1, 1, 80);
		joints[++jointCount] = addJointWithLength(16, new Point(116, 96), 26f, addObject(3, new Point(140, 46), 0f), b1, 2, 114);
		
		joints[++jointCount] = addJointWithLength(16, new Point(580, 182), 0f, addObject(3, new Point(580, 124), 0f), b3, 3, 115);
		// Unlike the other b3 joint, this one passes 15 as the first argument and uses a longer
		// length, 141.
		joints[++jointCount] = addJointWithLength(15, new Point(533, 184), -35f, addObject(3, new Point(493, 126), 0f), b3, 4, 141);
		
		addFixedObject(5, new Point(274, 326), -90f);
		addFixedObject(5, new Point(301, 358), 0f);
		Body h = addMovableObject(11, new Point(293, 225), 0f);
		
		// Both h joints use length 137 and anchors level at y 86, at x 212 and 373, which centre
		// on (212+373)/2 = 292.5, next to h's x of 293.
		joints[++jointCount] = addJointWithLength(15, new Point(212, 157), 0f, addObject(3, new Point(212, 86), 0f), h, 5, 137);
		joints[++jointCount] = addJointWithLength(15, new Point(373, 157), 0f, addObject(3, new Point(373, 86), 0f), h, 6, 137);
		
	}

	
	
	@Override public final String getLevelName() { return "level60"; }
}
