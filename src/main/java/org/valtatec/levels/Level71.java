package org.valtatec.levels;

import android.graphics.Point;

import org.valtatec.crushthezombiesfree.LevelBase;
import org.jbox2d.dynamics.Body;

/**
 * Seven ropes hang from three weights and one slab.
 */
public final class Level71 extends LevelBase {
	@Override
	public final String getLevelName() {return "level71";}

	@Override
	public final void buildLevel() {
		// level target(s)
		addZombie(new Point(187, 386));
		addZombie(new Point(405, 378));
		addZombie(new Point(386, 267));
		addZombie(new Point(523, 306));
		addZombie(new Point(587, 159));
				
		// blocks
		addBlock(new Point(191, 445), 0, 80);
		addBlock(new Point(401, 437), 0, 80);
		addBlock(new Point(517, 364), 0, 80);
		addBlock(new Point(384, 333), 0, 80);
		addBlock(new Point(477, 219), -1, 327);
		addBlock(new Point(628, 186), -90, 80);
		
		// objects
		Body b1 = addSlab(new Point(114, 161), 0);
		Body b2 = addWeight(0, new Point(185, 193));
		Body b3 = addWeight(0, new Point(284, 163));
		Body b4 = addWeight(0, new Point(421, 105));
		
		// ropes
		ropeCount=0;
		// The number after the anchor body is not the array slot: ropes[1] gets 6 and ropes[3]
		// gets 1.
		ropes[++ropeCount] = addRope(16, new Point(358, 97), -73, 
				addSupport(3, new Point(309, 81), 0), b4, 6, 102);
		ropes[++ropeCount] = addRope(16, new Point(450, 70), 40, 
				addSupport(3, new Point(470, 41), 0), b4, 7, 70);
		ropes[++ropeCount] = addRope(16, new Point(78, 117), -37,
				addSupport(3, new Point(50, 81), 0), b1, 1, 86); 
		// Two existing bodies are passed instead of a new support, so this rope takes both b1
		// and b2.
		ropes[++ropeCount] = addRope(16, new Point(147, 179), -58, b1, b2, 2, 58);
		ropes[++ropeCount] = addRope(16, new Point(173, 131), -11,
				addSupport(3, new Point(163, 81), 0), b2, 3, 102); 
		ropes[++ropeCount] = addRope(16, new Point(236, 182), 67, b3, b2, 4, 86);
		ropes[++ropeCount] = addRope(16, new Point(298, 116), 19,
				addSupport(3, new Point(309, 81), 0), b3, 5, 75); 
		
	}
}
