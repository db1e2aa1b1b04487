/*
 * Builds the level from movable and fixed objects instead of platforms, joining them with
 * addJoint, which takes no length argument. A movable weld body is pinned at one end and zombies
 * are placed. Then four joints tie two hung bodies to anchors and to each other, and tie one
 * object to weld. release is overridden with an empty body.
 */
package org.valtatec.levels;

import android.graphics.Point;

import org.valtatec.crushthezombiesfree.LevelBase;
import org.jbox2d.dynamics.Body;

public final class Level6 extends LevelBase {

	
	@Override
	public final void release() {}

	@Override
	public final void buildLevel() {
		
		Body weld = addMovableObject(12, new Point(520, 350), 0f);		
		connectBodies(new Point(575, 350), addObject(3, new Point(580, 355), 0f), weld);
		
		addZombie(new Point(500, 145));
		addZombie(new Point(40, 165));
		addZombie(new Point(320, 330));
		addZombie(new Point(250, 350));
		addZombie(new Point(195, 350));
		addZombie(new Point(80, 165));
		addZombie(new Point(525, 305));
		
		// Only this first object is kept, because it is the one that slot 4 ties to weld.
		Body b = addObject(2, new Point(505, 195), 0f);
		addObject(2, new Point(255, 400), 0f);
		addObject(2, new Point(315, 380), 0f);
		addObject(2, new Point(195, 400), 0f);

		addObject(7, new Point(110, 215), 0f);
		
		Body g1 = addBody(0, new Point(360, 115));
		Body g2 = addBody(0, new Point(250, 115));
		
		jointCount = 0;
		// Slots fill 1 to 4 in call order while the sixth argument runs 2, 3, 1, 4, so the two
		// numbers don't line up in this level.
		joints[++jointCount] = addJoint(16, new Point(209, 73), -50f, addObject(3, new Point(170, 40), 0f), g2, 2);
		joints[++jointCount] = addJoint(16, new Point(407, 77), 50f, addObject(3, new Point(445, 45), 0f), g1, 3);
		
		joints[++jointCount] = addJoint(16, new Point(305, 115), -90f, g2, g1, 1);
		
		joints[++jointCount] = addJoint(15, new Point(485, 270), 0f, b, weld, 4);
		
		
	}
	
	@Override public final String getLevelName() { return "level6"; }

}
