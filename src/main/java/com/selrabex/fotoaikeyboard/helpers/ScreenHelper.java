/*
 * Two static pass-throughs to ScreenTracker that take the screen name as a string resource id;
 * they add no checks, so a bad id behaves as ScreenTracker handles it.
 */
package com.selrabex.fotoaikeyboard.helpers;

import android.content.Context;

import com.selrabex.fotoaikeyboard.tracking.ScreenTracker;

/** Screen analytics of a screen named by a string resource; hands on to ScreenTracker. */
public final class ScreenHelper {
    private ScreenHelper() {
    }

    /** Logs a visit of the screen. */
    public static void logScreenView(Context context, int screenNameRes) {
        ScreenTracker.logScreenView(context, screenNameRes);
    }

    /** Reports the screen as the current one, with the device's orientation and system details. */
    public static void setCurrentScreen(Context context, int screenNameRes) {
        // Goes to ScreenTracker.logScreenOpen, not to a method with this one's name.
        ScreenTracker.logScreenOpen(context, screenNameRes);
    }
}
