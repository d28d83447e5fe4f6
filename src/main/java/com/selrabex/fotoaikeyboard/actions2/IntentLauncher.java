/*
 * Supplies seven shared launcher lambdas, with indexes 0 to 6, for callers that build an intent.
 * applyIntent only null-checks the intent in every case and sets nothing on it, so these launchers
 * leave the intent unchanged. invoke casts its argument to Intent for every index except 5, which
 * expects an OnBackPressedCallback and only null-checks it. Every call returns Unit.
 */
package com.selrabex.fotoaikeyboard.actions2;

import android.content.Intent;

import androidx.activity.OnBackPressedCallback;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class IntentLauncher extends Lambda implements Function1 {
    public static final IntentLauncher BACK_CALLBACK_LAUNCHER;
    public static final IntentLauncher DEFAULT_LAUNCHER;
    public static final IntentLauncher DETAILS_LAUNCHER;
    public static final IntentLauncher PAYWALL_LAUNCHER;
    public static final IntentLauncher SEARCH_LAUNCHER;
    public static final IntentLauncher SETTINGS_LAUNCHER;
    /**
     * Initialised in its declaration, which runs before the static block below because Java runs
     * static initialisers in textual order. All seven instances exist once the class has loaded.
     */
    public static final IntentLauncher STICKER_LAUNCHER = new IntentLauncher(4);
    public final int index;

    static {
        SETTINGS_LAUNCHER = new IntentLauncher(0);
        SEARCH_LAUNCHER = new IntentLauncher(1);
        PAYWALL_LAUNCHER = new IntentLauncher(2);
        DETAILS_LAUNCHER = new IntentLauncher(3);
        // Index 5 must be invoked with an OnBackPressedCallback. Through applyIntent it would fall
        // to the default branch and only null-check an intent.
        BACK_CALLBACK_LAUNCHER = new IntentLauncher(5);
        DEFAULT_LAUNCHER = new IntentLauncher(6);
    }

    public IntentLauncher(int i) {
        super(1);
        this.index = i;
    }

    /**
     * Every index, including the default branch, throws on a null intent and otherwise returns
     * without touching it.
     */
    public final void applyIntent(Intent intent) {
        switch (this.index) {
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
            case 4:
                Intrinsics.checkNotNullParameter(intent, "$this$launchActivity");
                return;
            default:
                Intrinsics.checkNotNullParameter(intent, "$this$launchActivity");
        }
    }

    @Override
    public final Object invoke(Object obj) {
        // An argument of the wrong type fails the cast with a ClassCastException before any null
        // check.
        switch (this.index) {
            case 0:
                applyIntent((Intent) obj);
                return Unit.INSTANCE;
            case 1:
                applyIntent((Intent) obj);
                return Unit.INSTANCE;
            case 2:
                applyIntent((Intent) obj);
                return Unit.INSTANCE;
            case 3:
                applyIntent((Intent) obj);
                return Unit.INSTANCE;
            case 4:
                applyIntent((Intent) obj);
                return Unit.INSTANCE;
            case 5:
                Intrinsics.checkNotNullParameter((OnBackPressedCallback) obj, "$this$addCallback");
                return Unit.INSTANCE;
            default:
                applyIntent((Intent) obj);
                return Unit.INSTANCE;
        }
    }
}
