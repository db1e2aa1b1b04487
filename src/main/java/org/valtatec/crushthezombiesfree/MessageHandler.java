/*
 * Handler that turns integer message codes into activity actions. Code 8 hides the ad if one
 * exists, 0 shows it, -1 finishes the activity, and 1 requests a new ad.
 */
package org.valtatec.crushthezombiesfree;

import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;

final class MessageHandler extends Handler {
	final CrushTheZombiesFree activity;
	
	MessageHandler(CrushTheZombiesFree activity){
		this.activity = activity;
	}

	@Override
	public final void handleMessage(Message msg) {
        if (msg.what == 8) {
        	if (this.activity.adView != null) {
        		this.activity.adView.setVisibility(View.GONE);
        	}
        } else if (msg.what == 0) {
        	this.activity.adView.setVisibility(View.VISIBLE);
        } else if (msg.what == -1) {
        	Log.d("mainActivity", "handle message -1 = exit");
    		this.activity.finish();
        }

        if (msg.what == 1){
        	this.activity.requestAd();
        }
        
	}
}
