/*
 * A Kotlin function over an Intent that adds FLAG_ACTIVITY_NO_ANIMATION and returns Unit. The two
 * constants are separate instances that behave the same, so callers pick one by the launch case it
 * names.
 */
package com.selrabex.fotoaikeyboard.navigation;

import android.content.Intent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Sets up the intent with which the launcher screen opens SplashActivity when no internal redirect
 * is asked for: the splash takes over from the system splash screen without a transition.
 */
public final class SplashIntentLambda implements Function1<Intent, Unit> {
    /** Launch with extras that hold no internal-redirect key. */
    public static final SplashIntentLambda NON_INTERNAL = new SplashIntentLambda();
    /** Launch without extras. */
    public static final SplashIntentLambda NO_EXTRAS = new SplashIntentLambda();

    @Override
    public Unit invoke(Intent intent) {
        // addFlags ORs the flag in, keeping any flags the caller already set.
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        return Unit.INSTANCE;
    }
}
