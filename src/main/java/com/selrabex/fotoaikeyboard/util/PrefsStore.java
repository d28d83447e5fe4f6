/*
 * Static access to the "suggestionPref" shared preferences, opened in private mode once, when the
 * class first loads, through the WordManipulation companion instance. get2 reads any stored value
 * by key. put writes a single value and applies it in the background.
 */
package com.selrabex.fotoaikeyboard.util;

import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;
import com.selrabex.wordmanipulatelibs.WordManipulation;

public abstract class PrefsStore {
    public static final SharedPreferences prefs;

    static {
        SharedPreferences sharedPreferences = WordManipulation.Companion.getInstance().getSharedPreferences("suggestionPref", 0);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
        prefs = sharedPreferences;
    }

    public static Object get2(String str) {
        // getAll returns values with their stored types, such as Boolean, Integer or String. An
        // absent key, or a stored null, yields an empty string.
        Object obj = prefs.getAll().get(str);
        return obj == null ? "" : obj;
    }

    /**
     * The first argument is the value and the second is the key. A null value writes nothing, but
     * the empty edit is still applied.
     */
    public static void put(String str, String str2) {
        SharedPreferences.Editor edit = prefs.edit();
        if ((Object) str instanceof Boolean) {
            edit.putBoolean(str2, ((Boolean) (Object) str).booleanValue());
        } else if ((Object) str instanceof Integer) {
            edit.putInt(str2, ((Integer) (Object) str).intValue());
        } else if ((Object) str instanceof Float) {
            edit.putFloat(str2, ((Float) (Object) str).floatValue());
        } else if ((Object) str instanceof Long) {
            edit.putLong(str2, ((Long) (Object) str).longValue());
        } else if (str instanceof String) {
            edit.putString(str2, str);
        } else if ((Object) str instanceof Enum) {
            edit.putString(str2, ((Enum) (Object) str).toString());
        } else if (str != null) {
            throw new RuntimeException("Attempting to save non-supported preference");
        }
        // apply updates memory at once and writes to disk in the background, without reporting
        // failure.
        edit.apply();
    }
}
