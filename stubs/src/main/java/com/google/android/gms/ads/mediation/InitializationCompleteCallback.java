// Stand-in for Google Mobile Ads' InitializationCompleteCallback.
package com.google.android.gms.ads.mediation;

/** Told whether a mediation adapter started. */
public interface InitializationCompleteCallback {
    void onInitializationFailed(String error);

    void onInitializationSucceeded();
}
