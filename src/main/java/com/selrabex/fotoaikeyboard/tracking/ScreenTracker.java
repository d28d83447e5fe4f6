/*
 * Two static screen-logging entries that pass the context and string resource id to viewutil
 * unchanged.
 */
package com.selrabex.fotoaikeyboard.tracking;

import android.content.Context;

import com.selrabex.fotoaikeyboard.tree.viewutil;

/** Screen analytics of a screen named by a string resource. */
public final class ScreenTracker {
    private ScreenTracker() {
    }

    /** Logs a visit of the screen. */
    public static void logScreenView(Context context, int screenNameRes) {
        viewutil.logScreenVisit(context, screenNameRes);
    }

    /** Reports the screen with the device's orientation and system details. */
    public static void logScreenOpen(Context context, int screenNameRes) {
        // This calls viewutil.launchOrientedTask, not the logScreenVisit that logScreenView uses,
        // so the two methods do not stand in for each other.
        viewutil.launchOrientedTask(context, screenNameRes);
    }
}
