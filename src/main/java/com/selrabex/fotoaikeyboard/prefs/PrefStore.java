/*
 * Static aliases over PreferenceStore2: get and getOrLoad perform the same read, and put performs
 * the write. cache is the same map object that PreferenceStore2 exposes, not a copy of it.
 */
package com.selrabex.fotoaikeyboard.prefs;

import com.selrabex.fotoaikeyboard.share.PreferenceStore2;

import java.util.LinkedHashMap;

/** The app's cached preference store under the name the chat and kaomoji code use. */
public final class PrefStore {
    public static final LinkedHashMap cache = PreferenceStore2.cache;

    private PrefStore() {
    }

    @SuppressWarnings("unchecked")
    public static <T> T get(T defaultValue, String key) {
        return (T) PreferenceStore2.getOrLoad(defaultValue, key);
    }

    public static <T> T getOrLoad(T defaultValue, String key) {
        return get(defaultValue, key);
    }

    public static void put(Object value, String key) {
        PreferenceStore2.write(value, key);
    }
}
