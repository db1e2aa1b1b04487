/*
 * Builds level 29, reported as "level29": five zombies, a dynamic body on two anchors, a hanging
 * body on two ceiling anchors, a floor of four static segments and two small supports. Both
 * jointed bodies are created before jointCount is reset and the four joints fill slots 1 to 4.
 */
package org.valtatec.levels;

import android.graphics.Point;

import org.valtatec.crushthezombiesfree.LevelBase;
import org.jbox2d.dynamics.Body;

public final class Level29 extends LevelBase{

	@Override
	public final String getLevelName() {
		return "level29";
	}

	@Override
	public final void buildLevel() {

		addZombie(new Point(85, 355));

		addZombie(new Point(124, 419));

		addZombie(new Point(334, 263));

		addZombie(new Point(331, 68));

		addZombie(new Point(601, 419));

		Body localBody1 = createBody(0, new Point(28, 40));

		Body localBody3 = createHangingBody(12, new Point(330, 115), 0);

		// Joints are stored from index 1
		this.jointCount = 0;

		// The anchor sits at y -2, and the joint point at (24, 18) lies between it and the body at
		// (28, 40).
		this.joints[(++this.jointCount)] = createJoint(18, new Point(24, 18), 0.0F, createStaticBody(3, new Point(23, -2), 0.0F), localBody1, 1);

		this.joints[(++this.jointCount)] = createJoint(16, new Point(83, 25), 75, createStaticBody(3, new Point(135, 10), 0.0F), localBody1, 2);

		// Joints 3 and 4 hang localBody3 from anchors at x 285 and 370, on either side of its x of
		// 330.
		this.joints[(++this.jointCount)] = createJoint(16, new Point(285, 65), 0.0F, createStaticBody(3, new Point(285, 10), 0.0F), localBody3, 3);

		this.joints[(++this.jointCount)] = createJoint(16, new Point(370, 65), 0.0F, createStaticBody(3, new Point(370, 10), 0.0F), localBody3, 4);

		// The four floor segments share y 470 and are spaced 180 apart, at x 90, 270, 450 and 630.
		createStaticBody(7, new Point(90, 470), 0);

		createStaticBody(7, new Point(270, 470), 0);

		createStaticBody(7, new Point(450, 470), 0);

		createStaticBody(7, new Point(630, 470), 0);
		
		createStaticBody(2, new Point(334, 315), 0.0F);

		createStaticBody(2, new Point(65, 405), 0.0F);
	}
}
