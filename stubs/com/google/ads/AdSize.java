// Stand-in for the ad SDK's AdSize: the ad SDK is not rebuilt here. Only the size the game asks for.
package com.google.ads;

public class AdSize {
    public static final AdSize SMART_BANNER = new AdSize();
}
