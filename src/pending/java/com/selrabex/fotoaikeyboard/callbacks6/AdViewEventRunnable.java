/*
 * Defers an ad-view event to a Runnable. The AppLovinAdViewEventListener, ad and AppLovinAdView
 * captured at construction are later passed to one of three static gc methods, chosen by the
 * stored mode.
 */
package com.selrabex.fotoaikeyboard.callbacks6;

import com.applovin.adview.AppLovinAdView;
import com.applovin.adview.AppLovinAdViewEventListener;
import com.applovin.impl.gc;
import com.applovin.sdk.AppLovinAd;

public final class AdViewEventRunnable implements Runnable {
    public final int mode;
    public final AppLovinAdViewEventListener listener;
    public final AppLovinAd ad;
    public final AppLovinAdView view;

    public AdViewEventRunnable(AppLovinAdViewEventListener appLovinAdViewEventListener, AppLovinAd appLovinAd, AppLovinAdView appLovinAdView, int mode) {
        this.mode = mode;
        this.listener = appLovinAdViewEventListener;
        this.ad = appLovinAd;
        this.view = appLovinAdView;
    }

    @Override
    public final void run() {
        // Mode 0 runs DxDJysLV5r and mode 1 runs OooOo0o. All remaining values run BsUTWEAMAI.
        // Because mode is final, one instance always makes the same choice each time it runs.
        switch (this.mode) {
            case 0:
                gc.DxDJysLV5r(this.listener, this.ad, this.view);
                return;
            case 1:
                gc.OooOo0o(this.listener, this.ad, this.view);
                return;
            default:
                gc.BsUTWEAMAI(this.listener, this.ad, this.view);
                return;
        }
    }
}
