/*
 * Packages a MaxAdListener, an ad and a boolean into a Runnable so the call can run later on
 * whatever thread executes it. The mode given at construction picks which of eight static gc
 * methods receives all three values.
 */
package com.selrabex.fotoaikeyboard.callbacks6;

import com.applovin.impl.gc;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;

public final class AdListenerRunnable implements Runnable {
    public final int mode;
    /**
     * This class never reads flag itself. It is passed unchanged as the first argument to
     * whichever gc method runs.
     */
    public final boolean flag;
    public final MaxAdListener listener;
    public final MaxAd ad;

    public AdListenerRunnable(boolean flag, MaxAdListener maxAdListener, MaxAd maxAd, int mode) {
        this.mode = mode;
        this.flag = flag;
        this.listener = maxAdListener;
        this.ad = maxAd;
    }

    @Override
    public final void run() {
        // Modes 0 through 6 each select their own gc method. Mode 7, negatives and anything higher
        // share the default OooOoo. Example: mode 3 runs OooOOo(flag, listener, ad).
        switch (this.mode) {
            case 0:
                gc.OooO00o(this.flag, this.listener, this.ad);
                return;
            case 1:
                gc.OooOOO0(this.flag, this.listener, this.ad);
                return;
            case 2:
                gc.OooOo00(this.flag, this.listener, this.ad);
                return;
            case 3:
                gc.OooOOo(this.flag, this.listener, this.ad);
                return;
            case 4:
                gc.OooOoO0(this.flag, this.listener, this.ad);
                return;
            case 5:
                gc.OooO0O0(this.flag, this.listener, this.ad);
                return;
            case 6:
                gc.R7N8DF4OVS(this.flag, this.listener, this.ad);
                return;
            default:
                gc.OooOoo(this.flag, this.listener, this.ad);
                return;
        }
    }
}
