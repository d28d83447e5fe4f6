/*
 * Wraps a single reset as a Kotlin no-argument function object: invoking it sets the ad field of
 * the given AdHolder to null and returns Unit.
 */
package com.selrabex.fotoaikeyboard.settingactions;

import com.selrabex.fotoaikeyboard.internal.AdHolder;
import kotlin.Unit;

public final class ClearFieldAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    // Selects the variant; every variant clears the same held reference.
    public final int action;
    public final AdHolder clearTarget;

    /**
     * invoke dereferences the holder without a check, so a null holder fails with
     * NullPointerException when invoked, not here.
     */
    public ClearFieldAction(int i, AdHolder clearTarget) {
        super(0);
        this.action = i;
        this.clearTarget = clearTarget;
    }

    @Override
    public final Object invoke() {
        // The outer and inner switches test the same field, so only matching case pairs can run,
        // and each pair does the same assignment; repeated calls simply leave the field null.
        switch (this.action) {
            case 0:
                switch (this.action) {
                    case 0:
                        this.clearTarget.ad = null;
                        break;
                    case 1:
                        this.clearTarget.ad = null;
                        break;
                    default:
                        this.clearTarget.ad = null;
                        break;
                }
                return Unit.INSTANCE;
            case 1:
                switch (this.action) {
                    case 0:
                        this.clearTarget.ad = null;
                        break;
                    case 1:
                        this.clearTarget.ad = null;
                        break;
                    default:
                        this.clearTarget.ad = null;
                        break;
                }
                return Unit.INSTANCE;
            default:
                switch (this.action) {
                    case 0:
                        this.clearTarget.ad = null;
                        break;
                    case 1:
                        this.clearTarget.ad = null;
                        break;
                    default:
                        this.clearTarget.ad = null;
                        break;
                }
                return Unit.INSTANCE;
        }
    }
}
