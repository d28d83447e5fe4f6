/*
 * Holds a file and key and offers no accessors. AppOpenDayLambda reads its public fields directly,
 * and the public two-argument constructor lets PreferenceInvocationHandler build it.
 */
package com.selrabex.fotoaikeyboard.prefs;

import android.content.SharedPreferences;

/** One typed-store preference (a count kept as an int) by its file and key. */
public final class StringPreference {
    public final SharedPreferences prefs;
    public final String key;

    public StringPreference(SharedPreferences prefs, String key) {
        this.prefs = prefs;
        this.key = key;
    }
}
