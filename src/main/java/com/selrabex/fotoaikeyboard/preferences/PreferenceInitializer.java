/*
 * Calls PreferenceStore2.getPrefs for its side effect and discards the result. It then runs
 * onReady on the same thread, only after that call has returned.
 */
package com.selrabex.fotoaikeyboard.preferences;

import com.selrabex.fotoaikeyboard.share.PreferenceStore2;

import kotlin.jvm.functions.Function0;

/**
 * Opens the app's shared preferences (PreferenceStore2) before a screen reads them, then runs the
 * screen's start step.
 */
public final class PreferenceInitializer {
    private PreferenceInitializer() {
    }

    public static void init(Function0 onReady) {
        PreferenceStore2.getPrefs();
        onReady.invoke();
    }
}
