/*
 * Wraps a reward-listener call as a Runnable. The listener, ad and extras map are captured up
 * front and passed, in that order, to one of three static gc methods chosen by mode.
 */
package com.selrabex.fotoaikeyboard.callbacks6;

import com.applovin.impl.gc;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdRewardListener;

import java.util.Map;

public final class AdRewardRunnable implements Runnable {
    public final int mode;
    public final AppLovinAdRewardListener listener;
    public final AppLovinAd ad;
    /**
     * The Map is raw and is passed through without being read or copied here.
     */
    public final Map extras;

    public AdRewardRunnable(AppLovinAdRewardListener appLovinAdRewardListener, AppLovinAd appLovinAd, Map map, int mode) {
        this.mode = mode;
        this.listener = appLovinAdRewardListener;
        this.ad = appLovinAd;
        this.extras = map;
    }

    @Override
    public final void run() {
        // Mode 0 calls cWbN6pumKk and mode 1 calls OooOO0. Every other value reaches OyIbF7L6XB.
        switch (this.mode) {
            case 0:
                gc.cWbN6pumKk(this.listener, this.ad, this.extras);
                return;
            case 1:
                gc.OooOO0(this.listener, this.ad, this.extras);
                return;
            default:
                gc.OyIbF7L6XB(this.listener, this.ad, this.extras);
                return;
        }
    }
}
