/*
 * Static pass-throughs for API setup: URLs are normalised by viewutil.ensureTrailingSlash,
 * failures are logged by viewutil.logApiFailure, and decodeToken returns its argument.
 */
package com.selrabex.fotoaikeyboard.tree;

import android.content.Context;

/** Helpers for the backend API calls: base URLs, failure events and the token handed to the AI service. */
public final class ApiHelper {
    private ApiHelper() {
    }

    /** The URL as a Retrofit base URL, which must end with a slash. */
    public static String toBaseUrl(String url) {
        return viewutil.ensureTrailingSlash(url);
    }

    /** Hidden values are not decoded here: the token is handed on as it is. */
    public static String decodeToken(String token) {
        // Returns the same reference it was given, so null in gives null out.
        return token;
    }

    /** Logs a failed API call: the event carries the HTTP status and message of the failure. */
    public static void logApiFailure(Context context, int eventNameRes, long startNanos, Throwable throwable) {
        viewutil.logApiFailure(context, eventNameRes, startNanos, throwable);
    }
}
