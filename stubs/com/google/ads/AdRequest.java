// Stand-in for the ad SDK's AdRequest: the ad SDK is not rebuilt here. It carries nothing.
package com.google.ads;

public class AdRequest {
}
