/*
 * Defers work on an a7 as a Runnable. It holds an a7.a and an a7 and passes both to one of four
 * static a7.a methods, picked by mode.
 */
package com.selrabex.fotoaikeyboard.callbacks6;

import com.applovin.impl.a7;

public final class MediationTaskRunnable implements Runnable {
    public final int mode;
    public final a7.a adSource;
    public final a7 ad;

    public MediationTaskRunnable(a7.a adSource, a7 ad, int mode) {
        this.mode = mode;
        this.adSource = adSource;
        this.ad = ad;
    }

    @Override
    public final void run() {
        // Modes 0, 1 and 2 pick HISPj7KHQ7, DxDJysLV5r and R7N8DF4OVS. Mode 3 and every other
        // value pick eyd3OXAZgV.
        switch (this.mode) {
            case 0:
                a7.a.HISPj7KHQ7(this.adSource, this.ad);
                return;
            case 1:
                a7.a.DxDJysLV5r(this.adSource, this.ad);
                return;
            case 2:
                a7.a.R7N8DF4OVS(this.adSource, this.ad);
                return;
            default:
                a7.a.eyd3OXAZgV(this.adSource, this.ad);
                return;
        }
    }
}
