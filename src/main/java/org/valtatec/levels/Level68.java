/*
 * Sets five zombies and six platforms, two sized objects each hung from two anchors, and three
 * bodies hung from one or two anchors each. Eight joints fill joints slots 1 to 8, but the sixth
 * argument follows a separate numbering.
 */
package org.valtatec.levels;

import android.graphics.Point;

import org.valtatec.crushthezombiesfree.LevelBase;
import org.jbox2d.dynamics.Body;

public final class Level68 extends LevelBase {

	
	@Override
	public final void buildLevel() {


		addZombie(new Point(25, 190));
		addZombie(new Point(148, 289));		
		addZombie(new Point(413, 378));
		addZombie(new Point(554, 381));
		addZombie(new Point(619, 219));
		
		addPlatform(new Point(413, 440), 0f, 80f);		
		addPlatform(new Point(554, 442), 0f, 80f);
		addPlatform(new Point(218, 349), 0f, 200f);
		addPlatform(new Point(130, 251), 0f, 260f);		
		addPlatform(new Point(392, 267), 0f, 80f);
		addPlatform(new Point(614, 277), 0f, 50f);
		
		addObject(3, new Point(493, 355), 0f);
		
		Body b1 = addSizedObject(12, new Point(309, 202), 0f, 120f);
		jointCount = 0;
		// Slots take joints in call order, 1 to 8, while the sixth argument runs 4, 5, 7, 8, 1, 2,
		// 3, 6. Code that reads joints by index cannot assume the two match.
		joints[++jointCount] = addJointWithLength(16, new Point(259, 155), 0f, addObject(3, new Point(259, 109), 0f), b1, 4, 90);
		joints[++jointCount] = addJointWithLength(16, new Point(359, 155), 0f, addObject(3, new Point(359, 109), 0f), b1, 5, 90);	
		
		Body b2 = addSizedObject(12, new Point(514, 270), 0f, 132f);
		
		// b2's anchors at x 459 and 566 centre on 512.5, close to b2's x of 514, and both joints
		// use length 112.
		joints[++jointCount] = addJointWithLength(16, new Point(459, 216), 0f, addObject(3, new Point(459, 158), 0f), b2, 7, 112);
		joints[++jointCount] = addJointWithLength(16, new Point(566, 216), 0f, addObject(3, new Point(566, 158), 0f), b2, 8, 112);
		
		Body b3 = addBody(0, new Point(134, 163));
		Body b4 = addBody(0, new Point(308, 124));
		Body b5 = addBody(0, new Point(516, 164));
		
		joints[++jointCount] = addJointWithLength(16, new Point(108, 123), -32f, addObject(3, new Point(85, 86), 0f), b3, 1, 83);
		joints[++jointCount] = addJointWithLength(16, new Point(160, 123), 32f, addObject(3, new Point(178, 87), 0f), b3, 2, 83);
		// This anchor sits only 77 above b4 (124 - 47) and the joint has the shortest length in
		// this level, 60.
		joints[++jointCount] = addJointWithLength(16, new Point(309, 78), 0f, addObject(3, new Point(309, 47), 0f), b4, 3, 60);
		joints[++jointCount] = addJointWithLength(16, new Point(515, 105), 0f, addObject(3, new Point(515, 61), 0f), b5, 6, 90);
		
		
		
		
	}
	
	
	
	@Override public final String getLevelName() { return "level68"; }

}
