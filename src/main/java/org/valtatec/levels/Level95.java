package org.valtatec.levels;

import android.graphics.Point;

import org.valtatec.crushthezombiesfree.LevelBase;
import org.jbox2d.dynamics.Body;

public final class Level95 extends LevelBase{
	
	@Override
	public final String getLevelName() { return "level95"; }

	@Override
	public final void release() {
    }

    @Override
    public final void buildLevel() {

        addBlock(new Point(64, 363));
        addBlock(new Point(533, 233));
        addBox(new Point(65, 422), 0, 80); 
        addBox(new Point(143, 295), 0, 267);
        addBox(new Point(529, 287), 0, 80);
        addBox(new Point(171, 323), 90, 50);
        addBox(new Point(414, 377), -10, 461);

        Body pivot = addStaticBody(0, new Point(229 , 12 + 128));
        // Reset so spawns fill from enemies[1]. The four spawns leave enemyCount at 4.
        enemyCount = 0;

        enemies[++enemyCount] = spawnEnemy(16, new Point(206, 32 + 72),
                -33,addPivot(3, new Point(178, 32 + 28), 0), pivot, 1, 98);
        enemies[++enemyCount] = spawnEnemy(16, new Point(281, 104),
                48, addPivot(3, new Point(325, 60), 0), pivot, 2, 121);

        // This is the shared second body for enemies 3 and 4. Their own pivots both sit at y 144 -
        // 12 = 132 and their spawn points at 144 + 36 = 180.
        Body pivot2 = addJointBody(11, new Point(416, 224), 0, 159);

        enemies[++enemyCount] = spawnEnemy(16, new Point(350, 144 + 36),
        		0, addPivot(3, new Point(350, 144 - 12), 0), pivot2, 3, 87);
        enemies[++enemyCount] = spawnEnemy(16, new Point(484, 144 + 36),
        		0, addPivot(3, new Point(484, 144 - 12), 0), pivot2, 4, 87);
    }
}
