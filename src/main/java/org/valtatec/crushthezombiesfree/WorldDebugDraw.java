/*
 * Draws jbox2d debug output onto the GamePanel's drawCanvas and also runs part of the level logic.
 * Shape callbacks map world points to screen space through a Y-flipped viewport transform and draw
 * outlines with reused scratch vectors and one Paint. drawSprite maps a body's angle to one of 120
 * frames, using the body's own sprites for the first quarter turn and rotating pixels into static
 * per-sid caches for the other three. Bodies with sid 20 are destroyed once tilted, and removing
 * the last one ends the level with a time bonus.
 */
package org.valtatec.crushthezombiesfree;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;

import java.util.Random;

import org.jbox2d.callbacks.DebugDraw;
import org.jbox2d.common.Color3f;
import org.jbox2d.common.MathUtils;
import org.jbox2d.common.OBBViewportTransform;
import org.jbox2d.common.Transform;
import org.jbox2d.common.Vec2;
import org.jbox2d.dynamics.Body;
import org.jbox2d.pooling.arrays.Vec2Array;

// Warning: this class is not thread-safe 
public final class WorldDebugDraw extends DebugDraw {
    
    Random random = new Random();
    
    
    /**
     * Vertices per circle; 20 gives 18-degree steps. Because the field is static and mutable, a
     * change affects every instance.
     */
    static public int CIRCLE_SEGMENTS = 20;

    /**
     * Indexed by body sid, so sids must be below 41, and bodies that share an sid share one cached
     * frame. Before a rotation is built for a sid, sprites[sid] must be a mutable bitmap and both
     * pixel arrays must hold side*side entries.
     */
    static public Bitmap[] sprites = new Bitmap[41];
    /**
     * Frame that sprites[sid] was built for. Its initial 0 never gives a false hit, since only
     * frames 30 to 119 use the cache.
     */
    public static int[] spriteFrames = new int[41];
    
    public static int[][] srcPixels = new int[41][];
    public static int[][] dstPixels = new int[41][];

    
    private final Vec2Array vecPool = new Vec2Array();
    private final Vec2 screenPoint = new Vec2();
    private final Vec2 screenPoint2 = new Vec2();
    private final Vec2 axisPoint = new Vec2();
    private final Vec2 originScreen = new Vec2();
    private final Vec2 axisScreen = new Vec2();
    /** The colour of the point, segment or axes being drawn. */
    private final Paint paint = new Paint();

    private final GamePanel view;
    
    
    Bitmap currentSprite = null;

    public WorldDebugDraw(GamePanel argView) {
        super(new OBBViewportTransform());
        viewportTransform.setYFlip(true);
        view = argView;
    }

    /**
     * Points start at angle 0 and step by 2π/pointCount, about 0.314 radians for 20, so points
     * needs at least pointCount entries.
     */
    private static void setCirclePoints(Vec2 center, float radius, Vec2[] points, int pointCount) {
        float inc = 2*(float)Math.PI / pointCount;

        for (int i = 0; i < pointCount; i++) {
            points[i].x = center.x + radius * MathUtils.cos(i * inc);
            points[i].y = center.y + radius * MathUtils.sin(i * inc);
        }
    }

    @Override
    public final void drawCircle(Vec2 center, float radius, Color3f color) {
        Vec2[] points = vecPool.get(CIRCLE_SEGMENTS);
        setCirclePoints(center, radius, points, CIRCLE_SEGMENTS);
        drawPolygon(points, CIRCLE_SEGMENTS, color);
    }
    
    // the point is drawn as a small square
    @Override
    public final void drawPoint(Vec2 argPoint, float argRadiusOnScreen, Color3f argColor) {
        getWorldToScreenToOut(argPoint, screenPoint);

        paint.setColor(Color.rgb((int) (argColor.x * 255), (int) (argColor.y * 255), (int) (argColor.z * 255)));
        screenPoint.x -= argRadiusOnScreen;
        screenPoint.y -= argRadiusOnScreen;        
        view.drawCanvas.drawRect(screenPoint.x , screenPoint.y, screenPoint.x + 2*argRadiusOnScreen, screenPoint.y + 2 * argRadiusOnScreen, paint);
    }

    @Override
    public final void drawSegment(Vec2 p1, Vec2 p2, Color3f color) {
        getWorldToScreenToOut(p1, screenPoint);
        getWorldToScreenToOut(p2, screenPoint2);        
        paint.setColor(Color.rgb((int) (color.x * 255), (int) (color.y * 255), (int) (color.z * 255)));
        view.drawCanvas.drawLine(screenPoint.x, screenPoint.y, screenPoint2.x, screenPoint2.y, paint);
    }

    @Override
    public final void drawSolidCircle(Vec2 center, float radius, Vec2 axis, Color3f color) {
        Vec2[] points = vecPool.get(CIRCLE_SEGMENTS);
        setCirclePoints(center, radius, points, CIRCLE_SEGMENTS);
        drawPolygon(points, CIRCLE_SEGMENTS, color);
    
        if (axis != null) {
            // set copies axis first, so the scaling and offset change only axisPoint, which ends
            // up on the rim along the axis.
            axisPoint.set(axis).mulLocal(radius).addLocal(center);
            drawSegment(center, axisPoint, color);
        }
    }

    @Override
    public final void drawSolidPolygon(Vec2[] polygon, int vertexCount, Color3f color) {
        drawPolygon(polygon, vertexCount, color);
    }
    
 
    
    @Override
    public final void drawSprite(Body argBody, float argOriginX, float argOriginY, float argAngle, float argGreyScale) {

        // get the current sprite-sheet frame number
        while (argAngle > 2 * Math.PI){
        	argAngle -= (2 * Math.PI);
        }
        
        while (argAngle < 0){
        	argAngle += (2 * Math.PI);
        }    
        // After the loops the angle lies in [0, 2π], and each frame spans 3 degrees: 0.8 radians
        // gives 15.3, so frame 15, and π/2 gives frame 30. An angle of exactly 2π is not reduced,
        // because the loop tests >, and its frame 120 is mapped back to 0.
        int frameNumber = (int)(argAngle * 60 / Math.PI);
        
        if (frameNumber == 120){
        	frameNumber = 0;
        } else if (frameNumber < 0){
        	frameNumber = 0;
        }
        
        // These bodies always show their first sprite unrotated; their frame only feeds the tilt
        // test below.
        if (argBody.m_sid == 20 || argBody.m_sid == 21){
            currentSprite = argBody.m_sprite[0];
            
        } else {
            
            // The body's sprites cover one quarter turn of 30 frames; frame 75, for example, uses
            // sprite 15 in quarter 2.
            currentSprite = argBody.m_sprite[frameNumber % 30];            
        
            // rotation by quarter turns
            int spriteSheet = frameNumber / 30;
            int sid = argBody.m_sid;
            
            if (spriteSheet > 0 && spriteSheet <= 3){
                // check if already done for this frame
                if (spriteFrames[sid] == frameNumber){
                    // frame OK, just get the bitmap stored for this frame
                    currentSprite = sprites[sid];
                } else {
                    // not done, create rotated copy
                    int side = currentSprite.getWidth();
                    int square = side * side;
                    
                    // get source pixels
                    currentSprite.getPixels(srcPixels[sid], 0, side, 0, 0, side, side);
                    
                    if (spriteSheet == 1){
                        // Quarter turn: destination row i, column j takes source row j, column
                        // side-1-i. For side 2 the result is src[1], src[3], src[0], src[2].
                        for (int i = 0, offset = 0; i < side; i ++, offset += side){
                            int offset2 = 0;
                            for (short j = 0; j < side; j ++, offset2 += side){
                                dstPixels[sid][offset + j] = srcPixels[sid][side - 1 - i + offset2];
                            }
                        }
                    } else if (spriteSheet == 2){
                        // Half turn: count0 starts at the last source row and moves up one row per
                        // destination row while j reads that row backwards. This gives source row
                        // side-1-i, column side-1-j.
                        int count0 = square - side;
                        
                        for (int i = 0, offset = 0; i < side; i ++, offset += side, count0 -= side)
                        for (short j = 0, offset2 = 0; j < side; j ++, offset2 ++){
                            dstPixels[sid][offset + j] = srcPixels[sid][count0 + side - 1 - offset2];
                        }
                        
                    } else if (spriteSheet == 3){
                        // Opposite quarter turn: count0 stays on the last row, giving source row
                        // side-1-j, column i. For side 2 the result is src[2], src[0], src[3],
                        // src[1].
                        int count0 = square - side;
                        
                        for (int i = 0, offset = 0; i < side; i ++, offset += side){
                            int offset2 = 0;
                            for (short j = 0; j < side; j ++, offset2 += side){
                                dstPixels[sid][offset + j] = srcPixels[sid][count0 - offset2 + i];
                            }
                            
                        }
                    }
                            
                    // store the rotated frame
                    sprites[sid].setPixels(dstPixels[sid], 0, side, 0, 0, side, side);
                    spriteFrames[sid] = frameNumber; // set frame number
                    
                    // use the rotated bitmap
                    currentSprite = sprites[sid];
                }
            }

        }
        

        // Axes are swapped on screen: world y is measured leftward from the right edge, and world
        // x becomes screen y. An origin of (100, 50) on a 480-pixel-wide screen lands at (430,
        // 100).
        GamePanel.drawSprite(view.drawCanvas, currentSprite, GamePanel.screenWidth - argOriginY, argOriginX, 255,0);

        // a body of kind 20 is destroyed once it has tilted
        if (argBody.m_sid == 20){
             
             // Frames 3 to 117 cover angles from 9 up to 354 degrees, so the body survives a tilt
             // under 9 degrees one way or up to 6 the other. The level is told about the body
             // before it is destroyed.
             if (frameNumber > 2 && frameNumber < 118){
                 view.level.handleBodyRemoval(argBody);
                 view.level.world.destroyBody(argBody);
                 view.level.remainingTargets--;
                 view.playSound(view.soundIds[random.nextInt(3)]);
             }

             // has level just ended?
             if (!view.level.levelDone && view.level.remainingTargets == 0){
                 // levelDone makes this block run once per level, even though every draw of a
                 // sid-20 body reaches it.
                 view.level.levelDone = true;
                 // One point is lost per 10 ms elapsed: 45 s gives 10000 - 4500 = 5500, and from
                 // 90 s on the floor below keeps it at 1000.
                 view.level.bonus = 10000 - (int)((System.currentTimeMillis() - view.level.startTime)/10);

                 if (view.level.bonus < 1000){
                     view.level.bonus = 1000;
                 }
                 
                 // if score > high score, update it
                 if (view.levelScores[view.currentLevel] < view.level.bonus){
                     view.levelScores[view.currentLevel] = view.level.bonus;
                     
                     view.saveScore(view.currentLevel);
                 }

                 view.animY = -400;
                 view.targetY = 0; 
                 if (view.currentLevel==100){
                     view.panelMode = view.modeWin;
                 } else {
                     view.panelMode = 1;                 
                 }
             }

         }

    }


    @Override
    public final void drawString(float x, float y, String s, Color3f color) {
         // The color argument is not used: text is always opaque blue, drawn 80 pixels below y,
         // with a new Paint created on each call.
         Paint mPaint = new Paint(); 
         mPaint.setColor(0xFF0000FF);          
         view.drawCanvas.drawText(s, x, y + 80, mPaint);
    }

    @Override
    public final void drawTransform(Transform xf) {
        getWorldToScreenToOut(xf.position, originScreen);
        axisScreen.setZero();

        paint.setColor(0xFFFFFFFF);

        // Each axis line runs 0.4 world units from the position along one column of the rotation
        // matrix and is converted to screen space in place.
        axisScreen.x = xf.position.x + xf.R.col1.x*0.4f;
        axisScreen.y = xf.position.y + xf.R.col1.y*0.4f;
        getWorldToScreenToOut(axisScreen, axisScreen);
        view.drawCanvas.drawLine(originScreen.x, originScreen.y, axisScreen.x, axisScreen.y, paint);
        
        axisScreen.x = xf.position.x + xf.R.col2.x*0.4f;
        axisScreen.y = xf.position.y + xf.R.col2.y*0.4f;
        getWorldToScreenToOut(axisScreen, axisScreen);
        view.drawCanvas.drawLine(originScreen.x, originScreen.y, axisScreen.x, axisScreen.y, paint);
        
    }
}
