/*
 * Stateless static wrappers over android.util.Log, all under one tag so the lines filter together;
 * unlike AppLogger, none of them is gated by a debug flag.
 */
package com.selrabex.fotoaikeyboard.logging;

import android.content.Context;
import android.util.Log;

import java.util.concurrent.TimeUnit;

/**
 * Log lines of the ad and API plumbing: debug messages and section marks (app-open ad state), and
 * failed API calls with how long they took.
 */
public final class AdLogger {
    public static final String TAG = "AdLogger";

    private AdLogger() {
    }

    public static void logDebug(String message) {
        Log.d(TAG, message);
    }

    /** A start or end mark around a group of debug lines. */
    public static void logSection(String message) {
        Log.i(TAG, message);
    }

    /** A failed API call: its name (string resource), the time since startNanos (System.nanoTime) and the error. */
    public static void logFailure(Context context, int apiNameRes, long startNanos, Throwable error) {
        // startNanos must come from System.nanoTime: a 1,500,000,000 ns gap logs 1500 ms,
        // truncated.
        long millis = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - startNanos);
        // Passing error logs its stack trace too.
        Log.e(TAG, context.getString(apiNameRes) + " failed after " + millis + " ms", error);
    }
}
