package com.selrabex.fotoaikeyboard.logging;

import android.util.Log;

/**
 * The app's log, under defaultTag unless a tag is given. Errors and warnings are always written;
 * debug lines only while isDebug is set, which init turns on when the tag is loggable at DEBUG
 * level.
 */
public final class AppLogger {
    public static final String defaultTag = "AppName";
    public static boolean isDebug;

    public static void init() {
        isDebug = Log.isLoggable(defaultTag, Log.DEBUG);
    }

    public static void log(String message) {
        log(defaultTag, message);
    }

    public static void log(String tag, String message) {
        if (isDebug) {
            Log.d(tag, message);
        }
    }

    public static void debug(String tag, String message) {
        log(tag, message);
    }

    public static void logDebug(String message) {
        log(defaultTag, message);
    }

    public static void logDebug(String tag, String message) {
        log(tag, message);
    }

    public static void warn(String message) {
        Log.w(defaultTag, message);
    }

    public static void logWarning(String message) {
        Log.w(defaultTag, message);
    }

    public static void logError(String message) {
        Log.e(defaultTag, message);
    }

    public static void logError(String tag, String message) {
        Log.e(tag, message);
    }

    public static void logErrorWithError(String tag, String message) {
        Log.e(tag, message);
    }

    public static void logException(String message) {
        Log.e(defaultTag, message);
    }

    /** Logs an exception caught in method of the named class. */
    public static void logException(String tag, String className, String method, Throwable error) {
        Log.e(tag, className + "." + method, error);
    }
}
