// Stand-in for Google Mobile Ads' AdLoadCallback.
package com.google.android.gms.ads;

/** Told when a full-screen ad has loaded or failed to load. */
public abstract class AdLoadCallback<AdT> {
    public void onAdLoaded(AdT ad) { }

    public void onAdFailedToLoad(LoadAdError loadAdError) { }
}
