/*
 * Builds level 27, reported as "level27": four zombies, one dynamic body held by two joints to
 * static anchors, static ledges, a hanging body with no joint, and six boxes in two columns. The
 * body is created before the joints so both can reference it.
 */
package org.valtatec.levels;

import android.graphics.Point;

import org.valtatec.crushthezombiesfree.LevelBase;
import org.jbox2d.dynamics.Body;

public final class Level27 extends LevelBase{

	@Override
	public final String getLevelName() {
		return "level27";
	}

	@Override
	public final void buildLevel() {

		addZombie(new Point(270, 385));

		addZombie(new Point(235, 385));

		addZombie(new Point(520, 300));

		addZombie(new Point(460, 300));

		Body localBody1 = createBody(0, new Point(55, 60));

		// Joints are stored from index 1
		this.jointCount = 0;

		this.joints[(++this.jointCount)] = createJoint(18, new Point(55, 35), 0.0F, createStaticBody(3, new Point(55, 15), 0.0F), localBody1, 1);

		// The second anchor sits at (225, 60), level with the body at (55, 60) and to its right,
		// so this joint holds the body from the side.
		this.joints[(++this.jointCount)] = createJoint(15, new Point(145, 60), 90, createStaticBody(3, new Point(225, 60), 0.0F), localBody1, 2);

		createStaticBody(7, new Point(480, 350), 0);

		createStaticBody(7, new Point(185, 445), 0);

		createStaticBody(7, new Point(225, 295), 0);

		createStaticBody(4, new Point(295, 455), 0);

		// The returned body is discarded because no joint refers to it.
		createHangingBody(11, new Point(265, 430), 0);

		addBox(new Point(195, 365), 0);

		addBox(new Point(195, 405), 0);

		addBox(new Point(410, 320), 0);

		addBox(new Point(410, 280), 0);

		addBox(new Point(410, 240), 0);

		addBox(new Point(410, 200), 0);
	}
	
}
