/*
 * Runs one of eight no-argument static j operations on the captured j instance, chosen by
 * caseIndex. Unlike the sibling classes, its constructor takes the index first.
 */
package com.selrabex.fotoaikeyboard.sdktasks;

import com.applovin.impl.sdk.j;

public final class SdkSwitchRunnable implements Runnable {
    //is used as an index for switching
    public final int caseIndex;
    public final j sdk;

    public SdkSwitchRunnable(int i, j sdk) {
        this.caseIndex = i;
        this.sdk = sdk;
    }

    @Override
    public final void run() {
        int i = this.caseIndex;
        j sdk = this.sdk;
        // Indexes 0 through 6 each name a distinct method; 7 and every value beyond that range,
        // negatives included, fall to cWbN6pumKk.
        switch (i) {
            case 0:
                j.Wja3o2vx62(sdk);
                return;
            case 1:
                j.HISPj7KHQ7(sdk);
                return;
            case 2:
                j.OooO0o0(sdk);
                return;
            case 3:
                j.DxDJysLV5r(sdk);
                return;
            case 4:
                j.OooO0O0(sdk);
                return;
            case 5:
                j.OooO0Oo(sdk);
                return;
            case 6:
                j.SJowARcXwM(sdk);
                return;
            default:
                j.cWbN6pumKk(sdk);
        }
    }
}
