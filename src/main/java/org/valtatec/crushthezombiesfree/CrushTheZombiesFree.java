/*
 * Activity that hosts the game. onCreate sets up a full-screen portrait window, stores the screen
 * size and derived offsets in GamePanel's static fields, and stacks a top-centred banner ad over
 * the GamePanel in a FrameLayout. The MessageHandler field is created with the activity on the
 * main thread and shared with the panel and with AdRefreshTask, which a timer runs. Each resume
 * loads an ad, and onDestroy releases the ad view and pending messages before ending the process.
 */
package org.valtatec.crushthezombiesfree;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager.LayoutParams;
import android.widget.FrameLayout;

import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;

import java.util.Timer;

public class CrushTheZombiesFree extends Activity {    
	AdView adView = null;
	Handler handler = new MessageHandler(this);
	final void requestAd() {
        AdRequest adRequest = new AdRequest();
        adView.loadAd(adRequest);		
	}
    private Timer timer;

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        Log.d("CrushTheZombiesFree", "onCreate ....");

        // Window features must be requested before setContentView, which comes later.
        requestWindowFeature(Window.FEATURE_NO_TITLE);  // no title bar
        getWindow().setFlags(LayoutParams.FLAG_FULLSCREEN, LayoutParams.FLAG_FULLSCREEN);  // full screen
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT); // set orientation to portrait mode
        
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        
        int sw = dm.widthPixels;
        int sh = dm.heightPixels;
        
        GamePanel.screenWidth = sw;
        GamePanel.screenHeight = sh;
        
        
        // Integer arithmetic against the constants 854 and 480: a 480x800 screen gives (854 -
        // 800)/2 = 27 here and (854 - 800)/2 = 27 on the next line, while a 480x854 screen gives 0
        // for both.
        GamePanel.displayScale = ((854 - (sh * 480 / sw))/2);
        GamePanel.scrollY = ((sw * 854 / 480) - sh)/2;
        
        setVolumeControlStream(AudioManager.STREAM_MUSIC);

        GamePanel gp = new GamePanel(this, this.handler);
        FrameLayout fl = new FrameLayout(this);
        
        fl.addView(gp);
        setContentView(fl);
        
		this.adView = new AdView(this, AdSize.SMART_BANNER, "YOUR_AD_UNIT_ID");
		  
	    // add the ad view at the top center
	    FrameLayout.LayoutParams adParams = new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER);
	    fl.addView(this.adView, adParams);
		 
         // Start the timer to refresh the ad.
        this.timer = new Timer();
        // A delay of 0 runs the first check at once. The task runs on the timer's own thread, so
        // it only posts to the handler instead of touching views.
        this.timer.schedule(new AdRefreshTask(this), 0, 180000); // check the ad every 3 minutes.

    }
    
    @Override
    protected void onDestroy() {
        Log.d("CrushTheZombiesFree", "onDestroy");
    	super.onDestroy();
    	
    	if (this.adView != null){
    		this.adView.destroy();
    	}
    	
    	if (this.handler != null){
    		// Passing null removes every pending message and callback, so none run after
    		// destruction.
    		this.handler.removeCallbacksAndMessages(null);
    	}
    	
		System.exit(0);
    }
    
    @Override
    protected void onResume() {
    	super.onResume();
    	// onResume runs after onCreate, so adView is already set here.
    	this.requestAd();
    }
}
