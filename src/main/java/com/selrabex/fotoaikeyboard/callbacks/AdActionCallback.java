/*
 * Wraps a screen's action as a no-argument Kotlin function for the ad flow. invoke ignores kind,
 * always runs action and returns Unit; super(0) declares the arity of zero.
 */
package com.selrabex.fotoaikeyboard.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * One outcome of a screen-leaving interstitial (kind 1 failed, 2 done, 3 skipped): every outcome
 * runs the screen's own action, so the user moves on whatever the ad did.
 */
public final class AdActionCallback extends Lambda implements Function0 {
    public final int kind;
    public final Function0 action;

    public AdActionCallback(int kind, Function0 action) {
        super(0);
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        action.invoke();
        return Unit.INSTANCE;
    }
}
