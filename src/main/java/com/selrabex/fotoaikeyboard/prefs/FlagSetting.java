/*
 * Wraps one boolean key. get reads it again on every call, using the caller's default. set commits
 * through apply, which updates memory at once and writes to disk in the background.
 */
package com.selrabex.fotoaikeyboard.prefs;

import android.content.SharedPreferences;

/** One typed-store preference holding a flag by its file and key. */
public final class FlagSetting {
    public final SharedPreferences prefs;
    public final String key;

    public FlagSetting(SharedPreferences prefs, String key) {
        this.prefs = prefs;
        this.key = key;
    }

    public boolean get(boolean defaultValue) {
        return prefs.getBoolean(key, defaultValue);
    }

    public void set(boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }
}
