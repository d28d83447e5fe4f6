/*
 * Two screen entries that call different viewutil methods: trackEvent calls logScreenVisit and
 * logEvent calls launchOrientedTask, so logEvent here never reaches viewutil.logEvent.
 */
package com.selrabex.fotoaikeyboard.tree;

import android.content.Context;

/** Screen analytics of the store's tabs. */
public final class EventTracker {
    private EventTracker() {
    }

    /** Logs a visit of the screen named by the string resource. */
    public static void trackEvent(Context context, int screenNameRes) {
        viewutil.logScreenVisit(context, screenNameRes);
    }

    /** Reports the screen with the device's orientation and system details. */
    public static void logEvent(Context context, int screenNameRes) {
        viewutil.launchOrientedTask(context, screenNameRes);
    }
}
