/*
 * Builds level 26, reported as "level26": six zombies, a chain of two dynamic bodies hung from one
 * anchor and pulled sideways by a second anchor, static supports, a stack of six boxes and one
 * placed object. localBody1 must exist before the first joint and localBody2 before the second.
 */
package org.valtatec.levels;

import android.graphics.Point;

import org.valtatec.crushthezombiesfree.LevelBase;
import org.jbox2d.dynamics.Body;

public final class Level26 extends LevelBase{

	@Override
	public final String getLevelName() {
		return "level26";
	}

	@Override
	public final void buildLevel() {
		
		addZombie(new Point(590, 310));

		addZombie(new Point(47, 306));

		addZombie(new Point(200, 397));

		addZombie(new Point(269, 398));

		addZombie(new Point(480, 290));

		addZombie(new Point(545, 310));

		
		Body localBody1 = createBody(0, new Point(31, 61));

		Body localBody2 = createBody(1, new Point(32, 115));

		// Joints are stored from index 1
		this.jointCount = 0;

		this.joints[(++this.jointCount)] = createJoint(18, new Point(30, 34), 0.0F, createStaticBody(3, new Point(30, 20), 0.0F), localBody1, 1);
		
	
		// This joint links the two dynamic bodies directly rather than to an anchor, so localBody2
		// hangs below localBody1, which hangs from the anchor at (30, 20).
		this.joints[(++this.jointCount)] = createJoint(18, new Point(30, 89), 0.0F, localBody1, localBody2, 2);

		this.joints[(++this.jointCount)] = createJoint(15, new Point(123, 45), 80, createStaticBody(3, new Point(198, 34), 0.0F), localBody1, 3);

		createStaticBody(2, new Point(349, 352), -25);

		createStaticBody(2, new Point(25, 259), 0);

		createStaticBody(2, new Point(9, 358), 0);

		createStaticBody(2, new Point(52, 358), 0);

		createStaticBody(2, new Point(580, 360), 0);

		createStaticBody(2, new Point(520, 360), 0);

		createStaticBody(2, new Point(460, 340), 0);

		createStaticBody(2, new Point(400, 340), 0);

		createStaticBody(7, new Point(243, 449), 0);

		

		// These six boxes form two columns at x 390 and 430, each with rows at y 230, 270 and 310,
		// spaced 40 apart.
		addBox(new Point(390, 310), 0);

		addBox(new Point(390, 270), 0);

		addBox(new Point(390, 230), 0);

		addBox(new Point(430, 270), 0);

		addBox(new Point(430, 310), 0);

		addBox(new Point(430, 230), 0);

		placeObject(5, new Point(500, 360), 0);
	}
	
}
