/*
 * Static helpers that log an analytics event named by a string resource and read the app's own
 * version code.
 */
package com.selrabex.fotoaikeyboard.latinutil;

import android.content.Context;
import android.content.pm.PackageManager;

import com.selrabex.fotoaikeyboard.analytics.AnalyticsTracker;

/** The keyboard's usage events and the app's version, as the IME logs and dumps them. */
public final class AppStats {
    /** Logs the event named by the string resource. */
    public static void logEvent(Context context, int eventNameRes) {
        // An id that names no string makes getString throw before anything is logged.
        AnalyticsTracker.getInstance().logEvent(context.getString(eventNameRes));
    }

    /** The installed version code, or -1 when the package can't be read. */
    public static long getVersionCode(Context context) {
        try {
            // Flags 0 requests no extra package details; only the version code is read.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).getLongVersionCode();
        } catch (PackageManager.NameNotFoundException e) {
            return -1;
        }
    }
}
