/*
 * Supplies single-argument callbacks that a settings screen applies to an Intent before launching
 * an activity, or to a clicked View. Each shared instance carries a kind number, and invoke
 * switches on it: kind 4 expects a View, and every other kind casts its argument to an Intent and
 * hands it to configure. configure only checks that the Intent is non-null, so no kind adds extras
 * or flags, and invoke always returns Unit.
 */
package com.selrabex.fotoaikeyboard.settingactions;

import android.content.Intent;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Extends Kotlin's Lambda with arity 1, set by the constructor's super(1), so instances can be
 * passed wherever a Function1 is expected.
 */
public final class IntentInitializer extends Lambda implements Function1 {
    public static final IntentInitializer ABOUT_US = new IntentInitializer(0);
    public static final IntentInitializer EMOJI_STYLE = new IntentInitializer(1);
    public static final IntentInitializer PREFERENCES = new IntentInitializer(2);
    public static final IntentInitializer TYPING = new IntentInitializer(3);
    public static final IntentInitializer IGNORE_CLICK = new IntentInitializer(4);
    public static final IntentInitializer NO_EXTRAS = new IntentInitializer(5);
    public static final IntentInitializer KEEP_INTENT = new IntentInitializer(6);
    public static final IntentInitializer PLAIN_INTENT = new IntentInitializer(7);
    /** The plain-intent callback under the names the screens that return home use. */
    public static final IntentInitializer NO_OP_A = PLAIN_INTENT, NO_OP_B = PLAIN_INTENT, NO_OP_C = PLAIN_INTENT;
    /**
     * Selects the branch taken in invoke and configure; values outside 0 to 7 behave like 7
     * because both switches fall to their default branch.
     */
    public final int kind;

    public IntentInitializer(int i) {
        super(1);
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                configure((Intent) obj);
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
                // Kind 4 is a click callback: it rejects a null View and otherwise does nothing.
                Intrinsics.checkNotNullParameter((View) obj, "it");
                return unit;
            case 5:
                configure((Intent) obj);
                return unit;
            case 6:
                configure((Intent) obj);
                return unit;
            default:
                configure((Intent) obj);
                return unit;
        }
    }

    /**
     * Throws if intent is null; every branch, including the default reached by kind 4 or any
     * unlisted kind, performs only that check and leaves the Intent as it was.
     */
    public final void configure(Intent intent) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(intent, "$this$launchActivity");
                return;
            case 1:
                Intrinsics.checkNotNullParameter(intent, "$this$launchActivity");
                return;
            case 2:
                Intrinsics.checkNotNullParameter(intent, "$this$launchActivity");
                return;
            case 3:
                Intrinsics.checkNotNullParameter(intent, "$this$launchActivity");
                return;
            case 5:
                Intrinsics.checkNotNullParameter(intent, "$this$launchActivity");
                return;
            case 6:
                Intrinsics.checkNotNullParameter(intent, "$this$launchActivity");
                return;
            default:
                Intrinsics.checkNotNullParameter(intent, "$this$launchActivity");
                return;
        }
    }
}
