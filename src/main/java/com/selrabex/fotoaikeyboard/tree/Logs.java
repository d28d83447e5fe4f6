/*
 * Forwards a tag and message to viewutil.logWarning.
 */
package com.selrabex.fotoaikeyboard.tree;


/** Log output that respects the log level. */
public final class Logs {
    private Logs() {
    }

    public static void logWarning(String tag, String message) {
        viewutil.logWarning(tag, message);
    }
}
