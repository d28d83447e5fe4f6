/*
 * Delays a call that passes a j instance and a String to one of two static j methods, the choice
 * being made by caseIndex when run executes.
 */
package com.selrabex.fotoaikeyboard.sdktasks;

import com.applovin.impl.sdk.j;

public final class SdkStringRunnable implements Runnable {
    //is used as an index for switching
    public final int caseIndex;
    public final j sdk;
    public final String key;

    public SdkStringRunnable(j sdk, String key, int i) {
        this.caseIndex = i;
        this.sdk = sdk;
        this.key = key;
    }

    @Override
    public final void run() {
        int i = this.caseIndex;
        String key = this.key;
        j sdk = this.sdk;
        // Only index 0 reaches R7N8DF4OVS; all other values run BsUTWEAMAI.
        switch (i) {
            case 0:
                j.R7N8DF4OVS(sdk, key);
                return;
            default:
                j.BsUTWEAMAI(sdk, key);
        }
    }
}
