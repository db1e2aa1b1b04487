package org.valtatec.levels;

import android.graphics.Point;

import org.valtatec.crushthezombiesfree.LevelBase;
import org.jbox2d.dynamics.Body;

public final class Level8 extends LevelBase {
	@Override
	public final String getLevelName() { return "level8"; }

	@Override
	public final void buildLevel() {
		// Fixed bodies are created first, since the zombies below take b1 and b2.
		Body b1 = addFixedBody(0, new Point(39, 110));
		Body b2 = addFixedBody(0, new Point(608, 114));
		addPoint(new Point(194, 385));
		addPoint(new Point(131, 384));
		addPoint(new Point(340, 345));
		addPoint(new Point(430, 210));
		addPoint(new Point(295, 345));
		
		addSupport(3, new Point(130, 436), 0);
		addSupport(3, new Point(194, 437), 0);
		addSupport(2, new Point(340, 395), 0);
		addSupport(2, new Point(290, 395), 0);
		addSupport(2, new Point(430, 260), 0);
		addSupport(7, new Point(477, 325), -25);
		addGuard(6, new Point(18, 275), 0);
		zombieCount=0;
		// createDefaultZombie takes one number fewer than createZombie; its last argument is the
		// index.
		zombies[++zombieCount] = createDefaultZombie(17, new Point(38, 72), 0, 
				addSupport(3, new Point(37, 37), 0), b1, 2); 
		// Slot 1 gets index 2 and slot 2 gets index 1.
		zombies[++zombieCount] = createDefaultZombie(15, new Point(121, 82), 70,
				addSupport(3, new Point(193, 55), 0), b1, 1);
		zombies[++zombieCount] = createDefaultZombie(17, new Point(610, 76), 0,
				addSupport(3, new Point(609, 43), 0), b2, 3);
		zombies[++zombieCount] = createDefaultZombie(15, new Point(528, 90), -70,
				addSupport(3, new Point(452, 63), 0), b2, 4);			
	}
}
