/*
 * Builds level 31, reported as "level31": five zombies, two dynamic bodies chained under one
 * anchor, and three hanging bodies linked end to end between two anchors, with static supports and
 * one box. The seven joints fill slots 1 to 7, and each body they use is stored in a local above
 * them.
 */
package org.valtatec.levels;

import android.graphics.Point;

import org.valtatec.crushthezombiesfree.LevelBase;
import org.jbox2d.dynamics.Body;

public final class Level31 extends LevelBase{

	@Override
	public final String getLevelName() {
		return "level31";
	}

	@Override
	public final void buildLevel() {

		addZombie(new Point(226, 420));

		addZombie(new Point(588, 359));

		addZombie(new Point(530, 110));

		addZombie(new Point(450, 390));

		addZombie(new Point(25, 285));

		Body localBody1 = createBody(0, new Point(39, 38));

		Body localBody2 = createBody(1, new Point(29, 107));

		// The returned body is not stored because no joint refers to it.
		createHangingBody(11, new Point(455, 435), 0);

		Body localBody4 = createHangingBody(13, new Point(470, 280), 5);

		Body localBody5 = createHangingBody(13, new Point(600, 215), -55);

		Body localBody6 = createHangingBody(13, new Point(545, 265), -30);

		

		// Joints are stored from index 1
		this.jointCount = 0;

		this.joints[(++this.jointCount)] = createJoint(18, new Point(38, 15), 0.0F, createStaticBody(3, new Point(37, -1), 0.0F), localBody1, 1);

		this.joints[(++this.jointCount)] = createJoint(17, new Point(27, 68), 0.0F, localBody1, localBody2, 2);

		this.joints[(++this.jointCount)] = createJoint(15, new Point(130, 42), 95, createStaticBody(3, new Point(208, 47), 0.0F), localBody1, 3);

		// Joints 4 to 7 form one chain: the anchor at (418, 260), localBody4, localBody6,
		// localBody5, then the anchor at (628, 165). The middle joints pass the bodies in chain
		// order, not in the order they were created.
		this.joints[(++this.jointCount)] = createJoint(18, new Point(430, 270), -55, createStaticBody(3, new Point(418, 260), 0.0F), localBody4, 4);

		this.joints[(++this.jointCount)] = createJoint(18, new Point(505, 280), -100, localBody4, localBody6, 5);

		this.joints[(++this.jointCount)] = createJoint(18, new Point(575, 245), -130, localBody6, localBody5, 6);

		this.joints[(++this.jointCount)] = createJoint(18, new Point(622, 179), 25, createStaticBody(3, new Point(628, 165), 0.0F), localBody5, 7);

		createStaticBody(2, new Point(529, 160), 0.0F);

		createStaticBody(2, new Point(25, 335), 0.0F);

		createStaticBody(7, new Point(295, 471), 0.0F);

		createStaticBody(7, new Point(520, 450), 0.0F);

		// These two static bodies at x 630 and 631 are not passed to any joint, unlike the inline
		// anchors of the same type.
		createStaticBody(3, new Point(630, 132), 0.0F);

		createStaticBody(3, new Point(631, 102), 0.0F);

		addBox(new Point(590, 421), 0);
	}
}
