/*
 * Forwards the context and event resource id to viewutil.logEvent.
 */
package com.selrabex.fotoaikeyboard.tree;

import android.content.Context;

/** Analytics events named by string resources. */
public final class EventLogger {
    private EventLogger() {
    }

    /** Logs the event named by the string resource. */
    public static void logEvent(Context context, int eventNameRes) {
        viewutil.logEvent(context, eventNameRes);
    }
}
