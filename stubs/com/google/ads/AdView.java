// Stand-in for the ad SDK's AdView: the ad SDK is not rebuilt here. It is an empty view that
// counts the ads asked for and serves none, so no ad is ever ready.
package com.google.ads;

import android.app.Activity;
import android.view.View;

public class AdView extends View {
    public int requests;

    /**
     * Ignores the size and ad unit id, unlike the SDK's AdView.
     */
    public AdView(Activity activity, AdSize adSize, String adUnitId) {
        super(activity);
    }

    public void loadAd(AdRequest adRequest) {
        requests++;
    }

    public boolean isReady() {
        return false;
    }

    public void destroy() {
    }
}
