/*
 * Receives the physics world's notices of joints and fixtures destroyed along with their bodies in
 * a level. A destroyed mouse joint clears the level's reference to it, any other joint is reported
 * through jointDestroyed, and fixtures are ignored.
 */
package org.valtatec.crushthezombiesfree;

import org.jbox2d.callbacks.DestructionListener;
import org.jbox2d.dynamics.Fixture;
import org.jbox2d.dynamics.joints.Joint;

final class WorldDestructionListener implements DestructionListener {
    final LevelBase world;
    
    WorldDestructionListener(LevelBase argWorld){
        this.world = argWorld;
    }
    
    @Override
    public final void sayGoodbye(Joint joint) {            
        if (world.mouseJoint == joint) {
            world.mouseJoint = null;
        } else {        
            world.jointDestroyed();
        }
    }

    @Override
    public final void sayGoodbye(Fixture fixture) {
    }
}
