/*
 * Builds the level named "level91": four zombies placed near four boxes, a weight held by two
 * angled ropes, and four joint bodies held by eight ropes with no angle. Every body comes from a
 * LevelBase helper, and each rope is stored in the inherited ropes array. The release override
 * does nothing.
 */
package org.valtatec.levels;

import android.graphics.Point;

import org.valtatec.crushthezombiesfree.LevelBase;
import org.jbox2d.dynamics.Body;

public final class Level91 extends LevelBase{	

	@Override
	public final String getLevelName() { return "level91"; }

	@Override
	public final void release() {
    }

    @Override
    public final void buildLevel() {

        // Each zombie's y is a base minus an offset, for example 435 - 56 = 379 for the first.
        addZombie(new Point(76, 435 - 56));
        addZombie(new Point(217, 435 - 58));
        addZombie(new Point(350, 435 - 63));
        addZombie(new Point(537, 435 - 61));
        // These four boxes have x values close to the four zombies' x values (76, 214, 351 and 537
        // against 76, 217, 350 and 537).
        addBox(new Point(76, 522 - 85), 0, 80);
        addBox(new Point(214, 519 - 82), 0, 80);
        addBox(new Point(351, 520 - 80), 0, 80);
        addBox(new Point(537, 511 - 78), 0, 80);
        // The upper row of three boxes passes 50, 80 and 50 as its last argument, where the first
        // four boxes all pass 80.
        addBox(new Point(74, 496 - 155), 0, 50);
        addBox(new Point(211, 492 - 152), 0, 80);
        addBox(new Point(346, 492 - 151), 0, 50);

        Body pivot = addWeight(0, new Point(536, 176 - 47));
        // Reset before the ropes. Each ++ropeCount fills the array from ropes[1], so slot 0 is
        // never written here and ropeCount ends at 10.
        ropeCount = 0;

        // The two angled ropes go out from the weight in opposite directions: -37 with a pivot to
        // its left and 82 with a pivot to its right.
        ropes[++ropeCount] = addRope(16, new Point(508, 86),
                -37.0f, addPivot(3, new Point(473, 41), 0), pivot, 9, 109);
        ropes[++ropeCount] = addRope(16, new Point(584, 124),
                82.0f, addPivot(3, new Point(630, 116), 0), pivot, 10, 95);

        Body playPivot = addJointBody(12, new Point(79, 335 - 74), 0, 132);
        Body bp = addJointBody(12, new Point(293, 335 - 76), 0, 132);

        // upperPivot is shared by four ropes and upperPivot2 by three, so both must be created
        // before the first rope that names them.
        Body upperPivot = addJointBody(12, new Point(186, 180), 0, 132);
        Body upperPivot2 = addJointBody(12, new Point(402, 182), 0, 132);
        ropes[++ropeCount] = addRope(16, new Point(133, 213 - 81),
                                0, addPivot(3, new Point(133, 78), 0), upperPivot, 3, 100);
        ropes[++ropeCount] = addRope(16, new Point(241, 213 - 81),
        						0, addPivot(3, new Point(241, 78), 0), upperPivot, 4, 100);
        // playPivot hangs from this fixed pivot and also from upperPivot, so it is held by two
        // ropes.
        ropes[++ropeCount] = addRope(16, new Point(26, 270 - 57),
        						0, addPivot(3, new Point(26, 162), 0), playPivot, 1, 104);
        // This rope and the next two link two joint bodies directly, with no new pivot. All three
        // pass 80 as their last argument.
        ropes[++ropeCount] = addRope(16, new Point(133, 301 - 81),
        						0, upperPivot, playPivot, 2, 80);
        ropes[++ropeCount] = addRope(16, new Point(241, 301 - 81),
        						0, upperPivot, bp, 5, 80);
        ropes[++ropeCount] = addRope(16, new Point(348, 301 - 81),
        						0, upperPivot2, bp, 6, 80);
        ropes[++ropeCount] = addRope(16, new Point(347, 213 - 81),
        						0, addPivot(3, new Point(347, 80), 0), upperPivot2, 7, 100);
        ropes[++ropeCount] = addRope(16, new Point(454, 195 - 52),
        						0, addPivot(3, new Point(454, 102), 0), upperPivot2, 8, 76);
    }
}
