/*
 * Acts as a no-argument Kotlin function that, when invoked with its flag set, clears the static
 * BannerAds.sharedAdView and returns Unit. With the flag unset it changes nothing.
 */
package com.selrabex.fotoaikeyboard.banner;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FlagClearer extends Lambda implements Function0 {
    public final int mode;
    public final boolean flag;

    public FlagClearer(boolean flag, int mode) {
        // Arity 0 matches Function0.
        super(0);
        this.mode = mode;
        this.flag = flag;
    }

    // Drops the shared banner view when the flag is set
    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        // Every branch of both switches does the same work, so mode never changes the outcome;
        // only flag decides whether the shared view is cleared.
        int i = this.mode;
        boolean z = this.flag;
        switch (i) {
            case 0:
                switch (i) {
                    case 0:
                        if (z) {
                            BannerAds.sharedAdView = null;
                        }
                        return unit;
                    default:
                        if (z) {
                            BannerAds.sharedAdView = null;
                        }
                        return unit;
                }
            default:
                switch (i) {
                    case 0:
                        if (z) {
                            BannerAds.sharedAdView = null;
                        }
                        return unit;
                    default:
                        if (z) {
                            BannerAds.sharedAdView = null;
                        }
                        return unit;
                }
        }
    }
}
