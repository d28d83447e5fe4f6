/*
 * Supplies PreferenceStore2.prefsLazy with the "photo_ai_keyboard" preferences, opened in private
 * mode from AppLogger's context, or null when AppLogger has no context yet.
 */
package com.selrabex.fotoaikeyboard.share;

import android.content.Context;

import com.selrabex.fotoaikeyboard.logging.AppLogger;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class SharedPrefsProvider extends Lambda implements Function0 {
    /**
     * Shared instance; the 0 passed to Lambda is its arity.
     */
    public static final SharedPrefsProvider INSTANCE = new SharedPrefsProvider(0);

    public SharedPrefsProvider(int i) {
        super(i);
    }

    @Override
    public final Object invoke() {
        Context applicationContext = AppLogger.getInstance().context;
        if (applicationContext != null) {
            return applicationContext.getSharedPreferences("photo_ai_keyboard", 0);
        }
        // The Lazy keeps this null, so preferences stay unavailable for the process if the first
        // access comes too early.
        return null;
    }
}
