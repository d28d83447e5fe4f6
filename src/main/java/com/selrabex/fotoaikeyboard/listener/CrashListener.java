/*
 * Its default method routes each reported failure to AppLogger.logException; an override replaces
 * that logging unless it calls the default.
 */
package com.selrabex.fotoaikeyboard.listener;

import com.selrabex.fotoaikeyboard.logging.AppLogger;

/** Kept by the word engine's configuration as the receiver of its failures. */
public interface CrashListener {
    /** A failure caught in method of the named engine class; logged unless a receiver does more. */
    default void onError(String tag, String className, String method, Throwable error) {
        AppLogger.logException(tag, className, method, error);
    }
}
