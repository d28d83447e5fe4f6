/*
 * Holds a file and key and offers no accessors, so readers such as SessionCountLambda call getLong
 * on its fields directly.
 */
package com.selrabex.fotoaikeyboard.prefs;

import android.content.SharedPreferences;

/** One typed-store preference holding a long (a time or a count) by its file and key. */
public final class LongPreference {
    public final SharedPreferences prefs;
    public final String key;

    public LongPreference(SharedPreferences prefs, String key) {
        this.prefs = prefs;
        this.key = key;
    }
}
