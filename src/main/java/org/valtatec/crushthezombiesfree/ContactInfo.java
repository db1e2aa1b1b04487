/*
 * Holds one contact's two fixtures, a kind byte and two points; the point vectors are reused and
 * only their values change.
 */
package org.valtatec.crushthezombiesfree;

import org.jbox2d.common.Vec2;
import org.jbox2d.dynamics.Fixture;

public final class ContactInfo {
    public Fixture fixtureA;
    public Fixture fixtureB;
    public byte kind;
    public final Vec2 pointA = new Vec2();
    public final Vec2 pointB = new Vec2();
}
