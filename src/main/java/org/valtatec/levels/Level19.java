/*
 * Builds one level with five zombies, two anchors, three stacked boxes, loose bodies and one
 * obstacle through the inherited LevelBase helpers. Three joints fill slots 1 to 3 of the
 * inherited joints array, each with a matching final argument. The middle joint links the two
 * anchors directly.
 */
package org.valtatec.levels;

import android.graphics.Point;

import org.valtatec.crushthezombiesfree.LevelBase;
import org.jbox2d.dynamics.Body;

public final class Level19 extends LevelBase {
    @Override
    public final String getLevelName() {
        return "level19";
    }

    @Override
    public final void buildLevel() {
        Point p1 = new Point(300, 415);
        addZombie(p1);

        p1 = new Point(350, 415);
        addZombie(p1);

        p1 = new Point(590, 355);
        addZombie(p1);

        p1 = new Point(493, 353);
        addZombie(p1);

        p1 = new Point(300, 280);
        addZombie(p1);

        p1 = new Point(127, 91);
        Body frame1 = addAnchor(0, p1);

        p1 = new Point(58, 52);
        Body frame2 = addAnchor(0, p1);

        // The boxes at x = 540 step up by 40: 375, 335, 295.
        p1 = new Point(540, 375);
        addBox(p1, 0);

        p1 = new Point(540, 335);
        addBox(p1, 0);

        p1 = new Point(540, 295);
        addBox(p1, 0);

        p1 = new Point(300, 330);
        addBody(7, p1, 0);

        p1 = new Point(540, 405);
        addBody(7, p1, 0);

        p1 = new Point(135, 425);
        addBody(7, p1, 0);

        p1 = new Point(295, 465);
        addBody(2, p1, 0);

        p1 = new Point(350, 465);
        addBody(2, p1, 0f);

        p1 = new Point(235, 445);
        addObstacle(5, p1, 0);

        // Joints are stored from index 1 upward.
        jointIndex = 0;
        Point p2 = new Point(45, 29);
        joints[++jointIndex] = addJoint(18, p2, -25, addBody(3, new Point(38, 9), 0f), frame2, 1);

        Point p3 = new Point(91, 73);
        // No new body is made: frame1 and frame2 are joined to each other, with third argument
        // 120.
        joints[++jointIndex] = addJoint(17, p3, 120, frame1, frame2, 2);

        Point p4 = new Point(214, 70);
        joints[++jointIndex] = addJoint(15, p4, 75, addBody(3, new Point(290, 51), 0f), frame1, 3);
    }
}
