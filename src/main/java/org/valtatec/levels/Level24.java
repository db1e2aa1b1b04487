/*
 * Builds one level with four zombies, two anchors, two boxes, loose bodies, a platform and two
 * obstacles through the inherited LevelBase helpers. Four joints fill slots 1 to 4 of the
 * inherited joints array, two on each anchor.
 */
package org.valtatec.levels;

import android.graphics.Point;

import org.valtatec.crushthezombiesfree.LevelBase;
import org.jbox2d.dynamics.Body;

public final class Level24 extends LevelBase {
    @Override
    public final String getLevelName() {
        return "level24";
    }

    @Override
    public final void buildLevel() {
        Point p1 = new Point(602, 246);
        addZombie(p1);

        p1 = new Point(237, 368);
        addZombie(p1);

        p1 = new Point(178, 368);
        addZombie(p1);

        // This box is added between the zombie calls; it shares y = 365 with the later box at
        // (510, 365).
        p1 = new Point(445, 365);
        addBox(p1, 0);

        p1 = new Point(510, 305);
        addZombie(p1);

        Body frame1;
        Body frame2;

        p1 = new Point(614, 55);
        frame1 = addAnchor(0, p1);

        p1 = new Point(39, 58);
        frame2 = addAnchor(0, p1);

        p1 = new Point(597, 297);
        addBody(2, p1, 0);

        p1 = new Point(610, 170);
        addBody(2, p1, 0);

        p1 = new Point(566, 170);
        addBody(2, p1, 0);

        p1 = new Point(515, 405);
        addBody(7, p1, 0);

        p1 = new Point(175, 420);
        addBody(7, p1, 0);

        p1 = new Point(435, 390);
        addPlatform(11, p1, 0f);

        p1 = new Point(510, 365);
        addBox(p1, 0);

        addObstacle(6, new Point(96, 401), 0);
        addObstacle(6, new Point(68, 372), 0f);

        Point p2;

        // Joints are stored from index 1 upward.
        jointIndex = 0;
        p1 = new Point(615, 31);
        p2 = new Point(615, 12);
        // Slots 1 to 4 receive final arguments 4, 1, 2, 3, so frame1's joint takes slot 1 while
        // passing 4.
        joints[++jointIndex] = addJoint(18, p1, 0, addBody(3, p2, 0f), frame1, 4);

        p1 = new Point(38, 33);
        p2 = new Point(40, 15);
        joints[++jointIndex] = addJoint(18, p1, 0, addBody(3, p2, 0f), frame2, 1);

        p1 = new Point(128, 39);
        // This is the only joint in this file with first argument 15.
        joints[++jointIndex] = addJoint(15, p1, 80, addBody(3, new Point(208, 24), 0f), frame2, 2);

        p1 = new Point(563, 34);
        joints[++jointIndex] = addJoint(16, p1, -65, addBody(3, new Point(517, 12), 0f), frame1, 3);
    }
}
