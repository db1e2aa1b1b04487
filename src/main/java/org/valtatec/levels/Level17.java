/*
 * Builds one level: six zombies each above an addBody(2, ...) body, further loose bodies, five
 * obstacles, three anchors, two boxes and two platforms, all through the inherited LevelBase
 * helpers. Eight joints fill slots 1 to 8 of the inherited joints array. They attach bodies to two
 * of the anchors, join two kept obstacles to the platform fBase, and hang two bodies from the
 * platform kept as divider. Every body that a joint needs is stored in a local before the joint
 * section.
 */
package org.valtatec.levels;

import android.graphics.Point;

import org.valtatec.crushthezombiesfree.LevelBase;
import org.jbox2d.dynamics.Body;

public final class Level17 extends LevelBase {
    @Override
    public final String getLevelName() {
        return "level17";
    }

    @Override
    public final void buildLevel() {
        Point p1 = new Point(180, 340);
        addZombie(p1);

        p1 = new Point(570, 350);
        addZombie(p1);

        p1 = new Point(510, 330);
        addZombie(p1);

        p1 = new Point(360, 320);
        addZombie(p1);

        p1 = new Point(300, 300);
        addZombie(p1);

        p1 = new Point(240, 360);
        addZombie(p1);

        // Each of these six bodies lies 50 below a zombie from above, e.g. the zombie at (570,
        // 350) sits over the body at (570, 400).
        p1 = new Point(570, 400);
        addBody(2, p1, 0);

        p1 = new Point(510, 380);
        addBody(2, p1, 0);

        p1 = new Point(360, 370);
        addBody(2, p1, 0);

        p1 = new Point(300, 350);
        addBody(2, p1, 0);

        p1 = new Point(240, 410);
        addBody(2, p1, 0);

        p1 = new Point(180, 390);
        addBody(2, p1, 0);

        p1 = new Point(515, 225);
        addBody(4, p1, 0);

        p1 = new Point(286, 230);
        addBody(4, p1, 0);

        // motor2 and motor1 are kept because slots 5 and 6 join them to fBase.
        p1 = new Point(30, 140);
        Body motor2 = addObstacle(5, p1, 0);

        p1 = new Point(125, 140);
        Body motor1 = addObstacle(5, p1, -90);

        p1 = new Point(70, 290);
        addObstacle(5, p1, 0);

        p1 = new Point(220, 280);
        addObstacle(5, p1, 0);

        p1 = new Point(390, 270);
        addObstacle(5, p1, 0);

        // The result of this anchor is dropped, so no joint uses it.
        p1 = new Point(285, 190);
        addAnchor(0, p1);

        // platform2 and platform3 hold bodies returned by addAnchor. platform2, at x 230, gets
        // mirrored joints at 200 and 260 with third arguments -55 and 55.
        p1 = new Point(230, 70);
        Body platform2 = addAnchor(0, p1);

        Point p2;

        p1 = new Point(570, 160);
        Body platform3 = addAnchor(0, p1);

        // Joints are stored from index 1 upward.
        jointIndex = 0;
        p1 = new Point(200, 50);
        p2 = new Point(180, 40);
        joints[++jointIndex] = addJoint(17, p1, -55, addBody(3, p2, 0f), platform2, 1);

        p1 = new Point(260, 50);
        p2 = new Point(280, 40);
        joints[++jointIndex] = addJoint(17, p1, 55, addBody(3, p2, 0f), platform2, 2);

        p1 = new Point(542, 107);
        // The final argument here is 7 while the slot is 3; slots 3 to 8 receive 7, 8, 3, 4, 5, 6.
        joints[++jointIndex] = addJoint(16, p1, -30, addBody(3, new Point(516, 62), 0f), platform3, 7);

        p1 = new Point(600, 140);
        p2 = new Point(624, 123);
        joints[++jointIndex] = addJoint(17, p1, 55, addBody(3, p2, 0f), platform3, 8);

        p1 = new Point(334, 184);
        addBox(p1, 0f);

        p1 = new Point(380, 185);
        addBox(p1, 0f);

        p1 = new Point(400, 210);
        Body divider = addPlatform(11, p1, 0f);

        p1 = new Point(77, 238);
        Body fBase = addPlatform(12, p1, 0f);

        p1 = new Point(30, 190);
        joints[++jointIndex] = addJoint(16, p1, 0, motor2, fBase, 3);

        p1 = new Point(128, 191);
        joints[++jointIndex] = addJoint(16, p1, 0, motor1, fBase, 4);

        p1 = new Point(320, 160);
        p2 = new Point(320, 110);
        joints[++jointIndex] = addJoint(16, p1, 0, addBody(3, p2, 0f), divider, 5);

        p1 = new Point(480, 160);
        p2 = new Point(480, 110);
        joints[++jointIndex] = addJoint(16, p1, 0, addBody(3, p2, 0f), divider, 6);
    }
}
