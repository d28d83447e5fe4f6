/*
 * Gathers static pass-throughs: the view lookup goes to ViewBindings, and screen visits, screen
 * reports, API failures and path-to-file conversion go to the viewutil methods of the same names.
 * Each call hands its arguments on unchanged and keeps no state, so behaviour rests entirely with
 * viewutil.
 */
package com.selrabex.fotoaikeyboard.tree;

import android.content.Context;
import android.view.View;
import com.selrabex.fotoaikeyboard.viewbinding.ViewBindings;
import java.io.File;

/** Child view lookups for view bindings (a descendant of the root by id, or null), and the screen and event logging helpers that go with them. */
public final class TreeUtils {
    private TreeUtils() {
    }

    public static View findChildViewById(int id, View rootView) {
        return ViewBindings.findChildViewById(id, rootView);
    }

    /** Logs a visit of the screen named by the string resource. */
    public static void logScreenVisit(Context context, int screenNameRes) {
        viewutil.logScreenVisit(context, screenNameRes);
    }

    /** Reports the screen with the device's orientation and system details. */
    public static void launchOrientedTask(Context context, int screenNameRes) {
        viewutil.launchOrientedTask(context, screenNameRes);
    }

    /** Logs a failed API call: the event carries the HTTP status and message of the failure. */
    public static void report(Context context, int eventNameRes, long startNanos, Throwable throwable) {
        viewutil.logApiFailure(context, eventNameRes, startNanos, throwable);
    }

    /**
     * Returns what viewutil.toFileIfExists returns for the path, as the FileUtils method of the
     * same name does.
     */
    public static File toFileIfExists(String path) {
        return viewutil.toFileIfExists(path);
    }
}
