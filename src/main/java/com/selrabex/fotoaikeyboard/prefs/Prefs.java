/*
 * Static aliases over PreferenceStore2 for reads and writes, plus a SharedPreferences handle
 * opened on first request. Callers that need listeners take the file from getPreferences, while
 * values still go through the cached store.
 */
package com.selrabex.fotoaikeyboard.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.selrabex.fotoaikeyboard.share.PreferenceStore2;

import java.util.LinkedHashMap;

/**
 * The app's cached preference store as the keyboard service reads it: typed reads with a default,
 * writes, and the preferences file itself for change listeners.
 */
public final class Prefs {
    public static final LinkedHashMap cache = PreferenceStore2.cache;
    public static SharedPreferences preferences;

    private Prefs() {
    }

    @SuppressWarnings("unchecked")
    public static <T> T get(T defaultValue, String key) {
        return (T) PreferenceStore2.getOrLoad(defaultValue, key);
    }

    public static void put(Object value, String key) {
        PreferenceStore2.write(value, key);
    }

    /** The stored float of key (a Float), or defaultValue. */
    public static Object getFloatPref(float defaultValue, String key) {
        // The float is boxed to Float, so the store treats the key as a float preference. The
        // result comes back untyped and needs a cast.
        return PreferenceStore2.getOrLoad(defaultValue, key);
    }

    /** The preferences file behind the store, opened through the application context. */
    public static SharedPreferences getPreferences(Context context) {
        // Opened on the first request and reused afterwards; later calls ignore the context they
        // are given.
        if (preferences == null) {
            preferences = PreferenceStore2.openPrefs(context);
        }
        return preferences;
    }
}
