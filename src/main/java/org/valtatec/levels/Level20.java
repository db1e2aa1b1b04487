/*
 * Builds one level with six zombies, one anchor, a column of four boxes, loose bodies, an obstacle
 * and a final angled platform through the inherited LevelBase helpers. Two joints, both on the
 * anchor frame1, fill slots 1 and 2 of the inherited joints array.
 */
package org.valtatec.levels;

import android.graphics.Point;

import org.valtatec.crushthezombiesfree.LevelBase;
import org.jbox2d.dynamics.Body;

public final class Level20 extends LevelBase {
    @Override
    public final String getLevelName() {
        return "level20";
    }

    @Override
    public final void buildLevel() {
        Point p1 = new Point(480, 210);
        addZombie(p1);

        p1 = new Point(455, 345);
        addZombie(p1);

        p1 = new Point(290, 345);
        addZombie(p1);

        p1 = new Point(180, 345);
        addZombie(p1);

        p1 = new Point(50, 415);
        addZombie(p1);

        p1 = new Point(575, 385);
        addZombie(p1);

        Point p2;

        p1 = new Point(159, 58);
        Body frame1 = addAnchor(0, p1);

        // The boxes' y rises by 40 from 245 to 365, while x shifts slightly, between 230 and 235.
        p1 = new Point(233, 245);
        addBox(p1, 0);

        p1 = new Point(235, 285);
        addBox(p1, 0);

        p1 = new Point(230, 325);
        addBox(p1, 0);

        p1 = new Point(235, 365);
        addBox(p1, 0);

        p1 = new Point(405, 395);
        addBody(7, p1, 0);

        p1 = new Point(225, 395);
        addBody(7, p1, 0);

        p1 = new Point(495, 260);
        addBody(7, p1, 0);

        p1 = new Point(45, 465);
        addBody(7, p1, 0);

        p1 = new Point(630, 435);
        addBody(7, p1, 0);

        p1 = new Point(510, 415);
        addObstacle(6, p1, 0);

        // Joints are stored from index 1 upward.
        jointIndex = 0;
        p1 = new Point(158, 30);
        p2 = new Point(158, 11);
        joints[++jointIndex] = addJoint(18, p1, 0, addBody(3, p2, 0f), frame1, 1);

        p1 = new Point(245, 35);
        joints[++jointIndex] = addJoint(15, p1, 75, addBody(3, new Point(325, 10), 0f), frame1, 2);

        // This platform is created after the joints, with third argument 95; its result is
        // dropped, so no joint uses it.
        p1 = new Point(395, 295);
        addPlatform(11, p1, 95);
    }
}
