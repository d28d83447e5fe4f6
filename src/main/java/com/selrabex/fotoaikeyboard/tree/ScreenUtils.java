/*
 * Forwards a child-view lookup to ViewBindings, and sends screen events to two different viewutil
 * methods: logScreen calls logScreenVisit and registerScreen calls launchOrientedTask.
 */
package com.selrabex.fotoaikeyboard.tree;

import android.content.Context;
import android.view.View;
import com.selrabex.fotoaikeyboard.viewbinding.ViewBindings;

/** Child view lookups for view bindings (a descendant of the root by id, or null), and the screen and event logging helpers that go with them. */
public final class ScreenUtils {
    private ScreenUtils() {
    }

    public static View findChildViewById(int id, View rootView) {
        return ViewBindings.findChildViewById(id, rootView);
    }

    /** Logs a visit of the screen named by the string resource. */
    public static void logScreen(Context context, int screenNameRes) {
        viewutil.logScreenVisit(context, screenNameRes);
    }

    /** Reports the screen with the device's orientation and system details. */
    public static void registerScreen(Context context, int screenNameRes) {
        // This calls viewutil.launchOrientedTask rather than logScreenVisit, so registerScreen and
        // logScreen do not stand in for each other.
        viewutil.launchOrientedTask(context, screenNameRes);
    }
}
