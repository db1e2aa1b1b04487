package org.valtatec.levels;

import android.graphics.Point;

import org.valtatec.crushthezombiesfree.LevelBase;
import org.jbox2d.dynamics.Body;

/**
 * Three targets and two ropes, both tied to the one weight b1.
 */
public final class Level70 extends LevelBase {
	@Override
	public final String getLevelName() {return "level70";}

	@Override
	public final void buildLevel() {
		// level target(s)
		addZombie(new Point(76, 193));
		addZombie(new Point(122, 344));
		addZombie(new Point(612, 344));
				
		// blocks
		addBlock(new Point(374, 406), 0, 533);
		addBlock(new Point(132, 247), 0, 132);
		addBlock(new Point(515, 266), 0, 250);
		
		// objects
		Body b1 = addWeight(0, new Point(142, 150));
		
		// ropes
		ropeCount=0;
		// Pre-increment fills ropes from index 1, so ropeCount ends at 2 and slot 0 is not
		// written here.
		ropes[++ropeCount] = addRope(16, new Point(88, 118), -55,
				addSupport(3, new Point(46, 87), 0), b1, 1, 104); 
		ropes[++ropeCount] = addRope(16, new Point(187, 97), 38, 
				addSupport(3, new Point(223, 53), 0), b1, 2, 117);
		
		// Slabs come in pairs 40 apart in y, at x 226 and 423.
		addSlab(new Point(226, 334), 0);
		addSlab(new Point(226, 374), 0);
		addSlab(new Point(423, 334), 0);
		addSlab(new Point(423, 374), 0);
		
	}
}
