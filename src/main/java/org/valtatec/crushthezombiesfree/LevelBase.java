/*
 * Builds one physics level and runs it frame by frame. A subclass's buildLevel places zombies,
 * weights, planks, crates and ropes through the many add and create entry points, which all end in
 * make. make turns reference pixels into metres with the scale copied at init(GamePanel) and gives
 * each body cached rotated frames. init(GamePanel) must run before init(WorldDebugDraw), because
 * the second builds the world at once, and building reads panel and scale. Each frame the caller
 * runs update, then render, then step. Ropes are recognised everywhere by their Float user data,
 * and handleBodyRemoval keeps the rope slots free of destroyed bodies.
 */
package org.valtatec.crushthezombiesfree;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;

import java.util.HashMap;

import org.jbox2d.collision.shapes.CircleShape;
import org.jbox2d.collision.shapes.PolygonShape;
import org.jbox2d.common.Vec2;
import org.jbox2d.dynamics.Body;
import org.jbox2d.dynamics.BodyDef;
import org.jbox2d.dynamics.BodyType;
import org.jbox2d.dynamics.FixtureDef;
import org.jbox2d.dynamics.World;
import org.jbox2d.dynamics.joints.MouseJoint;
import org.jbox2d.dynamics.joints.RevoluteJointDef;

/**
 * A level: its JBox2D world and the calls its subclass builds it with. Points are reference
 * pixels of the landscape scene (x 0 to 640, y 0 to 480, y down) and angles degrees clockwise on
 * that picture. A world metre is camera.zoom reference pixels, and world y points up.
 */
public abstract class LevelBase {
    /**
     * Replaced by a new World on every build, with gravity of 10 pointing down world y, which runs
     * upward.
     */
    public World world;
    private GamePanel panel;
    private WorldDebugDraw scene;
    public MouseJoint mouseJoint;
    /**
     * Raised by one in addZombie and set back to 0 by build, before buildLevel adds the zombies
     * again.
     */
    public int remainingTargets;
    public boolean levelDone;
    public int bonus;
    public long startTime;
    /**
     * step advances the world by 1 / frameRate seconds per call, so the default advances 1/30 s
     * whatever the real time between frames.
     */
    public float frameRate = 30F;

    // Rope slots. Each level fills one array from slot 1 on under one counter.
    public Body[] ropes = new Body[16];
    public Body[] joints = new Body[16];
    public Body[] destroyables = new Body[16];
    public int ropeCount, jointCount, jointIndex, destroyableCount;

    /**
     * Landscape width and height of a body of each type at angle 0. Type 1 is round,
     * 13 is a triangle; 2 to 7 stay where they are placed.
     */
    private static final float[] TYPE_WIDTH = {40, 40, 60, 30, 40, 60, 40, 180, 0, 0, 180, 180, 120, 60};
    private static final float[] TYPE_HEIGHT = {40, 40, 20, 30, 40, 20, 40, 20, 0, 0, 10, 10, 10, 60};
    /** Rope lengths of types 15 to 18. */
    private static final float[] ROPE_LENGTH = {160, 100, 60, 36};
    /** Frames made from one image at one size, shared by the level's bodies that look the same. */
    private final HashMap<String, Bitmap[]> frameCache = new HashMap<String, Bitmap[]>();

    /**
     * Reference pixels per metre, copied once from camera.zoom in init(GamePanel). If zoom were
     * 20, a point at x = 320 would be placed at 16 m.
     */
    private float scale;
    /**
     * Next sprite id for a body whose width differs from its type's default. build sets it back to
     * 22, and each such body takes one id and moves it on.
     */
    private int sizedSid;

    public abstract String getLevelName();

    public abstract void buildLevel();

    /** Runs before the level is built again. */
    public void release() {
    }

    public void jointDestroyed() {
    }

    /**
     * Must come first, since make reads scale and frames loads images through panel. A later
     * change of zoom does not reach scale.
     */
    public final void init(GamePanel argPanel) {
        panel = argPanel;
        scale = argPanel.camera.zoom;
    }

    /**
     * Stores the scene before building, because render draws through it.
     */
    public final void init(WorldDebugDraw argScene) {
        scene = argScene;
        build();
    }

    /**
     * A new world discards every body and joint of the last build at once. The counters are reset
     * before buildLevel, since addZombie counts up from them.
     */
    private void build() {
        world = new World(new Vec2(0, -10F), true);
        world.setDestructionListener(new WorldDestructionListener(this));
        remainingTargets = 0;
        levelDone = false;
        bonus = 0;
        sizedSid = 22;
        buildLevel();
    }

    /**
     * Starts the level over on the menu key, and cuts the rope under a touch.
     */
    public void update(Camera camera) {
        // The key flag is consumed here, so one press restarts the level once. release runs before
        // the new world replaces the old one.
        if (GamePanel.keysDown[114]) {
            GamePanel.keysDown[114] = false;
            release();
            build();
        }
        // The touch bit is cleared as it is read, so one tap cuts at most one rope.
        if ((panel.touchFlags & 1) != 0) {
            panel.touchFlags &= ~1;
            Point touch = panel.dragOrigin;
            // Inverts render's mapping. Screen pixels times 480 / screenWidth give reference
            // pixels, and the scroll is added back. Dividing by zoom gives metres, and y is
            // negated because world y points up. For example, with screenWidth 480, zoom 20 and
            // scrollY 0, a touch at (200, 100) becomes (10, -5) m.
            Vec2 point = new Vec2((touch.x + GamePanel.scrollY) * 480F / GamePanel.screenWidth / camera.zoom,
                    -touch.y * 480F / GamePanel.screenWidth / camera.zoom);
            Body cut = null;
            // Starts the search at a tolerance of 20 reference pixels in metres. A rope is hit
            // when the touch lies within the tolerance across its axis (local x) and within its
            // half length along it (local y). Each hit narrows the tolerance, so the rope whose
            // axis is nearest wins, and a tie keeps the first found.
            float nearest = 20F / camera.zoom;
            for (Body b = world.getBodyList(); b != null; b = b.getNext()) {
                // Only addRope sets Float user data, so only ropes can be cut here.
                if (b.getUserData() instanceof Float) {
                    Vec2 local = b.getLocalPoint(point);
                    if (Math.abs(local.x) < nearest && Math.abs(local.y) < (Float) b.getUserData()) {
                        nearest = Math.abs(local.x);
                        cut = b;
                    }
                }
            }
            // The slots are cleared before destroyBody, so they never hold a destroyed body.
            // Destroying the rope also removes both of its pins, which reach the world's
            // destruction listener.
            if (cut != null) {
                handleBodyRemoval(cut);
                world.destroyBody(cut);
            }
        }
    }

    /**
     * Draws every body with frames at its landscape screen position. drawSprite may remove the
     * body it draws, so the next one is taken first.
     */
    public void render(Camera camera) {
        // Metres to screen pixels. zoom gives reference pixels, and screenWidth / 480 stretches
        // the 480 reference rows of the landscape picture across the portrait screen's width.
        float toScreen = camera.zoom * GamePanel.screenWidth / 480F;
        Body next;
        for (Body b = world.getBodyList(); b != null; b = next) {
            next = b.getNext();
            // Bodies without frames are stepped but never drawn. make gives frames to every body
            // it creates.
            if (b.m_sprite != null) {
                Vec2 p = b.getPosition();
                scene.drawSprite(b, p.x * toScreen - GamePanel.scrollY, -p.y * toScreen, b.getAngle(), 0);
            }
        }
    }

    public void step() {
        // Fixed step with 8 velocity and 3 position iterations per call.
        world.step(1F / frameRate, 8, 3);
    }

    /** Drops the body from the rope slots before the world destroys it. */
    public void handleBodyRemoval(Body body) {
        // All three arrays are scanned to the end, so the body is cleared from every slot it sits
        // in, whichever array a level used.
        for (Body[] slots : new Body[][] {ropes, joints, destroyables}) {
            for (int i = 0; i < slots.length; i++) {
                if (slots[i] == body) {
                    slots[i] = null;
                }
            }
        }
    }

    /**
     * Makes a body of a w by h box (or the type's round or triangular shape), placed at (x, y)
     * turned angle degrees, with its sprite id and frames.
     */
    private Body make(String image, float x, float y, float w, float h, float angle, boolean fixed, int sid) {
        BodyDef bd = new BodyDef();
        bd.type = fixed ? BodyType.STATIC : BodyType.DYNAMIC;
        // Pixels become metres, and y is negated for world y up. Clockwise degrees become
        // counter-clockwise radians, so 90 becomes -π/2.
        bd.position.set(x / scale, -y / scale);
        bd.angle = (float) Math.toRadians(-angle);
        Body body = world.createBody(bd);
        FixtureDef fd = new FixtureDef();
        // A type 1 body is a circle of diameter w, and h plays no part in its shape.
        if (image.equals("type1")) {
            CircleShape circle = new CircleShape();
            circle.m_radius = w / 2 / scale;
            fd.shape = circle;
        } else {
            PolygonShape polygon = new PolygonShape();
            // The vertices run counter-clockwise, as JBox2D polygons need: a base along local y =
            // -h/2 and an apex at the top centre.
            if (image.equals("type13")) {
                polygon.set(new Vec2[] {new Vec2(-w / 2 / scale, -h / 2 / scale), new Vec2(w / 2 / scale, -h / 2 / scale),
                        new Vec2(0, h / 2 / scale)}, 3);
            } else {
                // setAsBox takes half extents, so a 40 by 40 crate at a scale of 20 is a box of 1
                // by 1 m half sizes.
                polygon.setAsBox(w / 2 / scale, h / 2 / scale);
            }
            fd.shape = polygon;
        }
        // Weights are heavy, slick and springy, so they slide down planks and along platforms and
        // bounce off what they hit; zombies are light, so a blow tips them.
        boolean weight = image.equals("type0") || image.equals("type1");
        fd.density = weight ? 8F : image.equals("zombie") ? 0.1F : 1F;
        fd.friction = weight ? 0F : 0.8F;
        fd.restitution = weight ? 0.8F : 0F;
        body.createFixture(fd);
        body.m_sid = sid;
        // Only a body with sprite id 21, the fixed ones, has its angle baked into a single frame.
        // Every other body gets NaN and so the 30 turning frames.
        body.m_sprite = frames(image, w, h, sid == 21 ? angle : Float.NaN);
        // Zombies (20) and fixed bodies (21) share one id each and get no buffers here. Every
        // other id gets a square bitmap and two pixel arrays the size of its frame, and they are
        // replaced whenever another body with that id is made. A 40 by 40 crate has a side of
        // ceil(56.57) = 57, so each array holds 3249 ints.
        if (sid != 20 && sid != 21) {
            int side = body.m_sprite[0].getWidth();
            WorldDebugDraw.sprites[sid] = Bitmap.createBitmap(side, side, Bitmap.Config.ARGB_8888);
            WorldDebugDraw.srcPixels[sid] = new int[side * side];
            WorldDebugDraw.dstPixels[sid] = new int[side * side];
            WorldDebugDraw.spriteFrames[sid] = 0;
        }
        return body;
    }

    /**
     * The image scaled to the body, as the portrait screen shows it: one frame turned by a fixed
     * body's angle, or 30 square frames, frame i turned by i * 3 degrees.
     */
    private Bitmap[] frames(String image, float w, float h, float fixedAngle) {
        // Bodies with the same image, size and fixed angle share one array of frames. NaN marks
        // the turning kind.
        String key = image + ' ' + w + ' ' + h + ' ' + fixedAngle;
        Bitmap[] frames = frameCache.get(key);
        if (frames == null) {
            // The picture is scaled h wide and w tall, a quarter turn, to match the portrait
            // screen. Math.max(1, …) keeps zero-sized types at 1 pixel, since createScaledBitmap
            // rejects a size of 0.
            Bitmap picture = Bitmap.createScaledBitmap(panel.loadBitmap("sprite/" + image + ".png"),
                    Math.max(1, Math.round(h)), Math.max(1, Math.round(w)), true);
            // The square's side is the diagonal, so the picture fits at any turn. A 180 by 26
            // plank gives ceil(181.87) = 182.
            int side = (int) Math.ceil(Math.hypot(w, h));
            frames = new Bitmap[Float.isNaN(fixedAngle) ? 30 : 1];
            Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
            for (int i = 0; i < frames.length; i++) {
                frames[i] = Bitmap.createBitmap(side, side, Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(frames[i]);
                // Each frame turns about the square's centre, and the picture is then drawn
                // centred in it. A fixed angle is applied as given, in Canvas's clockwise degrees.
                canvas.rotate(Float.isNaN(fixedAngle) ? -3 * i : fixedAngle, side / 2F, side / 2F);
                canvas.drawBitmap(picture, (side - picture.getWidth()) / 2F, (side - picture.getHeight()) / 2F, paint);
            }
            frameCache.put(key, frames);
        }
        return frames;
    }

    private Body body(int type, Point p, float angle, float w) {
        // Types 2 to 7 are static and share id 21. Other types keep their type number as id at the
        // default width, and take a fresh id otherwise, so differently sized bodies get their own
        // buffers. A type 10 at width 180 gets id 10, while widths 120 and then 90 get ids 22 and
        // 23.
        boolean fixed = type >= 2 && type <= 7;
        return make("type" + type, p.x, p.y, w, TYPE_HEIGHT[type], angle, fixed,
                fixed ? 21 : w == TYPE_WIDTH[type] ? type : sizedSid++);
    }

    /** Joins two bodies at (x, y), free to turn about it. */
    private void pin(Body a, Body b, float x, float y) {
        RevoluteJointDef jd = new RevoluteJointDef();
        // The anchor is converted like a body position: divided by scale, with y negated.
        jd.initialize(a, b, new Vec2(x / scale, -y / scale));
        world.createJoint(jd);
    }

    // A zombie, the level's target.
    public Body addZombie(Point p) {
        // Every zombie shares sprite id 20 and is a 30 by 80 box, standing upright.
        remainingTargets++;
        return make("zombie", p.x, p.y, 30, 80, 0, false, 20);
    }

    // A weight, type 0 or 1.
    public Body addBox(int type, Point p) { return addBody(type, p, 0); }
    public Body addBody(int type, Point p) { return addBox(type, p); }
    public Body addWeight(int type, Point p) { return addBox(type, p); }
    public Body addAnchor(int type, Point p) { return addBox(type, p); }
    public Body createBox(int type, Point p) { return addBox(type, p); }
    public Body createBody(int type, Point p) { return addBox(type, p); }

    // A crate.
    public Body addBox(Point p, float angle) { return make("crate", p.x, p.y, 40, 40, angle, false, 19); }
    public Body addBlock(Point p, float angle) { return addBox(p, angle); }
    public Body addSlab(Point p, float angle) { return addBox(p, angle); }
    public Body addBody(Point p, float angle) { return addBox(p, angle); }

    // A body of a type.
    public Body addBody(int type, Point p, float angle) { return body(type, p, angle, TYPE_WIDTH[type]); }
    public Body addObject(int type, Point p, float angle) { return addBody(type, p, angle); }
    public Body createObject(int type, Point p, float angle) { return addBody(type, p, angle); }
    public Body createStaticBody(int type, Point p, float angle) { return addBody(type, p, angle); }
    public Body addPivot(int type, Point p, float angle) { return addBody(type, p, angle); }
    public Body addSupport(int type, Point p, float angle) { return addBody(type, p, angle); }
    public Body addObstacle(int type, Point p, float angle) { return addBody(type, p, angle); }
    public Body createStructure(int type, Point p, float angle) { return addBody(type, p, angle); }
    public Body placeObject(int type, Point p, float angle) { return addBody(type, p, angle); }
    public Body addPlatform(int type, Point p, float angle) { return addBody(type, p, angle); }
    public Body createHangingBody(int type, Point p, float angle) { return addBody(type, p, angle); }
    public Body addRamp(int type, Point p, float angle) { return addBody(type, p, angle); }
    public Body addProp(int type, Point p, float angle) { return addBody(type, p, angle); }
    public Body addMovingBody(int type, Point p, float angle) { return addBody(type, p, angle); }
    public Body addHangingObject(int type, Point p, float angle) { return addBody(type, p, angle); }
    public Body addGuard(int type, Point p, float angle) { return addBody(type, p, angle); }
    public Body addMovableObject(int type, Point p, float angle) { return addBody(type, p, angle); }
    public Body addFixedObject(int type, Point p, float angle) { return addBody(type, p, angle); }
    public Body addSlope(int type, Point p, float angle) { return addBody(type, p, angle); }
    public Body addSwitch(int type, Point p, float angle) { return addBody(type, p, angle); }

    // A plank of a given length, fixed where it is placed, 26 thick: the levels rest bars and weights
    // on planks and set a bar beside a plank flush with its top.
    public Body addPlatform(Point p, float angle, float length) { return make("plank", p.x, p.y, length, 26, angle, true, 21); }
    public Body addBlock(Point p, float angle, float length) { return addPlatform(p, angle, length); }
    public Body addBox(Point p, float angle, float length) { return addPlatform(p, angle, length); }
    public Body createPlank(Point p, float angle, float length) { return addPlatform(p, angle, length); }

    // Two bodies joined at a point, free to turn about it.
    public void addWeld(Point p, Body a, Body b) { pin(a, b, p.x, p.y); }
    public void connectBodies(Point p, Body a, Body b) { addWeld(p, a, b); }
    public void addJoint(Point p, Body a, Body b) { addWeld(p, a, b); }

    // A body of a type at a given length.
    public Body addJointBody(int type, Point p, float angle, float length) { return body(type, p, angle, length); }
    public Body addSizedObject(int type, Point p, float angle, float length) { return addJointBody(type, p, angle, length); }
    public Body addTimedSupport(int type, Point p, float angle, float length) { return addJointBody(type, p, angle, length); }
    public Body addBeam(int type, Point p, float angle, float length) { return addJointBody(type, p, angle, length); }
    public Body createSizedStructure(int type, Point p, float angle, float length) { return addJointBody(type, p, angle, length); }

    // A rope of type 15 to 18 with the length of its type.
    public Body addJoint(int type, Point p, float angle, Body a, Body b, int id) { return addRope(type, p, angle, a, b, id, ROPE_LENGTH[type - 15]); }
    public Body createRope(int type, Point p, float angle, Body a, Body b, int id) { return addJoint(type, p, angle, a, b, id); }
    public Body createJoint(int type, Point p, float angle, Body a, Body b, int id) { return addJoint(type, p, angle, a, b, id); }
    public Body attachRope(int type, Point p, float angle, Body a, Body b, int id) { return addJoint(type, p, angle, a, b, id); }
    public Body addRope(int type, Point p, float angle, Body a, Body b, int id) { return addJoint(type, p, angle, a, b, id); }

    /**
     * A rope of a given length centred on p, hanging straight down at angle 0: a body that
     * touches nothing, joined to a at its upper end and to b at its lower end. Its half length
     * in metres, kept as its user data, marks it as a rope that a touch cuts.
     */
    public Body addRope(int type, Point p, float angle, Body a, Body b, int id, float length) {
        // 4 pixels wide. Each rope takes sprite id 30 + id, so ropes with different ids keep
        // separate buffers.
        Body rope = make("rope", p.x, p.y, 4, length, angle, false, 30 + id);
        rope.getFixtureList().m_filter.maskBits = 0;
        // With a 160 pixel rope at a scale of 20, the user data is 4 m, which update compares with
        // the touch's local y.
        rope.setUserData(length / 2 / scale);
        // Offset from the centre to the upper end in picture coordinates (y down). At angle 0 it
        // is (0, -length/2), straight up. A 100 pixel rope at 90 gives (50, 0), so a is pinned 50
        // pixels right of the centre and b 50 pixels left.
        float dx = length / 2 * (float) Math.sin(Math.toRadians(angle));
        float dy = -length / 2 * (float) Math.cos(Math.toRadians(angle));
        pin(rope, a, p.x + dx, p.y + dy);
        pin(rope, b, p.x - dx, p.y - dy);
        return rope;
    }
    public Body addJointWithLength(int type, Point p, float angle, Body a, Body b, int id, float length) { return addRope(type, p, angle, a, b, id, length); }
    public Body addRopeOfLength(int type, Point p, float angle, Body a, Body b, int id, float length) { return addRope(type, p, angle, a, b, id, length); }
    public Body createRopeWithLength(int type, Point p, float angle, Body a, Body b, int id, float length) { return addRope(type, p, angle, a, b, id, length); }
}
