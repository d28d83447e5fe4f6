/*
 * Wraps a display-listener call as a Runnable that can be posted to any executor or handler. The
 * listener and ad are captured at construction and passed to one of two static methods of gc when
 * run.
 */
package com.selrabex.fotoaikeyboard.callbacks6;

import com.applovin.impl.gc;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdDisplayListener;

public final class AdDisplayRunnable implements Runnable {
    public final int mode;
    public final AppLovinAdDisplayListener listener;
    public final AppLovinAd ad;

    public AdDisplayRunnable(AppLovinAdDisplayListener appLovinAdDisplayListener, AppLovinAd appLovinAd, int mode) {
        this.mode = mode;
        this.listener = appLovinAdDisplayListener;
        this.ad = appLovinAd;
    }

    @Override
    public final void run() {
        // Mode 0 calls OooOOoo, and any other mode calls OooOOOo, both with the same listener and
        // ad.
        switch (this.mode) {
            case 0:
                gc.OooOOoo(this.listener, this.ad);
                return;
            default:
                gc.OooOOOo(this.listener, this.ad);
                return;
        }
    }
}
