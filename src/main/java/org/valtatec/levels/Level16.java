/*
 * Builds one level with four zombies, two anchors, loose bodies and two obstacles rotated by -90,
 * all through the inherited LevelBase helpers. Four joints fill slots 1 to 4 of the inherited
 * joints array, two on each anchor. Each joint's final argument matches its slot.
 */
package org.valtatec.levels;

import android.graphics.Point;

import org.valtatec.crushthezombiesfree.LevelBase;
import org.jbox2d.dynamics.Body;

public final class Level16 extends LevelBase {
    @Override
    public final String getLevelName() {
        return "level16";
    }

    @Override
    public final void buildLevel() {
        Point p1 = new Point(237, 156);
        addZombie(p1);

        p1 = new Point(162, 157);
        addZombie(p1);

        p1 = new Point(177, 412);
        addZombie(p1);

        p1 = new Point(484, 270);
        addZombie(p1);

        Body frame1;
        Body frame2;

        p1 = new Point(545, 115);
        frame1 = addAnchor(0, p1);

        p1 = new Point(322, 78);
        frame2 = addAnchor(0, p1);

        Point p2;

        // Joints are stored from index 1 upward.
        jointIndex = 0;
        p1 = new Point(320, 51);
        p2 = new Point(320, 33);
        joints[++jointIndex] = addJoint(18, p1, 0, addBody(3, p2, 0f), frame2, 1);

        p1 = new Point(376, 94);
        // frame2 comes first here and the new body second; that body sits at (429, 111).
        joints[++jointIndex] = addJoint(16, p1, -75, frame2, addBody(3, new Point(429, 111), 0f), 2);

        p1 = new Point(544, 74);
        p2 = new Point(544, 38);
        joints[++jointIndex] = addJoint(17, p1, 0, addBody(3, p2, 0f), frame1, 3);

        p1 = new Point(485, 117);
        // This is a separate addBody call at the same point (429, 111) as the body made for slot
        // 2, and this one is joined to frame1.
        joints[++jointIndex] = addJoint(16, p1, -90, addBody(3, new Point(429, 111), 0f), frame1, 4);

        p1 = new Point(570, 203);
        addBody(2, p1, 0);

        p1 = new Point(165, 463);
        addBody(7, p1, 0f);

        p1 = new Point(180, 208);
        addBody(7, p1, 0f);

        p1 = new Point(471, 321);
        addBody(7, p1, 0f);

        p1 = new Point(284, 444);
        addObstacle(6, p1, -90);

        p1 = new Point(323, 405);
        addObstacle(6, p1, -90);
    }
}
