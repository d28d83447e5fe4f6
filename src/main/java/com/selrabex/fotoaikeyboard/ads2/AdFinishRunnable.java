/*
 * Runnable that reports the end of an ad flow to an AdFinishListener, picking the callback from an
 * integer mode fixed at construction. Mode 0 calls adFreeOrDisabled, and any other value calls
 * adFinished.
 */
package com.selrabex.fotoaikeyboard.ads2;

import com.selrabex.common.utilities.ads.AdModuleController;
import com.selrabex.common.utilities.ads.all_ads.interstitial.AdFinishListener;
import kotlin.jvm.internal.Intrinsics;

public final class AdFinishRunnable implements Runnable {
    public final int mode;
    public final AdFinishListener finishListener;
    public AdFinishRunnable(AdFinishListener listener, int mode) {
        this.mode = mode;
        this.finishListener = listener;
    }

    @Override
    public final void run() {
        // Only 0 has its own branch, so mode 1 and mode -5 both reach the default branch and call
        // adFinished.
        switch ((this.mode)) {
            case 0:
                this.finishListener.adFreeOrDisabled();
                break;
            default:
                int adType = AdWaitTimer.AD_TYPE_NONE;
                Intrinsics.checkNotNullParameter(this.finishListener, "$adShowInterstitialOrOpenFinishListener");
                this.finishListener.adFinished();
                break;
        }
    }
}
