package com.selrabex.fotoaikeyboard.ads2;

import com.selrabex.fotoaikeyboard.logging.AppLogger;

/** The app-open ad log: section marks and debug lines, written through the app logger. */
final class AdLogger {
    private AdLogger() {
    }

    /** Writes a line that opens or closes a block of related ad log lines. */
    static void logSection(String title) {
        AppLogger.logDebug(title);
    }

    static void logDebug(String message) {
        AppLogger.logDebug(message);
    }
}
