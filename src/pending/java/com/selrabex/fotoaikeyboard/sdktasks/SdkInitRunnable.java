/*
 * Defers a call that passes a j instance and an SdkInitializationListener to one of three static j
 * methods, selected by the caseIndex set in the constructor. Both references are final and stay
 * the same for every run of the same instance.
 */
package com.selrabex.fotoaikeyboard.sdktasks;

import com.applovin.impl.sdk.j;
import com.applovin.sdk.AppLovinSdk;

public final class SdkInitRunnable implements Runnable {
    //is used as an index for switching
    public final int caseIndex;

    public final j sdk;
    public final AppLovinSdk.SdkInitializationListener listener;

    public SdkInitRunnable(j sdk, AppLovinSdk.SdkInitializationListener sdkInitializationListener, int i) {
        this.caseIndex = i;
        this.sdk = sdk;
        this.listener = sdkInitializationListener;
    }

    @Override
    public final void run() {
        int i = this.caseIndex;
        AppLovinSdk.SdkInitializationListener sdkInitializationListener = this.listener;
        j sdk = this.sdk;
        // 0 runs OooO0OO, 1 runs OyIbF7L6XB, and any other index, for example 2, runs OooO00o.
        switch (i) {
            case 0:
                j.OooO0OO(sdk, sdkInitializationListener);
                return;
            case 1:
                j.OyIbF7L6XB(sdk, sdkInitializationListener);
                return;
            default:
                j.OooO00o(sdk, sdkInitializationListener);
        }
    }
}
