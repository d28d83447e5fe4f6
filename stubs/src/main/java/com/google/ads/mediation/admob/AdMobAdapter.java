// Stand-in for the Google Mobile Ads AdMob adapter; callers use its class only as the key of
// AdRequest.Builder.addNetworkExtrasBundle.
package com.google.ads.mediation.admob;

/** The AdMob network adapter. */
public final class AdMobAdapter {
    private AdMobAdapter() { }
}
