/*
 * Timer task that posts message 1 to the activity's handler, which requests a new ad, whenever the
 * ad view is not ready.
 */
package org.valtatec.crushthezombiesfree;

import java.util.TimerTask;

final class AdRefreshTask extends TimerTask {
	final CrushTheZombiesFree activity;
	
	AdRefreshTask(CrushTheZombiesFree activity){
		this.activity = activity;
	}
	
	@Override
	public final void run() {
		if (!this.activity.adView.isReady()){
			this.activity.handler.sendEmptyMessage(1);
		}
	}
}
