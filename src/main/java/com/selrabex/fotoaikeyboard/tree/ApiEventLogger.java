/*
 * Sends API outcomes to viewutil: failures, with their start time and throwable, go to
 * logApiFailure, and successes go to logSuccess.
 */
package com.selrabex.fotoaikeyboard.tree;

import android.content.Context;

/** Success and failure events of the backend API calls. */
public final class ApiEventLogger {
    private ApiEventLogger() {
    }

    /** Logs a failed API call: the event carries the HTTP status and message of the failure. */
    public static void logApiFailure(Context context, int eventNameRes, long startNanos, Throwable throwable) {
        viewutil.logApiFailure(context, eventNameRes, startNanos, throwable);
    }

    /** Logs the event named by the string resource with the SUCCESS value. */
    public static void logEvent(Context context, int eventNameRes) {
        // A success passes only the context and event id, with no timing.
        viewutil.logSuccess(context, eventNameRes);
    }
}
