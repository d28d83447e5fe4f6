/*
 * Two static entries, report and reportError, which behave the same: each forwards the context,
 * event resource id, start time and throwable to viewutil.logApiFailure unchanged.
 */
package com.selrabex.fotoaikeyboard.tree;

import android.content.Context;

/** Failure events of the backend API calls. */
public final class ApiErrorReporter {
    private ApiErrorReporter() {
    }

    /** Logs a failed API call: the event carries the HTTP status and message of the failure. */
    public static void report(Context context, int eventNameRes, long startNanos, Throwable throwable) {
        viewutil.logApiFailure(context, eventNameRes, startNanos, throwable);
    }

    /** Logs a failed API call: the event carries the HTTP status and message of the failure. */
    public static void reportError(Context context, int eventNameRes, long startNanos, Throwable throwable) {
        viewutil.logApiFailure(context, eventNameRes, startNanos, throwable);
    }
}
