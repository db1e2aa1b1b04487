package org.valtatec.levels;

import android.graphics.Point;

import org.valtatec.crushthezombiesfree.LevelBase;
import org.jbox2d.dynamics.Body;

public final class Level94 extends LevelBase{	

	@Override
	public final String getLevelName() { return "level94"; }

	@Override
	public final void release() {
    }

    @Override
    public final void buildLevel() {

        addZombie(new Point(71,  417 - 30));
        addZombie(new Point(387, 445 - 220));
        addZombie(new Point(500, 427 - 43));
        addZombie(new Point(618, 430-43));
        addBox(new Point(68, 522 - 75), 0, 80);
        addBox(new Point(483, 513 - 70), 0, 80);
        addBox(new Point(605, 513 - 70), 0, 80);
        addBox(new Point(390,308 - 30), 0, 75);
        addBox(new Point(615, 267+7), 0, 52);
        addPivot(3, new Point(495, 330 - 53), 0);

        // centerPivot is the second body for ropes 1 to 3 and the first body for rope 6, which
        // ties both groups to it.
        Body centerPivot = addWeight(0, new Point(290, 64+128));

        // ghostPivot is the first body for rope 3 and the second for rope 4, so it must exist
        // before either rope.
        Body ghostPivot = addWeight(0, new Point(447, 17+160));

        Body pivot3 = addWeight(0, new Point(290, 82+225));
        ropeCount = 0;

        ropes[++ropeCount] = addRope(15, new Point(230, 153),
                (-56), addPivot(3, new Point(30+137, 64 + 44), 0), centerPivot, 1, 153);
        // X is 193 + 147 = 340, and the new pivot sits at (240 + 147, 27 + 79) = (387, 106).
        ropes[++ropeCount] = addRope(16, new Point((193+147), 66+86),
                47, addPivot(3, new Point(240+147, 27+79), 0), centerPivot, 2, 131);
        
        ropes[++ropeCount] = addRope(15, new Point(370, 187),
        		83, ghostPivot, centerPivot, 3, 158);
        ropes[++ropeCount] = addRope(15, new Point(512, 122),
        		50, addPivot(3, new Point(576, 65), 0), ghostPivot, 4, 172);

        ropes[++ropeCount] = addRope(15, new Point(229, 255),
                (-50), addPivot(3, new Point(161, 201), 0), pivot3, 5, 170);
        ropes[++ropeCount] = addRope(15, new Point(290, 252),
        		0, centerPivot, pivot3, 6, 119);
    }
}
