package org.valtatec.levels;

import android.graphics.Point;

import org.valtatec.crushthezombiesfree.LevelBase;
import org.jbox2d.dynamics.Body;

public final class Level79 extends LevelBase {
	@Override
	public final String getLevelName() {return "level79";}

	@Override
	public final void buildLevel() {
		// level target(s)
		addZombie(new Point(54, 375));
		addZombie(new Point(100, 245));
		addZombie(new Point(542, 383));
		
		// blocks
		addBlock(new Point(88, 438), 0, 160);
		addBlock(new Point(88, 303), 0, 160);
		addBlock(new Point(88, 171), 0, 160);
		addBlock(new Point(555, 444), 0, 160);
		
		// switch
		addSwitch(11, new Point(93, 278), 0);
		
		// objects
		Body b1 = addWeight(0, new Point(301, 245));
		Body b2 = addWeight(0, new Point(388, 255));
		Body b3 = addWeight(0, new Point(508, 155));
		
		// ropes
		ropeCount=0;
		// Type 15 here and for the fourth rope, both with last argument 140, the largest in this
		// level.
		ropes[++ropeCount] = addRope(15, new Point(300, 155), 0, 
				addSupport(3, new Point(300, 87), 0), b1, 1, 140); 
		ropes[++ropeCount] = addRope(16, new Point(350, 255), -90,
				b1, b2, 2, 80);
		ropes[++ropeCount] = addRope(16, new Point(387, 199), 0,
				addSupport(3, new Point(387, 157), 0), b2, 3, 80);
		ropes[++ropeCount] = addRope(15, new Point(455, 214), 51, 
				b3, b2, 4, 140);
		// Reuses support point (387, 157) from the third rope, so addSupport is called twice
		// with it.
		ropes[++ropeCount] = addRope(16, new Point(442, 155), -90, 
				addSupport(3, new Point(387, 157), 0), b3, 5, 112);
		ropes[++ropeCount] = addRope(16, new Point(556, 113), 48,
				addSupport(3, new Point(593, 79), 0), b3, 6, 104);
	}
}
