/*
 * Static aliases over PreferenceStore2: write, save and putString all perform the same write.
 * cache refers to PreferenceStore2's own map.
 */
package com.selrabex.fotoaikeyboard.prefs;

import com.selrabex.fotoaikeyboard.share.PreferenceStore2;

import java.util.LinkedHashMap;

/**
 * The app's cached preference store (the "photo_ai_keyboard" file) under the names its callers
 * use; reads and writes go through PreferenceStore2.
 */
public final class PreferenceStore {
    /**
     * Same object as PreferenceStore2.cache, so changes made through either name show up under
     * both.
     */
    public static final LinkedHashMap cache = PreferenceStore2.cache;

    private PreferenceStore() {
    }

    /** The stored value of key, or defaultValue; the default's type picks the preference type. */
    @SuppressWarnings("unchecked")
    public static <T> T get(T defaultValue, String key) {
        // Unchecked cast: a type mismatch surfaces as ClassCastException at the caller's
        // assignment.
        return (T) PreferenceStore2.getOrLoad(defaultValue, key);
    }

    public static void write(Object value, String key) {
        PreferenceStore2.write(value, key);
    }

    public static void save(Object value, String key) {
        PreferenceStore2.write(value, key);
    }

    public static void putString(String value, String key) {
        PreferenceStore2.write(value, key);
    }
}
