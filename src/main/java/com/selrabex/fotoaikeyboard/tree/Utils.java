/*
 * Forwards a child-view lookup to ViewBindings, and debug and warning output to viewutil.
 */
package com.selrabex.fotoaikeyboard.tree;

import android.view.View;
import com.selrabex.fotoaikeyboard.viewbinding.ViewBindings;

/** Child view lookups for view bindings (a descendant of the root by id, or null), and the screen and event logging helpers that go with them. */
public final class Utils {
    private Utils() {
    }

    public static View findChildViewById(int id, View rootView) {
        return ViewBindings.findChildViewById(id, rootView);
    }

    public static void debug(String tag, String message) {
        viewutil.logDebug(tag, message);
    }

    public static void warn(String tag, String message, Throwable throwable) {
        // The throwable goes with the message to viewutil.logWarningWithError; Logs.logWarning is
        // the form without a throwable.
        viewutil.logWarningWithError(tag, message, throwable);
    }
}
