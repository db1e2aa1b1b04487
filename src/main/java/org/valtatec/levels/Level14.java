/*
 * Builds one level with six zombies, two anchors, two stacked boxes, loose bodies and one angled
 * platform, all through the inherited LevelBase helpers. Five joints are stored in the inherited
 * joints array at slots 1 to 5. The last of them attaches to the platform kept as ramp2, which a
 * weld then links to one further body.
 */
package org.valtatec.levels;

import android.graphics.Point;

import org.valtatec.crushthezombiesfree.LevelBase;
import org.jbox2d.dynamics.Body;

public final class Level14 extends LevelBase {
    @Override
    public final String getLevelName() {
        return "level14";
    }

    @Override
    public final void buildLevel() {
        Point p1 = new Point(460, 192);
        addZombie(p1);

        p1 = new Point(350, 415);
        addZombie(p1);

        p1 = new Point(290, 405);
        addZombie(p1);

        p1 = new Point(130, 270);
        addZombie(p1);

        p1 = new Point(75, 270);
        addZombie(p1);

        p1 = new Point(567, 309);
        addZombie(p1);

        Body frame1;
        Body frame2;

        p1 = new Point(113, 115);
        frame1 = addAnchor(0, p1);

        // p2 and p3 are declared ahead and only assigned in the joint section.
        Point p2;

        p1 = new Point(615, 59);
        frame2 = addAnchor(0, p1);

        p1 = new Point(459, 293);
        addBox(p1, 0f);

        p1 = new Point(460, 254);
        addBox(p1, 0f);

        Point p3;

        // Joints are stored from index 1 upward.
        jointIndex = 0;
        p1 = new Point(618, 30);
        p2 = new Point(619, 11);
        joints[++jointIndex] = addJoint(18, p1, 0, addBody(3, p2, 0f), frame2, 1);

        p1 = new Point(111, 78);
        p2 = new Point(109, 46);
        joints[++jointIndex] = addJoint(17, p1, 0, addBody(3, p2, 0f), frame1, 4);

        p1 = new Point(161, 82);
        // Here the anchor is passed first and the new body second, the reverse of the two joints
        // above.
        joints[++jointIndex] = addJoint(16, p1, -125, frame1, addBody(3, new Point(203, 52), 0f), 5);

        p1 = new Point(564, 35);
        joints[++jointIndex] = addJoint(16, p1, -65, addBody(3, new Point(518, 13), 0f), frame2, 2);

        p1 = new Point(350, 465);
        addBody(2, p1, 0);

        p1 = new Point(290, 455);
        addBody(2, p1, 0);

        p1 = new Point(569, 361);
        addBody(2, p1, 0);

        p1 = new Point(553, 361);
        addBody(2, p1, 0);

        // This is the only addBody(2, ...) call in this file with a non-zero third argument, 40.
        p1 = new Point(506, 340);
        addBody(2, p1, 40);

        p1 = new Point(400, 322);
        addBody(7, p1, 0);

        p1 = new Point(130, 320);
        addBody(7, p1, 0);

        // Kept because both the joint just below and the weld at the end attach to it, so it must
        // be created before them.
        p1 = new Point(325, 137);
        Body ramp2 = addPlatform(11, p1, -20);

        p1 = new Point(271, 105);
        p2 = new Point(270, 53);
        joints[++jointIndex] = addJoint(16, p1, 0, addBody(3, p2, 0f), ramp2, 3);

        p3 = new Point(405, 110);
        Body platform1 = addBody(3, p3, 0f);
        p1 = new Point(406, 106);
        // addWeld's result, if any, is not stored, so the weld takes no joints slot and jointIndex
        // stays at 5.
        addWeld(p1, platform1, ramp2);
    }
}
