package org.valtatec.levels;

import android.graphics.Point;

import org.valtatec.crushthezombiesfree.LevelBase;
import org.jbox2d.dynamics.Body;

/**
 * Two joints in slots 1 and 2. Here the zombies are added last, after the joints.
 */
public final class Level2 extends LevelBase {
    @Override
    public final String getLevelName() {
        return "level2";
    }

    /**
     * This override has an empty body, so whatever LevelBase.release does is not run for this level.
     */
    @Override
    public final void release() {
    }

    @Override
    public final void buildLevel() {
        Point p1 = new Point(415, 355);
        addBody(7, p1, 0);
        p1 = new Point(235, 355);
        addBody(7, p1, 0);

        Point p2 = new Point(34, 205);
        Body frame1 = addAnchor(0, p2);

        // Joints are stored from index 1 upward.
        jointIndex = 0;
        p1 = new Point(34, 144);
        p2 = new Point(34, 92);
        // The new body is at the same x as frame1 (34), with y 113 less.
        joints[++jointIndex] = addJoint(16, p1, 0, addBody(3, p2, 0f), frame1, 1);

        p1 = new Point(114, 169);
        joints[++jointIndex] = addJoint(15, p1, -115, frame1, addBody(3, new Point(185, 135), 0f), 2);

        p1 = new Point(330, 305);
        addZombie(p1);

        p1 = new Point(455, 305);
        addZombie(p1);
    }
}
