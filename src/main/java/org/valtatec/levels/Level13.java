/*
 * Builds one level by calling the inherited LevelBase helpers in a fixed sequence. Six zombies
 * come first, then four anchors with the small bodies and joints that hang from them, then loose
 * bodies, two kept ramp bodies, four kept platforms and the joints between them. Any body that a
 * later joint needs is stored in a local (frame1 to frame4, ramp1, ramp2, motor1 to motor4), so it
 * has to be created above that joint. Each addJoint result goes into the inherited joints array
 * through the inherited jointIndex counter, filling slots 1 to 12 in call order.
 */
package org.valtatec.levels;

import android.graphics.Point;

import org.valtatec.crushthezombiesfree.LevelBase;
import org.jbox2d.dynamics.Body;

public final class Level13 extends LevelBase {
    @Override
    public final String getLevelName() {
        return "level13";
    }

    @Override
    public final void buildLevel() {
        // Every position is a fresh Point, so reassigning p1 later leaves a point already passed
        // to addZombie unchanged.
        Point p1 = new Point(40, 110);
        addZombie(p1);

        p1 = new Point(475, 395);
        addZombie(p1);

        p1 = new Point(160, 395);
        addZombie(p1);

        p1 = new Point(390, 260);
        addZombie(p1);

        p1 = new Point(240, 230);
        addZombie(p1);

        p1 = new Point(600, 140);
        addZombie(p1);

        Body frame1;

        p1 = new Point(135, 75);
        frame1 = addAnchor(0, p1);

        Body frame2;

        p1 = new Point(505, 100);
        frame2 = addAnchor(0, p1);


        Body frame3;

        p1 = new Point(280, 60);
        frame3 = addAnchor(0, p1);


        Body frame4;

        p1 = new Point(360, 60);
        frame4 = addAnchor(0, p1);

        // Joints are stored from index 1 upward.
        jointIndex = 0;
        // The slot is fixed by ++jointIndex before the inline addBody call runs, because Java
        // evaluates the array index ahead of the assigned value. Java also evaluates that addBody
        // before entering addJoint, so this joint fills slot 1 and its new body exists before the
        // joint is made.
        Point p2 = new Point(360, 40);
        Point p3 = new Point(360, 20);
        // The last argument is not the slot number: this joint fills slot 1 yet passes 2, and down
        // the file the values run 2, 4, 2, 1, 8, 7, 6, 5, 3, 3, 9, 10, so some repeat.
        joints[++jointIndex] = addJoint(18, p2, 0, addBody(3, p3, 0f), frame4, 2);

        Point p4 = new Point(505, 80);
        Point p5 = new Point(505, 60);
        joints[++jointIndex] = addJoint(18, p4, 0, addBody(3, p5, 0), frame2, 4);

        Point p6 = new Point(280, 40);
        Point p7 = new Point(280, 20);
        joints[++jointIndex] = addJoint(18, p6, 0, addBody(3, p7, 0f), frame3, 2);

        Point p8 = new Point(135, 50);
        Point p9 = new Point(135, 35);
        joints[++jointIndex] = addJoint(18, p8, 0, addBody(3, p9, 0f), frame1, 1);

        // These four results are dropped, so no joint in this method attaches to these bodies.
        Point p10 = new Point(410, 190);
        addBody(2, p10, 0f);
        Point p11 = new Point(600, 190);
        addBody(2, p11, 0f);
        Point p12 = new Point(230, 160);
        addBody(2, p12, 0f);
        Point p13 = new Point(40, 160);
        addBody(2, p13, 0f);

        // Unlike the four above, these two results are kept, because the last two joints tie ramp1
        // and ramp2 to motor1.
        Point p14 = new Point(250, 280);
        Body ramp1 = addBody(2, p14, 0f);
        Point p15 = new Point(390, 310);
        Body ramp2 = addBody(2, p15, 0f);

        Point p16 = new Point(470, 445);
        addBody(7, p16, 0f);
        Point p17 = new Point(180, 445);
        addBody(7, p17, 0f);

        // The kept platforms get joints placed symmetrically about their x: motor2 at 505 has
        // joints at 455 and 555, motor3 at 135 has them at 85 and 185, and motor4 at 320 has them
        // at 240 and 400.
        Point p18 = new Point(320, 370);
        Body motor1 = addPlatform(12, p18, 0f);
        Point p19 = new Point(505, 185);
        Body motor2 = addPlatform(12, p19, 0f);
        Point p20 = new Point(135, 155);
        Body motor3 = addPlatform(12, p20, 0f);
        Point p21 = new Point(320, 120);
        Body motor4 = addPlatform(11, p21, 0f);

        p1 = new Point(555, 155);
        p2 = new Point(555, 125);
        joints[++jointIndex] = addJoint(17, p1, 0, addBody(3, p2, 0f), motor2, 8);

        p1 = new Point(455, 155);
        p2 = new Point(455, 125);
        joints[++jointIndex] = addJoint(17, p1, 0, addBody(3, p2, 0f), motor2, 7);

        p1 = new Point(185, 125);
        p2 = new Point(185, 95);
        joints[++jointIndex] = addJoint(17, p1, 0, addBody(3, p2, 0f), motor3, 6);

        p1 = new Point(85, 125);
        p2 = new Point(85, 95);
        joints[++jointIndex] = addJoint(17, p1, 0, addBody(3, p2, 0f), motor3, 5);

        p1 = new Point(240, 70);
        p2 = new Point(240, 20);
        joints[++jointIndex] = addJoint(16, p1, 0, addBody(3, p2, 0f), motor4, 3);

        p1 = new Point(400, 70);
        p2 = new Point(400, 20);
        joints[++jointIndex] = addJoint(16, p1, 0, addBody(3, p2, 0f), motor4, 3);

        // No new body is made here; the existing ramp2 and motor1 are joined directly, filling
        // slot 11.
        p1 = new Point(270, 320);
        joints[++jointIndex] = addJoint(16, p1, 0, ramp2, motor1, 9);

        p1 = new Point(370, 340);
        joints[++jointIndex] = addJoint(17, p1, 0, ramp1, motor1, 10);

        // The final six bodies stand alone; their results are dropped.
        Point p22 = new Point(355, 435);
        addBody(3, p22, 0f);
        Point p23 = new Point(290, 425);
        addBody(3, p23, 0f);
        Point p24 = new Point(395, 365);
        addBody(3, p24, 0f);
        Point p25 = new Point(245, 365);
        addBody(3, p25, 0f);
        Point p26 = new Point(150, 210);
        addBody(3, p26, 0f);
        Point p27 = new Point(490, 240);
        addBody(3, p27, 0f);
    }
}
