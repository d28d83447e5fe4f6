/*
 * Shared, stateless function objects selected by an index. Index 0 takes an OnBackPressedCallback,
 * and indices 1 to 5 take an Intent. Every variant only null-checks its argument and returns Unit,
 * adding no extras or flags, so handing one over as a configuration block leaves the Intent
 * exactly as built. Because the six constants hold no state, one instance can be reused across
 * calls and activities.
 */
package com.selrabex.fotoaikeyboard.onboarding;

import android.content.Intent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.activity.OnBackPressedCallback;

public final class ActivityLauncher extends Lambda implements Function1 {
    /**
     * Index 0 expects a OnBackPressedCallback and does nothing beyond the null check, so back presses it
     * handles are consumed silently.
     */
    public static final ActivityLauncher BACK_PRESS_HANDLER = new ActivityLauncher(0);
    /**
     * Index 1 is the variant the onboarding button handler runs on its Intent just before starting
     * the keyboard language screen.
     */
    public static final ActivityLauncher INTENT_LAUNCHER = new ActivityLauncher(1);
    public static final ActivityLauncher INTENT_LAUNCHER_TWO = new ActivityLauncher(2);
    public static final ActivityLauncher INTENT_LAUNCHER_THREE = new ActivityLauncher(3);
    public static final ActivityLauncher TEST_KEYBOARD_LAUNCHER = new ActivityLauncher(4);
    public static final ActivityLauncher HOME_LAUNCHER = new ActivityLauncher(5);
    public final int index;

    public ActivityLauncher(int i) {
        super(1);
        this.index = i;
    }

    /**
     * Serves the Intent variants. Each branch only verifies that the Intent is non-null and never
     * modifies it.
     */
    public final void configure(Intent intent) {
        switch (this.index) {
            case 1:
                Intrinsics.checkNotNullParameter(intent, "$this$launchActivity");
                return;
            case 2:
                Intrinsics.checkNotNullParameter(intent, "$this$launchActivity");
                return;
            case 3:
                Intrinsics.checkNotNullParameter(intent, "$this$launchActivity");
                return;
            case 4:
                Intrinsics.checkNotNullParameter(intent, "$this$launchActivity");
                return;
            default:
                Intrinsics.checkNotNullParameter(intent, "$this$launchActivity");
                return;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        // The argument type must match the index: a OnBackPressedCallback for 0, an Intent otherwise, or
        // the cast throws.
        switch (this.index) {
            case 0:
                Intrinsics.checkNotNullParameter((OnBackPressedCallback) obj, "$this$addCallback");
                return unit;
            case 1:
                configure((Intent) obj);
                return unit;
            case 2:
                configure((Intent) obj);
                return unit;
            case 3:
                configure((Intent) obj);
                return unit;
            case 4:
                configure((Intent) obj);
                return unit;
            default:
                // Reached for index 5 and for any other index outside 0 to 4 given to the public
                // constructor.
                configure((Intent) obj);
                return unit;
        }
    }
}
