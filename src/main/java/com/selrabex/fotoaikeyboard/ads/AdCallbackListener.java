/*
 * Adapts the interstitial AdFinishListener callbacks to three Kotlin no-argument lambdas supplied
 * at construction. A finished ad and an ad-free or disabled state both run onDone, a failure runs
 * onFailed, and a skip runs onSkipped. Each lambda is invoked synchronously, on the thread that
 * delivers the listener event.
 */
package com.selrabex.fotoaikeyboard.ads;

import com.selrabex.common.utilities.ads.all_ads.interstitial.AdFinishListener;
import kotlin.jvm.functions.Function0;

public final class AdCallbackListener extends AdFinishListener {
    /**
     * Picks a switch case in each callback, but both cases run the same lambda, so every value
     * behaves like 0.
     */
    public final int variant;
    public final Function0 onDone;
    public final Function0 onFailed;
    public final Function0 onSkipped;

    public AdCallbackListener(Function0 onDone, Function0 onFailed, Function0 onSkipped, int i) {
        this.variant = i;
        this.onDone = onDone;
        this.onFailed = onFailed;
        this.onSkipped = onSkipped;
    }

    @Override // com.selrabex.common.utilities.ads.all_ads.interstitial.AdFinishListener
    public final void adFailed() {
        int i = this.variant;
        Function0 function0 = this.onFailed;
        switch (i) {
            case 0:
                function0.invoke();
                break;
            default:
                function0.invoke();
                break;
        }
    }

    @Override // com.selrabex.common.utilities.ads.all_ads.interstitial.AdFinishListener
    public final void adFinished() {
        int i = this.variant;
        Function0 function0 = this.onDone;
        switch (i) {
            case 0:
                function0.invoke();
                break;
            default:
                function0.invoke();
                break;
        }
    }

    @Override // com.selrabex.common.utilities.ads.all_ads.interstitial.AdFinishListener
    public final void adFreeOrDisabled() {
        // This is handled like a finished ad: the flow continues through onDone, so a caller
        // cannot tell a shown ad from no ad here.
        int i = this.variant;
        Function0 function0 = this.onDone;
        switch (i) {
            case 0:
                function0.invoke();
                break;
            default:
                function0.invoke();
                break;
        }
    }

    @Override // com.selrabex.common.utilities.ads.all_ads.interstitial.AdFinishListener
    public final void adSkipped() {
        int i = this.variant;
        Function0 function0 = this.onSkipped;
        switch (i) {
            case 0:
                function0.invoke();
                break;
            default:
                function0.invoke();
                break;
        }
    }
}
