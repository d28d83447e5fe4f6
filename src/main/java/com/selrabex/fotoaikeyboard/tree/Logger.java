/*
 * Forwards a child-view lookup to ViewBindings, and debug output and level checks to viewutil.
 */
package com.selrabex.fotoaikeyboard.tree;

import android.view.View;
import com.selrabex.fotoaikeyboard.viewbinding.ViewBindings;

/** Child view lookups for view bindings (a descendant of the root by id, or null), and the screen and event logging helpers that go with them. */
public final class Logger {
    private Logger() {
    }

    public static View findChildViewById(int id, View rootView) {
        return ViewBindings.findChildViewById(id, rootView);
    }

    public static void d(String tag, String message) {
        viewutil.logDebug(tag, message);
    }

    public static boolean isLoggable(int level, String tag) {
        // Kept apart from d so a caller can check the level before building a costly message; d
        // always gets a message that is already built.
        return viewutil.isLoggable(level, tag);
    }
}
