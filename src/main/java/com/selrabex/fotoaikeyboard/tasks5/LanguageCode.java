/*
 * All readers and the writer use the same key in the same SharedPreferences. getCode, getValue and
 * localize differ only in the default they pass to getString.
 */
package com.selrabex.fotoaikeyboard.tasks5;

import android.content.SharedPreferences;

/**
 * One text preference of the typed preference store (the app language code, the install date,
 * the password), read and written under its key.
 */
public final class LanguageCode {
    public final SharedPreferences prefs;
    public final String key;

    public LanguageCode(SharedPreferences prefs, String key) {
        this.prefs = prefs;
        this.key = key;
    }

    /** The stored text, or defaultValue when nothing is stored. */
    public String getString(String defaultValue) {
        // The default is returned only when the key is absent; a stored empty string comes back as
        // it is.
        return prefs.getString(key, defaultValue);
    }

    public void setString(String value) {
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // a read right after this already sees the new value.
        prefs.edit().putString(key, value).apply();
    }

    public void setValue(String value) {
        setString(value);
    }

    /** The stored code, or null when none is stored. */
    public String getCode() {
        return getString(null);
    }

    /** The stored text, or null when none is stored. */
    public String getValue() {
        return getString(null);
    }

    /** The stored code, or defaultCode when none is stored. */
    public String localize(String defaultCode) {
        return getString(defaultCode);
    }
}
