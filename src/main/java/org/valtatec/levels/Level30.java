/*
 * Builds level 30, reported as "level30": six zombies, two dynamic bodies chained to each other
 * and to two anchors, a hanging body held by two anchors, and static ledges and supports. All
 * three jointed bodies are created before jointCount is reset, and the joints fill slots 1 to 5 in
 * order.
 */
package org.valtatec.levels;

import android.graphics.Point;

import org.valtatec.crushthezombiesfree.LevelBase;
import org.jbox2d.dynamics.Body;

public final class Level30 extends LevelBase{

	@Override
	public final String getLevelName() {
		return "level30";
	}

	@Override
	public final void buildLevel() {

		addZombie(new Point(119, 304));

		addZombie(new Point(495, 330));

		addZombie(new Point(570, 155));

		addZombie(new Point(520, 155));

		addZombie(new Point(400, 155));

		addZombie(new Point(360, 155));

		Body localBody1 = createBody(0, new Point(54, 46));

		Body localBody2 = createBody(0, new Point(102, 59));

		

		Body localBody3 = createHangingBody(11, new Point(385, 200), 0);

		

		// Joints are stored from index 1
		this.jointCount = 0;

		this.joints[(++this.jointCount)] = createJoint(18, new Point(43, 24), -25, createStaticBody(3, new Point(35, 5), 0.0F), localBody1, 1);

		// This joint connects the two dynamic bodies, with localBody2 passed first. localBody1 is
		// held by the anchor at (35, 5) and localBody2 by the anchor at (196, 12).
		this.joints[(++this.jointCount)] = createJoint(18, new Point(78, 53), 105, localBody2, localBody1, 2);

		this.joints[(++this.jointCount)] = createJoint(16, new Point(154, 32), 60, createStaticBody(3, new Point(196, 12), 0.0F), localBody2, 3);

		// Joints 4 and 5 hang localBody3 from anchors at x 300 and 470; their midpoint, (300 +
		// 470) / 2 = 385, matches the body's x.
		this.joints[(++this.jointCount)] = createJoint(15, new Point(300, 120), 0.0F, createStaticBody(3, new Point(300, 40), 0.0F), localBody3, 4);

		this.joints[(++this.jointCount)] = createJoint(15, new Point(470, 120), 0.0F, createStaticBody(3, new Point(470, 40), 0.0F), localBody3, 5);

		createStaticBody(7, new Point(200, 205), 0);

		createStaticBody(7, new Point(410, 380), 0);

		createStaticBody(7, new Point(165, 355), 0);

		createStaticBody(2, new Point(510, 205), 0.0F);

		createStaticBody(2, new Point(20, 205), 0.0F);

		createStaticBody(2, new Point(80, 205), 0.0F);

		createStaticBody(2, new Point(570, 205), 0.0F);

		// Unlike the other type 2 supports here, this one is given an angle of 90.
		createStaticBody(2, new Point(330, 330), 90.0F);
	}
}
