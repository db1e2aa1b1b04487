/*
 * Builds one level with seven zombies, three anchors, loose bodies, two kept bodies (circle1 and
 * fBase), an unkept platform and five obstacles, all through the inherited LevelBase helpers.
 * Seven joints fill slots 1 to 7 of the inherited joints array. In call order they go one on
 * frame3, two on fBase, two on frame2 and two on frame1.
 */
package org.valtatec.levels;

import android.graphics.Point;

import org.valtatec.crushthezombiesfree.LevelBase;
import org.jbox2d.dynamics.Body;

public final class Level21 extends LevelBase {
    @Override
    public final String getLevelName() {
        return "level21";
    }

    @Override
    public final void buildLevel() {
        Point p1 = new Point(235, 340);
        addZombie(p1);

        p1 = new Point(560, 370);
        addZombie(p1);

        p1 = new Point(500, 350);
        addZombie(p1);

        p1 = new Point(550, 275);
        addZombie(p1);

        p1 = new Point(240, 240);
        addZombie(p1);

        p1 = new Point(100, 130);
        addZombie(p1);

        p1 = new Point(55, 130);
        addZombie(p1);

        // The anchors are created as frame1, frame2, frame3, but the joint section starts with
        // frame3.
        Body frame1;
        Body frame2;
        Body frame3;
        Point p2;

        p1 = new Point(581, 104);
        frame1 = addAnchor(0, p1);

        p1 = new Point(210, 81);
        frame2 = addAnchor(0, p1);

        p1 = new Point(420, 80);
        frame3 = addAnchor(0, p1);

        // Five of these bodies sit 50 below a zombie, e.g. the zombie at (235, 340) sits over the
        // body at (235, 390); the bodies at (70, 190) and (180, 270) do not follow that offset.
        p1 = new Point(70, 190);
        addBody(2, p1, 0);

        p1 = new Point(235, 390);
        addBody(2, p1, 0);

        p1 = new Point(560, 420);
        addBody(2, p1, 0);

        p1 = new Point(500, 400);
        addBody(2, p1, 0);

        p1 = new Point(180, 270);
        addBody(2, p1, 0);

        p1 = new Point(550, 325);
        addBody(2, p1, 0);

        p1 = new Point(240, 290);
        addBody(2, p1, 0);

        p1 = new Point(355, 285);
        addBody(3, p1, 0);

        p1 = new Point(505, 285);
        addBody(3, p1, 0);

        p1 = new Point(300, 180);
        // circle1 is kept because slot 2 joins it to fBase.
        Body circle1 = addBody(7, p1, 0);

        p1 = new Point(430, 275);
        Body fBase = addPlatform(12, p1, 0);

        p1 = new Point(120, 175);
        addPlatform(11, p1, 0);

        p1 = new Point(110, 210);
        addObstacle(5, p1, 0);

        p1 = new Point(280, 375);
        addObstacle(5, p1, -90);

        p1 = new Point(310, 345);
        addObstacle(5, p1, -90);

        p1 = new Point(410, 330);
        addObstacle(5, p1, 0);

        p1 = new Point(335, 320);
        addObstacle(5, p1, -90);

        // Joints are stored from index 1 upward.
        jointIndex = 0;
        p1 = new Point(420, 60);
        p2 = new Point(420, 40);
        joints[++jointIndex] = addJoint(18, p1, 0, addBody(3, p2, 0f), frame3, 3);

        p1 = new Point(380, 230);
        // Final arguments do not match the slots: slots 1 to 7 receive 3, 6, 7, 1, 2, 4, 5.
        joints[++jointIndex] = addJoint(16, p1, 0, circle1, fBase, 6);

        p1 = new Point(480, 245);
        p2 = new Point(480, 215);
        joints[++jointIndex] = addJoint(17, p1, 0, addBody(3, p2, 0f), fBase, 7);

        // frame2 sits at x 210 and its two joints mirror it: points at 180 and 240, third
        // arguments -60 and 60, and new bodies at 150 and 270.
        p1 = new Point(180, 60);
        p2 = new Point(150, 40);
        joints[++jointIndex] = addJoint(17, p1, -60, addBody(3, p2, 0f), frame2, 1);

        p1 = new Point(240, 60);
        p2 = new Point(270, 40);
        joints[++jointIndex] = addJoint(17, p1, 60, addBody(3, p2, 0f), frame2, 2);

        p1 = new Point(528, 83);
        joints[++jointIndex] = addJoint(16, p1, -65, addBody(3, new Point(480, 60), 0f), frame1, 4);

        p1 = new Point(595, 68);
        p2 = new Point(600, 40);
        joints[++jointIndex] = addJoint(17, p1, 15, addBody(3, p2, 0f), frame1, 5);
    }
}
