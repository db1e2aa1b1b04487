package org.valtatec.levels;

import android.graphics.Point;

import org.valtatec.crushthezombiesfree.LevelBase;
import org.jbox2d.dynamics.Body;

/**
 * Seven zombies hang from three fixed bodies and one slab.
 */
public final class Level71 extends LevelBase {
	@Override
	public final String getLevelName() {return "level71";}

	@Override
	public final void buildLevel() {
		// level target(s)
		addPoint(new Point(187, 386));
		addPoint(new Point(405, 378));
		addPoint(new Point(386, 267));
		addPoint(new Point(523, 306));
		addPoint(new Point(587, 159));
				
		// blocks
		addBlock(new Point(191, 445), 0, 80);
		addBlock(new Point(401, 437), 0, 80);
		addBlock(new Point(517, 364), 0, 80);
		addBlock(new Point(384, 333), 0, 80);
		addBlock(new Point(477, 219), -1, 327);
		addBlock(new Point(628, 186), -90, 80);
		
		// objects
		Body b1 = addSlab(new Point(114, 161), 0);
		Body b2 = addFixedBody(0, new Point(185, 193));
		Body b3 = addFixedBody(0, new Point(284, 163));
		Body b4 = addFixedBody(0, new Point(421, 105));
		
		// zombies
		zombieCount=0;
		// The number after the anchor body is not the array slot: zombies[1] gets 6 and zombies[3]
		// gets 1.
		zombies[++zombieCount] = createZombie(16, new Point(358, 97), -73, 
				addSupport(3, new Point(309, 81), 0), b4, 6, 102);
		zombies[++zombieCount] = createZombie(16, new Point(450, 70), 40, 
				addSupport(3, new Point(470, 41), 0), b4, 7, 70);
		zombies[++zombieCount] = createZombie(16, new Point(78, 117), -37,
				addSupport(3, new Point(50, 81), 0), b1, 1, 86); 
		// Two existing bodies are passed instead of a new support, so this zombie takes both b1
		// and b2.
		zombies[++zombieCount] = createZombie(16, new Point(147, 179), -58, b1, b2, 2, 58);
		zombies[++zombieCount] = createZombie(16, new Point(173, 131), -11,
				addSupport(3, new Point(163, 81), 0), b2, 3, 102); 
		zombies[++zombieCount] = createZombie(16, new Point(236, 182), 67, b3, b2, 4, 86);
		zombies[++zombieCount] = createZombie(16, new Point(298, 116), 19,
				addSupport(3, new Point(309, 81), 0), b3, 5, 75); 
		
	}
}
