/*
 * Packs a MaxAdViewImpl, a he object and a selector into a Runnable, so the work can be handed off
 * now and run later. On run, both stored objects go to one of two static methods on MaxAdViewImpl.
 */
package com.selrabex.fotoaikeyboard.adview;

import com.applovin.impl.he;
import com.applovin.impl.mediation.ads.MaxAdViewImpl;

public final class MaxAdViewTask implements Runnable {
    public final int kind;
    public final MaxAdViewImpl adView;
    public final he callback;

    public MaxAdViewTask(MaxAdViewImpl adViewImpl, he callback, int i) {
        this.kind = i;
        this.adView = adViewImpl;
        this.callback = callback;
    }

    @Override
    public final void run() {
        int i = this.kind;
        he callback = this.callback;
        MaxAdViewImpl adViewImpl = this.adView;
        // kind selects which MaxAdViewImpl callback is invoked
        switch (i) {
            case 0:
                MaxAdViewImpl.HISPj7KHQ7(adViewImpl, callback);
                return;
            // Any kind other than 0, including negative values, takes this branch.
            default:
                MaxAdViewImpl.eyd3OXAZgV(adViewImpl, callback);
                return;
        }
    }
}
