/*
 * Shared view state that levels and tests read when converting positions.
 */
package org.valtatec.crushthezombiesfree;

/**
 * The view on a level. zoom is the scale between world metres and reference pixels; GamePanel
 * sets it with the frame rate.
 */
public final class Camera {
    public float zoom;
}
