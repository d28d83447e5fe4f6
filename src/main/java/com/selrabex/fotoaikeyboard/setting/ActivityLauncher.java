/*
 * Single-argument Kotlin lambda whose behaviour depends on the int variant, shared as seven preset
 * instances. Variants 0, 1, 2, 4, 5 and 6 treat the argument as an Intent, only check that it is
 * non-null and leave it unchanged. Variant 3 treats the argument as a View and does the same
 * check. invoke always returns Unit.
 */
package com.selrabex.fotoaikeyboard.setting;

import android.content.Intent;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Shared intent configurators for launching activities; variant 3 only validates a clicked view.
 */
public final class ActivityLauncher extends Lambda implements Function1 {

    /**
     * Assigned in the static block below, which runs after the initializers of the other
     * constants, so all seven are set once class initialization finishes.
     */
    public static final ActivityLauncher ABOUT_US;
    public static final ActivityLauncher PREFERENCES = new ActivityLauncher(1);
    public static final ActivityLauncher TYPING = new ActivityLauncher(2);
    public static final ActivityLauncher VIEW_CLICK = new ActivityLauncher(3);
    public static final ActivityLauncher HOME = new ActivityLauncher(4);
    public static final ActivityLauncher DEFAULT_LAUNCH = new ActivityLauncher(5);
    public static final ActivityLauncher PLAIN_LAUNCH = new ActivityLauncher(6);

    /**
     * Every branch makes the same non-null check and adds nothing to the intent. Variant 3, or any
     * number outside 0 to 6, reaches the default branch.
     */
    public final void configureIntent(Intent intent) {
        switch (this.variant) {
            case 0:
                Intrinsics.checkNotNullParameter(intent, "$this$launchActivity");
                return;
            case 1:
                Intrinsics.checkNotNullParameter(intent, "$this$launchActivity");
                return;
            case 2:
                Intrinsics.checkNotNullParameter(intent, "$this$launchActivity");
                return;
            case 4:
                Intrinsics.checkNotNullParameter(intent, "$this$launchActivity");
                return;
            case 5:
                Intrinsics.checkNotNullParameter(intent, "$this$launchActivity");
                return;
            default:
                Intrinsics.checkNotNullParameter(intent, "$this$launchActivity");
                return;
        }

    }

    @Override
    public final Object invoke(Object param) {
        // The cast follows the variant, so passing a View to TYPING or an Intent to VIEW_CLICK
        // throws ClassCastException before any null check runs.
        switch (this.variant) {
            case 0:
                this.configureIntent((Intent) param);
                return Unit.INSTANCE;
            case 1:
                this.configureIntent((Intent) param);
                return Unit.INSTANCE;
            case 2:
                this.configureIntent((Intent) param);
                return Unit.INSTANCE;
            case 3:
                Intrinsics.checkNotNullParameter((View) param, "it");
                return Unit.INSTANCE;
            case 4:
                this.configureIntent((Intent) param);
                return Unit.INSTANCE;
            case 5:
                this.configureIntent((Intent) param);
                return Unit.INSTANCE;

            default:
                this.configureIntent((Intent) param);
                return Unit.INSTANCE;
        }

    }

    public ActivityLauncher(int value) {
        // Arity 1 matches the single argument of Function1.
        super(1);
        this.variant = value;
    }

    public final int variant;

    static {
        ABOUT_US = new ActivityLauncher(0);
    }


}
