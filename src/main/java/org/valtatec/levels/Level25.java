/*
 * Builds level 25, reported as "level25": it places six zombies, four bodies made with createBody,
 * a set of static supports and two hanging bodies, then joins bodies to static anchors with eight
 * joints. Each joint's anchor is created inline as an argument, and the bodies kept in locals are
 * the ones later joints take, so those locals must be assigned above the joint lines.
 */
package org.valtatec.levels;

import android.graphics.Point;

import org.valtatec.crushthezombiesfree.LevelBase;
import org.jbox2d.dynamics.Body;

public final class Level25 extends LevelBase{

	@Override
	public final String getLevelName() {
		return "level25";
	}

	@Override
	public final void buildLevel() {
		
		addZombie(new Point(560, 250));

		addZombie(new Point(180, 365));

		addZombie(new Point(240, 345));

		addZombie(new Point(300, 325));

		addZombie(new Point(525, 355));

		addZombie(new Point(465, 335));

		
		Body localBody1 = createBody(0, new Point(570, 142));

		Body localBody2 = createBody(0, new Point(295, 80));

		createBody(0, new Point(490, 230));

	

		createBody(0, new Point(155, 195));
		 
		 

		createStaticBody(2, new Point(180, 415), 0);

		createStaticBody(2, new Point(525, 405), 0);

		createStaticBody(2, new Point(525, 405), 0);

		createStaticBody(2, new Point(465, 385), 0);

		createStaticBody(2, new Point(560, 300), 0);

		createStaticBody(2, new Point(240, 395), 0);

		createStaticBody(2, new Point(300, 375), 0);

		createStaticBody(2, new Point(235, 260), 0);

		createStaticBody(2, new Point(295, 260), 0);

		createStaticBody(3, new Point(90, 210), 0);

		createStaticBody(4, new Point(490, 265), 0);

		Body localBody17 = createHangingBody(12, new Point(70, 170), 0);

		Body localBody18 = createHangingBody(12, new Point(385, 235), 0);

		// Joints are stored from index 1
		this.jointCount = 0;
	

		// Java evaluates the array index before the right-hand side, so jointCount is already 1
		// while createStaticBody and createJoint run for this first joint.
		this.joints[(++this.jointCount)] = createJoint(18, new Point(20, 155), 0.0F, createStaticBody(3, new Point(20, 135), 0.0F), localBody17, 1);

		this.joints[(++this.jointCount)] = createJoint(16, new Point(120, 120), 0.0F, createStaticBody(3, new Point(120, 65), 0.0F), localBody17, 2);

		// The last argument here is 5 while this joint fills slot 3, so that argument is not
		// derived from jointCount; slots 4 to 8 likewise receive 4, 8, 3 and 7.
		this.joints[(++this.jointCount)] = createJoint(16, new Point(335, 185), 0.0F, createStaticBody(3, new Point(335, 135), 0.0F), localBody18, 5);

		this.joints[(++this.jointCount)] = createJoint(16, new Point(435, 185), 0.0F, createStaticBody(3, new Point(435, 135), 0.0F), localBody18, 6);

		placeObject(6, new Point(175, 240), 0);

		placeObject(5, new Point(390, 310), 0);

		placeObject(5, new Point(370, 340), -90);

		this.joints[(++this.jointCount)] = createJoint(18, new Point(295, 55), 0.0F, createStaticBody(3, new Point(295, 40), 0.0F), localBody2, 4);

		this.joints[(++this.jointCount)] = createJoint(18, new Point(571, 120), 0.0F, createStaticBody(3, new Point(571, 102), 0.0F), localBody1, 8);

		// localBody2 gets a second joint here. Its first joint is the one in slot 5, so it now
		// hangs from anchors at (295, 40) and (190, 45).
		this.joints[(++this.jointCount)] = createJoint(16, new Point(240, 60), -70, createStaticBody(3, new Point(190, 45), 0.0F), localBody2, 3);

		this.joints[(++this.jointCount)] = createJoint(16, new Point(518, 127), -70, createStaticBody(3, new Point(471, 109), 0.0F), localBody1, 7);
	}
	
}
