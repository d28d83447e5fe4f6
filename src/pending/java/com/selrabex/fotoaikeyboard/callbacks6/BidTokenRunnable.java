/*
 * Wraps a bid-token collection listener and a token string as a Runnable. When run, it forwards
 * both to one of two static gc methods, chosen by mode.
 */
package com.selrabex.fotoaikeyboard.callbacks6;

import com.applovin.impl.gc;
import com.applovin.sdk.AppLovinBidTokenCollectionListener;

public final class BidTokenRunnable implements Runnable {
    public final int mode;
    public final AppLovinBidTokenCollectionListener listener;
    public final String token;

    public BidTokenRunnable(AppLovinBidTokenCollectionListener appLovinBidTokenCollectionListener, String token, int mode) {
        this.mode = mode;
        this.listener = appLovinBidTokenCollectionListener;
        this.token = token;
    }

    @Override
    public final void run() {
        // Mode 0 calls OooOO0o, and any other mode calls OooOo0. token is forwarded as-is,
        // including null.
        switch (this.mode) {
            case 0:
                gc.OooOO0o(this.listener, this.token);
                return;
            default:
                gc.OooOo0(this.listener, this.token);
                return;
        }
    }
}
