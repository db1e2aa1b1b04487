package org.valtatec.levels;

import android.graphics.Point;

import org.valtatec.crushthezombiesfree.LevelBase;
import org.jbox2d.dynamics.Body;

public final class Level97 extends LevelBase{

	@Override
	public final String getLevelName() { return "level97"; }

	@Override
	public final void release() {
    }

    @Override
    public final void buildLevel() {

        // All four ground blocks share y 400 - 21 = 379.
        addZombie(new Point(68, 400 - 21));
        addZombie(new Point(251, 400 - 21));
        addZombie(new Point(402, 400 - 21));
        addZombie(new Point(551, 400 - 21));
        addZombie(new Point(89, 207 - 21));
        addBox(new Point(70, 522 - 85), 0, 80);
        addBox(new Point(249, 520 - 83), 0, 80);
        addBox(new Point(403, 519 - 82), 0, 80);
        addBox(new Point(551, 522 - 85), 0, 80);
        addBox(new Point(87, 322 - 78), 0, 105);
        addBox(new Point(329, 333 - 17), 0, 268);
        // pivot3 to pivot5 anchor the top row. Each of the bottom four ropes hangs between one of
        // those and either pivot or pivot2.
        Body pivot = addWeight(0, new Point(336, 285 - 33));
        Body pivot2 = addWeight(0, new Point(462, 282 - 30));
        Body pivot3 = addWeight(0, new Point(274, 210 - 37));
        Body pivot4 = addWeight(0, new Point(395, 212 - 39));
        Body pivot5 = addWeight(0, new Point(520, 215 - 42));
        // Reset before the ropes. The ten ropes fill ropes[1] through ropes[10].
        ropeCount = 0;

        // Top-row pivots sit near y 126 - 40 = 86, and the angles alternate -38 and 38 along the
        // row.
        ropes[++ropeCount] = addRope(16, new Point(244, 171 - 38),
                -38,addPivot(3, new Point(204, 126 - 40), 0),pivot3, 1, 106);
        ropes[++ropeCount] = addRope(16, new Point(305, 171 - 38),
                38,addPivot(3, new Point(334, 126 - 40), 0),pivot3, 2, 106);
        ropes[++ropeCount] = addRope(16, new Point(366, 171 - 38),
        		-38,addPivot(3, new Point(334, 126 - 40), 0),pivot4, 3, 106);
        ropes[++ropeCount] = addRope(16, new Point(429, 171 - 38),
        		38,addPivot(3, new Point(458, 126 - 40), 0),pivot4, 4, 106);
        ropes[++ropeCount] = addRope(16, new Point(493, 174 - 41),
        		-38,addPivot(3, new Point(458, 127 - 41), 0),pivot5, 5, 106);
        ropes[++ropeCount] = addRope(16, new Point(553, 171 - 38),
        		38,addPivot(3, new Point(578, 127 - 41), 0),pivot5, 6, 106);
        
        // These ropes take two existing bodies instead of a new pivot, so all five weights
        // must be created before this point.
        ropes[++ropeCount] = addRope(16, new Point(307, 252 - 38),
        		-38, pivot3, pivot, 7, 106);
        ropes[++ropeCount] = addRope(16, new Point(367, 252 - 38),
        		38, pivot4, pivot,8, 106);
        ropes[++ropeCount] = addRope(16, new Point(430, 252 - 38),
        		-38, pivot4, pivot2,9, 106);
        ropes[++ropeCount] = addRope(16, new Point(493, 252 - 38),
        		38, pivot5, pivot2,10, 106);
    }
}
