// Stand-in for Google Mobile Ads' AdListener.
package com.google.android.gms.ads;

/** Told of a banner's or native ad's lifecycle events. */
public abstract class AdListener {
    public void onAdClicked() { }

    public void onAdClosed() { }

    public void onAdFailedToLoad(LoadAdError loadAdError) { }

    public void onAdImpression() { }

    public void onAdLoaded() { }

    public void onAdOpened() { }
}
