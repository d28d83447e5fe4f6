/*
 * Maps full-screen interstitial lifecycle events onto a MediationInterstitialListener and tags
 * each one with the stored adapter. Only the showed and dismissed events are overridden, so this
 * class relays no other FullScreenContentCallback event.
 */
package com.selrabex.fotoaikeyboard.ads4;

import com.google.ads.mediation.AbstractAdViewAdapter;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.mediation.MediationInterstitialListener;

public final class InterstitialAdForwarder extends FullScreenContentCallback {
    public final AbstractAdViewAdapter interstitialAdapter;
    public final MediationInterstitialListener interstitialListener;

    public InterstitialAdForwarder(AbstractAdViewAdapter abstractAdViewAdapter, MediationInterstitialListener mediationInterstitialListener) {
        this.interstitialAdapter = abstractAdViewAdapter;
        this.interstitialListener = mediationInterstitialListener;
    }

    /**
     * Dismissal of the full-screen content is reported to the listener as the ad closing.
     */
    @Override
    public final void onAdDismissedFullScreenContent() {
        this.interstitialListener.onAdClosed(this.interstitialAdapter);
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        this.interstitialListener.onAdOpened(this.interstitialAdapter);
    }
}
