/*
 * Builds one level with five zombies, three anchors and loose bodies, two of them rotated by -40,
 * through the inherited LevelBase helpers. Five joints fill slots 1 to 5 of the inherited joints
 * array. One is on the anchor kept as fBase, two are on frame2 and two are on frame1.
 */
package org.valtatec.levels;

import android.graphics.Point;

import org.valtatec.crushthezombiesfree.LevelBase;
import org.jbox2d.dynamics.Body;

public final class Level22 extends LevelBase {
    @Override
    public final String getLevelName() {
        return "level22";
    }

    @Override
    public final void buildLevel() {
        Point p1 = new Point(474, 315);
        addZombie(p1);

        p1 = new Point(548, 315);
        addZombie(p1);

        p1 = new Point(170, 190);
        addZombie(p1);

        p1 = new Point(240, 365);
        addZombie(p1);

        p1 = new Point(185, 365);
        addZombie(p1);

        Body frame1;
        Body frame2;
        Point p2;

        p1 = new Point(173, 99);
        frame1 = addAnchor(0, p1);

        p1 = new Point(544, 107);
        frame2 = addAnchor(0, p1);

        // This is the only anchor in this file created with first argument 1 rather than 0; it is
        // kept as fBase for slot 1.
        p1 = new Point(390, 62);
        Body fBase = addAnchor(1, p1);

        p1 = new Point(348, 348);
        addBody(2, p1, -40);

        p1 = new Point(305, 385);
        addBody(2, p1, -40);

        p1 = new Point(475, 235);
        addBody(2, p1, 0);

        p1 = new Point(535, 235);
        addBody(2, p1, 0);

        p1 = new Point(525, 365);
        addBody(7, p1, 0);

        p1 = new Point(205, 240);
        addBody(7, p1, 0);

        p1 = new Point(230, 415);
        addBody(7, p1, 0);

        // Joints are stored from index 1 upward.
        jointIndex = 0;
        p1 = new Point(389, 35);
        p2 = new Point(390, 16);
        // Slots 1 to 5 receive final arguments 3, 5, 4, 1, 2, so the slot order and that value
        // differ.
        joints[++jointIndex] = addJoint(18, p1, 0, addBody(3, p2, 0f), fBase, 3);

        p1 = new Point(549, 67);
        p2 = new Point(549, 34);
        joints[++jointIndex] = addJoint(17, p1, 0, addBody(3, p2, 0f), frame2, 5);

        p1 = new Point(497, 76);
        joints[++jointIndex] = addJoint(16, p1, -60, addBody(3, new Point(452, 50), 0f), frame2, 4);

        // Around frame1 at x 173 the two joints are not mirrored: one is at x 123 with third
        // argument -55, the other at x 227 with 65.
        p1 = new Point(123, 66);
        joints[++jointIndex] = addJoint(16, p1, -55, addBody(3, new Point(80, 34), 0f), frame1, 1);

        p1 = new Point(227, 73);
        joints[++jointIndex] = addJoint(16, p1, 65, addBody(3, new Point(275, 50), 0f), frame1, 2);
    }
}
