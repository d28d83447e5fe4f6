/*
 * Reads an integer setting from the "AppRedirectorPrefs" shared preferences by key, returning 0
 * when the key has no stored value.
 */
package com.selrabex.fotoaikeyboard.redirect2;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;

public final class RedirectorPrefs {
    public static int getPrefInt(Context context, String key) {
        Intrinsics.checkNotNull(context);
        // Mode 0 is Context.MODE_PRIVATE, so the file is private to this app.
        SharedPreferences appRedirectorPrefs = context.getSharedPreferences("AppRedirectorPrefs", 0);
        Intrinsics.checkNotNull(appRedirectorPrefs);
        return appRedirectorPrefs.getInt(key, 0);
    }
}
