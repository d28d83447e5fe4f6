/*
 * Wraps a MaxNativeAdListener call as a Runnable. The flag, listener and ad are passed in that
 * order to one of two static gc methods.
 */
package com.selrabex.fotoaikeyboard.callbacks6;

import com.applovin.impl.gc;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;

public final class NativeAdListenerRunnable implements Runnable {
    public final int mode;
    public final boolean flag;
    public final MaxNativeAdListener listener;
    public final MaxAd ad;

    public NativeAdListenerRunnable(boolean flag, MaxNativeAdListener maxNativeAdListener, MaxAd maxAd, int mode) {
        this.mode = mode;
        this.flag = flag;
        this.listener = maxNativeAdListener;
        this.ad = maxAd;
    }

    @Override
    public final void run() {
        // Mode 0 calls OooOoO, and any other mode calls OooOOo0. flag is forwarded without being
        // read here.
        switch (this.mode) {
            case 0:
                gc.OooOoO(this.flag, this.listener, this.ad);
                return;
            default:
                gc.OooOOo0(this.flag, this.listener, this.ad);
                return;
        }
    }
}
