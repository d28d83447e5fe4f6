/*
 * Static pass-throughs only. getValue, getPref and getString all route to read, and both put
 * methods route to PreferenceStore2.write. All behaviour, caching included, lives in
 * PreferenceStore2.
 */
package com.selrabex.fotoaikeyboard.prefs;

import com.selrabex.fotoaikeyboard.share.PreferenceStore2;

/**
 * The app's cached preference store as the Ask AI, subtype and typing screens read it; reads and
 * writes go through PreferenceStore2.
 */
public final class AskAiPrefs {
    private AskAiPrefs() {
    }

    /** The stored value of key, or defaultValue; the default's type picks the preference type. */
    @SuppressWarnings("unchecked")
    public static <T> T read(T defaultValue, String key) {
        // The cast is unchecked, so if the stored value does not match T, the ClassCastException
        // shows up at the caller's assignment rather than here.
        return (T) PreferenceStore2.getOrLoad(defaultValue, key);
    }

    public static <T> T getValue(T defaultValue, String key) {
        return read(defaultValue, key);
    }

    public static <T> T getPref(T defaultValue, String key) {
        return read(defaultValue, key);
    }

    public static String getString(String defaultValue, String key) {
        return read(defaultValue, key);
    }

    public static void putValue(Object value, String key) {
        PreferenceStore2.write(value, key);
    }

    public static void putString(String value, String key) {
        PreferenceStore2.write(value, key);
    }
}
