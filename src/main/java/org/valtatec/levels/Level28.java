/*
 * Builds level 28, reported as "level28": six zombies, a dynamic body on two anchors, and two
 * hanging bodies joined to each other, to ceiling anchors and to the static ledge kept in
 * localBody1. Every body a joint refers to is stored in a local before jointCount is reset, and
 * the joints fill slots 1 to 6.
 */
package org.valtatec.levels;

import android.graphics.Point;

import org.valtatec.crushthezombiesfree.LevelBase;
import org.jbox2d.dynamics.Body;

public final class Level28 extends LevelBase{

	@Override
	public final String getLevelName() {
		return "level28";
	}

	@Override
	public final void buildLevel() {

		addZombie(new Point(525, 105));

		addZombie(new Point(595, 420));

		addZombie(new Point(495, 420));

		addZombie(new Point(55, 270));

		addZombie(new Point(610, 105));

		addZombie(new Point(200, 360));

		// This static ledge is kept in a local only because joint 6 attaches localBody5 to it.
		Body localBody1 = createStaticBody(7, new Point(555, 155), 0);

		Body localBody3 = createBody(0, new Point(35, 75));

		
		
		Body localBody4 = createHangingBody(11, new Point(372, 142), 5);

		Body localBody5 = createHangingBody(12, new Point(408, 240), 0);

		// Joints are stored from index 1
		this.jointCount = 0;

		this.joints[(++this.jointCount)] = createJoint(17, new Point(35, 35), 0.0F, createStaticBody(3, new Point(35, 0), 0.0F), localBody3, 1);

		// Unlike joint 1, the dynamic body is passed before the anchor here, so the argument order
		// of the two bodies differs between these joints.
		this.joints[(++this.jointCount)] = createJoint(16, new Point(95, 75), -90, localBody3, createStaticBody(3, new Point(145, 75), 0.0F), 2);

		this.joints[(++this.jointCount)] = createJoint(16, new Point(290, 85), 0.0F, createStaticBody(3, new Point(290, 30), 0.0F), localBody4, 3);

		this.joints[(++this.jointCount)] = createJoint(16, new Point(452, 100), 0.0F, createStaticBody(3, new Point(455, 45), 0.0F), localBody4, 4);

		// Joint 5 links the two hanging bodies, so localBody5 hangs from localBody4 as well as
		// from the ledge.
		this.joints[(++this.jointCount)] = createJoint(16, new Point(353, 191), 0.0F, localBody4, localBody5, 5);

		this.joints[(++this.jointCount)] = createJoint(16, new Point(484, 196), 25, localBody1, localBody5, 6);

		createStaticBody(2, new Point(200, 410), 0);

		createStaticBody(2, new Point(55, 360), 0);

		// Point takes negative coordinates, so this support lies at x -5, 60 units left of the one
		// at x 55.
		createStaticBody(2, new Point(-5, 360), 0);

		createStaticBody(7, new Point(550, 470), 0);

		addBox(new Point(55, 330), 0);
	}
	
}
