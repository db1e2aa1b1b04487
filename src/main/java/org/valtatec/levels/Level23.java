/*
 * Builds one level with eight zombies, three anchors, loose bodies and a column of four boxes
 * through the inherited LevelBase helpers. Five joints fill slots 1 to 5 of the inherited joints
 * array, each with a matching final argument. The second joint links two anchors, frame3 and
 * frame1, directly.
 */
package org.valtatec.levels;

import android.graphics.Point;

import org.valtatec.crushthezombiesfree.LevelBase;
import org.jbox2d.dynamics.Body;

public final class Level23 extends LevelBase {
    @Override
    public final String getLevelName() {
        return "level23";
    }

    @Override
    public final void buildLevel() {
        Point p1 = new Point(560, 190);
        addZombie(p1);

        p1 = new Point(87, 387);
        addZombie(p1);

        p1 = new Point(199, 387);
        addZombie(p1);

        p1 = new Point(130, 270);
        addZombie(p1);

        p1 = new Point(60, 270);
        addZombie(p1);

        p1 = new Point(450, 350);
        addZombie(p1);

        p1 = new Point(500, 190);
        addZombie(p1);

        p1 = new Point(390, 350);
        addZombie(p1);

        Body frame1;
        Body frame2;
        Body frame3;
        Point p2;

        p1 = new Point(179, 72);
        frame1 = addAnchor(0, p1);

        p1 = new Point(560, 78);
        frame2 = addAnchor(0, p1);

        // Unlike frame1 and frame2, frame3 is created with first argument 1.
        p1 = new Point(137, 53);
        frame3 = addAnchor(1, p1);

        p1 = new Point(510, 240);
        addBody(7, p1, 0);

        p1 = new Point(430, 400);
        addBody(7, p1, 0);

        p1 = new Point(149, 439);
        addBody(7, p1, 0);

        p1 = new Point(90, 320);
        addBody(7, p1, 0);

        // All four boxes share x = 440 but are added out of height order: y 210, 90, 170, 130.
        p1 = new Point(440, 210);
        addBox(p1, 0);

        p1 = new Point(440, 90);
        addBox(p1, 0);

        p1 = new Point(440, 170);
        addBox(p1, 0);

        p1 = new Point(440, 130);
        addBox(p1, 0);

        // Joints are stored from index 1 upward.
        jointIndex = 0;
        p1 = new Point(123, 31);
        p2 = new Point(114, 15);
        joints[++jointIndex] = addJoint(18, p1, -30, addBody(3, p2, 0f), frame3, 1);

        p1 = new Point(158, 63);
        // No new body is made here: frame3 and frame1 are joined directly, with first argument 18
        // and third argument -70.
        joints[++jointIndex] = addJoint(18, p1, -70, frame3, frame1, 2);

        p1 = new Point(235, 68);
        joints[++jointIndex] = addJoint(16, p1, 85, addBody(3, new Point(280, 60), 0f), frame1, 3);

        p1 = new Point(510, 47);
        // frame2 is passed before the new body here, unlike the joint on frame2 that follows.
        joints[++jointIndex] = addJoint(16, p1, 120, frame2, addBody(3, new Point(462, 18), 0f), 4);

        p1 = new Point(562, 40);
        joints[++jointIndex] = addJoint(17, p1, 0, addBody(3, new Point(563, 9), 0f), frame2, 5);
    }
}
