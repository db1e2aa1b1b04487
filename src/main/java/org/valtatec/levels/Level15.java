/*
 * Builds one level with six zombies, two anchors, three stacked boxes and loose bodies through the
 * inherited LevelBase helpers. Four joints fill slots 1 to 4 of the inherited joints array. The
 * last two attach the bodies kept in platform1 and platform2 to the anchor frame2, so those bodies
 * are created before the joints.
 */
package org.valtatec.levels;

import android.graphics.Point;

import org.valtatec.crushthezombiesfree.LevelBase;
import org.jbox2d.dynamics.Body;

public final class Level15 extends LevelBase {
    @Override
    public final String getLevelName() {
        return "level15";
    }

    @Override
    public final void buildLevel() {
        Point p1 = new Point(185, 99);
        addZombie(p1);

        p1 = new Point(80, 110);
        addZombie(p1);

        p1 = new Point(190, 310);
        addZombie(p1);

        p1 = new Point(319, 399);
        addZombie(p1);

        p1 = new Point(375, 398);
        addZombie(p1);

        p1 = new Point(430, 400);
        addZombie(p1);

        Point p2;

        p1 = new Point(460, 85);
        Body frame1 = addAnchor(0, p1);

        p1 = new Point(60, 233);
        Body frame2 = addAnchor(0, p1);

        // The three boxes share x = 270 and step up by 40: 330, 290, 250.
        p1 = new Point(270, 330);
        addBox(p1, 0f);

        p1 = new Point(270, 290);
        addBox(p1, 0f);

        p1 = new Point(270, 250);
        addBox(p1, 0f);

        // Joints are stored from index 1 upward.
        jointIndex = 0;
        p1 = new Point(460, 40);
        p2 = new Point(460, 10);
        joints[++jointIndex] = addJoint(17, p1, 0, addBody(3, p2, 0f), frame1, 1);

        p1 = new Point(395, 65);
        joints[++jointIndex] = addJoint(16, p1, -80, addBody(3, new Point(355, 65), 0f), frame1, 2);

        // Only the first two of these three bodies are kept; the one at (181, 149) is not joined
        // to anything here.
        p1 = new Point(70, 160);
        Body platform1 = addBody(2, p1, 0f);

        p1 = new Point(124, 155);
        Body platform2 = addBody(2, p1, -10);

        p1 = new Point(181, 149);
        addBody(2, p1, 0);

        p1 = new Point(200, 360);
        addBody(7, p1, 0f);

        p1 = new Point(365, 450);
        addBody(7, p1, 0f);

        p1 = new Point(57, 195);
        // In this file each joint's final argument matches its slot, 1 to 4.
        joints[++jointIndex] = addJoint(17, p1, 0, platform1, frame2, 3);

        p1 = new Point(95, 192);
        joints[++jointIndex] = addJoint(16, p1, 40, platform2, frame2, 4);
    }
}
