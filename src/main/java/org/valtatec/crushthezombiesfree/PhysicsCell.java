/*
 * Plain mutable record of a cell's type, letter, index and position.
 */
package org.valtatec.crushthezombiesfree;

import org.jbox2d.common.Vec2;

// includes position, index

final class PhysicsCell {
    public byte type;
    public char letter;
    public int index;

    public Vec2 position;
}
