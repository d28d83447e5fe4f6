/*
 * Keeps an xf target and an index fixed at construction; run sends the target to DxDJysLV5r for 0,
 * eyd3OXAZgV for 1, Wja3o2vx62 for 2, and BsUTWEAMAI for 3 and every other value, negatives
 * included.
 */
package com.selrabex.fotoaikeyboard.callbacks5;

import com.ironsource.xf;

public final class XfTaskRunnable implements Runnable {
    public final int index;
    public final xf target;

    public XfTaskRunnable(xf target, int index) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final void run() {
        int index = this.index;
        xf target = this.target;
        switch (index) {
            case 0:
                xf.DxDJysLV5r(target);
                break;
            case 1:
                xf.eyd3OXAZgV(target);
                break;
            case 2:
                xf.Wja3o2vx62(target);
                break;
            default:
                xf.BsUTWEAMAI(target);
                break;
        }
    }
}
