/*
 * Static helpers resolve keys from string resources and read flags through PreferenceStore2 with a
 * default of true. As a result, a fresh install reports clipboard history on and the first-use
 * hint still pending. An instance carries nothing but its owner number.
 */
package com.selrabex.fotoaikeyboard.prefs;

import android.content.Context;
import android.graphics.Typeface;

import androidx.core.content.res.ResourcesCompat;

import com.foto.ai.keyboard.R;
import com.selrabex.fotoaikeyboard.model.ResourceUtils;
import com.selrabex.fotoaikeyboard.share.PreferenceStore2;

/**
 * Preferences of the keyboard panels: whether clipboard history is kept, first-use flags, the keys
 * they are stored under, and the app's text typeface. Panels hold an instance as their handle.
 */
public final class ClipboardPrefs2 {
    /** Which panel holds this handle. */
    public final int owner;

    public ClipboardPrefs2(int owner) {
        this.owner = owner;
    }

    /** The preference key (or other text) stored under a string resource. */
    public static String getString(int resId) {
        // Passes no context to ResourceUtils; the key text comes back from there.
        return ResourceUtils.getString(null, resId);
    }

    /**
     * prefKey and keyFor are aliases of getString, so all three return the same text for a given
     * resId.
     */
    public static String prefKey(int resId) {
        return getString(resId);
    }

    /** True while clipboard history is switched on (it is until the user turns it off). */
    public static boolean isEnabled() {
        // The Boolean default tells the store to treat the key as a boolean preference; the cast
        // then unboxes what it returns.
        return (Boolean) PreferenceStore2.getOrLoad(Boolean.TRUE, getString(R.string.pref_key_is_checked));
    }

    public static boolean isClipboardEnabled() {
        return isEnabled();
    }

    /** True until the first-use hint has been shown. */
    public static boolean isFirstTime() {
        return (Boolean) PreferenceStore2.getOrLoad(Boolean.TRUE, getString(R.string.pref_key_is_first_time));
    }

    /** The app's regular text typeface. */
    public static Typeface loadTypeface(Context context) {
        // Loaded through ResourcesCompat, which supports font resources on API levels older than
        // 26.
        return ResourcesCompat.getFont(context, R.font.poppins_regular);
    }

    public static String keyFor(int resId) {
        return prefKey(resId);
    }
}
