/*
 * Runs one of six static operations of a on the stored adView, picked by mode.
 */
package com.selrabex.fotoaikeyboard.ui;

import com.applovin.impl.adview.a;

public final class AdViewTask implements Runnable {
    public final int mode;
    public final a adView;

    public AdViewTask(a adView, int mode) {
        this.mode = mode;
        this.adView = adView;
    }

    @Override
    public final void run() {
        // Modes 0 to 4 pick OooO00o, OooO0Oo, OooO0OO, SJowARcXwM and BsUTWEAMAI in order. Any
        // other value runs DxDJysLV5r.
        switch (this.mode) {
            case 0:
                a.OooO00o(this.adView);
                return;
            case 1:
                a.OooO0Oo(this.adView);
                return;
            case 2:
                a.OooO0OO(this.adView);
                return;
            case 3:
                a.SJowARcXwM(this.adView);
                return;
            case 4:
                a.BsUTWEAMAI(this.adView);
                return;
            default:
                a.DxDJysLV5r(this.adView);
                return;
        }
    }
}
