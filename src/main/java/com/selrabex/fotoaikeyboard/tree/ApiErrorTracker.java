/*
 * One static entry that forwards all four arguments to viewutil.logApiFailure unchanged.
 */
package com.selrabex.fotoaikeyboard.tree;

import android.content.Context;

/** Failure events of the backend API calls. */
public final class ApiErrorTracker {
    private ApiErrorTracker() {
    }

    /** Logs a failed API call: the event carries the HTTP status and message of the failure. */
    public static void logFailure(Context context, int eventNameRes, long startNanos, Throwable throwable) {
        viewutil.logApiFailure(context, eventNameRes, startNanos, throwable);
    }
}
