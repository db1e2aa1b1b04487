/*
 * Builds one level with six zombies, two anchors, a column of addBody(4, ...) bodies, three
 * stacked boxes, loose bodies and an unkept platform, all through the inherited LevelBase helpers.
 * Four joints fill slots 1 to 4 of the inherited joints array, two per anchor.
 */
package org.valtatec.levels;

import android.graphics.Point;

import org.valtatec.crushthezombiesfree.LevelBase;
import org.jbox2d.dynamics.Body;

public final class Level18 extends LevelBase {
    @Override
    public final String getLevelName() {
        return "level18";
    }

    @Override
    public final void buildLevel() {
        Point p1 = new Point(480, 390);
        addZombie(p1);

        p1 = new Point(238, 109);
        addZombie(p1);

        p1 = new Point(191, 108);
        addZombie(p1);

        p1 = new Point(265, 280);
        addZombie(p1);

        p1 = new Point(540, 390);
        addZombie(p1);

        p1 = new Point(140, 110);
        addZombie(p1);

        Body frame1;
        Body frame2;
        Point p2;

        p1 = new Point(20, 170);
        frame1 = addAnchor(0, p1);

        p1 = new Point(610, 50);
        frame2 = addAnchor(0, p1);

        // Joints are stored from index 1 upward.
        jointIndex = 0;
        p1 = new Point(20, 130);
        p2 = new Point(20, 100);
        // Final arguments do not follow the slots: slots 1 to 4 receive 3, 4, 1, 2.
        joints[++jointIndex] = addJoint(17, p1, 0, addBody(3, p2, 0f), frame1, 3);

        p1 = new Point(110, 170);
        // This is the only joint in this file created with first argument 15 and third argument
        // 90.
        joints[++jointIndex] = addJoint(15, p1, 90, addBody(3, new Point(190, 170), 0f), frame1, 4);

        p1 = new Point(610, 25);
        p2 = new Point(610, 5);
        joints[++jointIndex] = addJoint(18, p1, 0, addBody(3, p2, 0f), frame2, 1);

        p1 = new Point(553, 73);
        joints[++jointIndex] = addJoint(16, p1, 70, frame2, addBody(3, new Point(505, 90), 0f), 2);

        // Five bodies sit at x = 360; y steps by 40 from 300 to 180, then the last is only 10
        // higher, at 170.
        p1 = new Point(360, 300);
        addBody(4, p1, 0f);

        p1 = new Point(360, 260);
        addBody(4, p1, 0f);

        p1 = new Point(360, 220);
        addBody(4, p1, 0f);

        p1 = new Point(360, 180);
        addBody(4, p1, 0f);

        p1 = new Point(360, 170);
        addBody(4, p1, 0f);

        // Three boxes at x = 415 step up by 40: 410, 370, 330.
        addBox(new Point(415, 410), 0);

        addBox(new Point(415, 370), 0);

        addBox(new Point(415, 330), 0);

        p1 = new Point(290, 440);
        addBody(7, p1, 0f);

        p1 = new Point(470, 440);
        addBody(7, p1, 0f);

        p1 = new Point(290, 330);
        addBody(7, p1, 0f);

        p1 = new Point(190, 155);
        addPlatform(11, p1, 0f);
    }
}
