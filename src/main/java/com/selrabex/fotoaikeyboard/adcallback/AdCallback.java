/*
 * Wraps a follow-up action as a Kotlin no-argument callback that returns Unit: invoking it runs
 * the action once per call.
 */
package com.selrabex.fotoaikeyboard.adcallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * One outcome callback of an interstitial shown before leaving a screen: kind 1 is the failed, 2
 * the done and 3 the skipped callback. Every outcome runs the same follow-up action, so the screen
 * goes on whatever happened to the ad.
 */
public final class AdCallback implements Function0<Unit> {
    private final Function0<?> action;

    public AdCallback(int kind, Function0<?> action) {
        this.action = action;
    }

    @Override
    public Unit invoke() {
        // Whatever the action returns is dropped, so callers always get Unit.
        action.invoke();
        return Unit.INSTANCE;
    }
}
