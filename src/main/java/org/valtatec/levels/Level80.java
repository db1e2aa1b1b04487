package org.valtatec.levels;

import android.graphics.Point;

import org.valtatec.crushthezombiesfree.LevelBase;
import org.jbox2d.dynamics.Body;

public final class Level80 extends LevelBase {
	@Override
	public final String getLevelName() {return "level80";}

	@Override
	public final void buildLevel() {
		// level target(s)
		addZombie(new Point(87, 379));
		addZombie(new Point(542, 383));
		addZombie(new Point(497, 228));
				
		// blocks
		addBlock(new Point(326, 440), 0, 533);
		addBlock(new Point(517, 298), 0, 132);
		addBlock(new Point(478, 422), -90, 55);
		
		// objects
		Body b1 = addWeight(0, new Point(48, 196));
		Body b2 = addWeight(0, new Point(279, 183));
		// b4 is the third weight kept; the two below are created without a variable, as
		// nothing refers to them.
		Body b4 = addWeight(0, new Point(512, 163));
		addWeight(0, new Point(238, 410));
		addWeight(0, new Point(319, 410));
		
		// ropes
		ropeCount=0;
		// Type 15 for both ropes on b1, which also have the largest last arguments, 116 and 149.
		ropes[++ropeCount] = addRope(15, new Point(47, 126), 0, 
				addSupport(3, new Point(48, 66), 0), b1, 1, 116); 
		ropes[++ropeCount] = addRope(15, new Point(116, 147), 45,
				addSupport(3, new Point(168, 97), 0), b1, 2, 149);
		ropes[++ropeCount] = addRope(16, new Point(239, 137), -40,
				addSupport(3, new Point(207, 96), 0), b2, 3, 100); 
		ropes[++ropeCount] = addRope(16, new Point(318, 137), 40,
				addSupport(3, new Point(350, 96), 0), b2, 4, 100);
		ropes[++ropeCount] = addRope(16, new Point(483, 111), -35,
				addSupport(3, new Point(453, 67), 0), b4, 5, 109); 
		ropes[++ropeCount] = addRope(16, new Point(556, 111), 35,
				addSupport(3, new Point(583, 67), 0), b4, 6, 109);
		
		// The timed support and slab come last, after all ropes, at x 283 and 277.
		addTimedSupport(11, new Point(283, 384), 0, 180);
		addSlab(new Point(277, 358), 0);
		
	}
}
