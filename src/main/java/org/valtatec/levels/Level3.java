/*
 * Builds level 3, reported as "level3": two static ledges, two dynamic bodies each held by two
 * joints, and three zombies added after the joints, the reverse of the order other levels use. The
 * first ledge is kept in localBody1 because joint 4 ties localBody4 to it.
 */
package org.valtatec.levels;

import android.graphics.Point;

import org.valtatec.crushthezombiesfree.LevelBase;
import org.jbox2d.dynamics.Body;

public final class Level3 extends LevelBase{

	@Override
	public final String getLevelName() {
		return "level3";
	}

	/**
	 * This empty override makes no super call, so LevelBase's release does not run for this
	 * level.
	 */
	@Override
	public final void release() {
	}

	@Override
	public final void buildLevel() {

		// Kept because joint 4 takes this ledge as its first body.
		Body localBody1 = createStaticBody(7, new Point(360, 195), 0);

		createStaticBody(7, new Point(271, 335), 0);

		Body localBody3 = createBody(0, new Point(45, 105));

		Body localBody4 = createBody(0, new Point(534, 251));

		// Joints are stored from index 1
		this.jointCount = 0;

		this.joints[(++this.jointCount)] = createJoint(17, new Point(45, 65), 0.0F, createStaticBody(3, new Point(45, 35), 0.0F), localBody3, 1);

		this.joints[(++this.jointCount)] = createJoint(16, new Point(105, 105), 90, createStaticBody(3, new Point(155, 105), 0.0F), localBody3, 2);

		// localBody4 at (534, 251) hangs from the anchor at (580, 149) through this joint and is
		// also tied to localBody1 by joint 4.
		this.joints[(++this.jointCount)] = createJoint(16, new Point(561, 194), 25, createStaticBody(3, new Point(580, 149), 0.0F), localBody4, 3);

		this.joints[(++this.jointCount)] = createJoint(16, new Point(484, 221), -60, localBody1, localBody4, 4);

		addZombie(new Point(260, 285));

		addZombie(new Point(205, 285));

		addZombie(new Point(370, 145));
	}
}
