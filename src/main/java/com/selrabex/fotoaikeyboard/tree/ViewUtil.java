/*
 * Forwards view lookups, screen reports, URL and file helpers and error logging to other classes
 * without adding logic. Lookups go to viewbinding.ViewBindings and may return null; every other
 * method calls the viewutil method for the same job. logScreenVisit, trackScreen and
 * trackScreenStart all reach viewutil.logScreenVisit, while launchOrientedTask, setCurrentScreen
 * and trackScreenEnd reach viewutil.launchOrientedTask, so the start and end names do not pair
 * calls. No state is kept.
 */
package com.selrabex.fotoaikeyboard.tree;

import android.content.Context;
import android.view.View;
import com.selrabex.fotoaikeyboard.viewbinding.ViewBindings;
import java.io.File;

/** Child view lookups for view bindings (a descendant of the root by id, or null), and the screen and event logging helpers that go with them. */
public final class ViewUtil {
    private ViewUtil() {
    }

    public static View findChildViewById(int id, View rootView) {
        return ViewBindings.findChildViewById(id, rootView);
    }

    public static View findView(int id, View rootView) {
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

    /** Logs a visit of the screen named by the string resource. */
    public static void trackScreen(Context context, int screenNameRes) {
        viewutil.logScreenVisit(context, screenNameRes);
    }

    /** Reports the screen with the device's orientation and system details. */
    public static void setCurrentScreen(Context context, int screenNameRes) {
        viewutil.launchOrientedTask(context, screenNameRes);
    }

    /** Logs a visit of the screen named by the string resource. */
    public static void trackScreenStart(Context context, int screenNameRes) {
        viewutil.logScreenVisit(context, screenNameRes);
    }

    /** Reports the screen with the device's orientation and system details. */
    public static void trackScreenEnd(Context context, int screenNameRes) {
        viewutil.launchOrientedTask(context, screenNameRes);
    }

    public static String ensureTrailingSlash(String path) {
        return viewutil.ensureTrailingSlash(path);
    }

    /** The URL as a Retrofit base URL, which must end with a slash. */
    public static String toBaseUrl(String url) {
        // This makes the same call as ensureTrailingSlash, so both give identical results for the
        // same input.
        return viewutil.ensureTrailingSlash(url);
    }

    /**
     * The path string goes on unconverted, and whatever viewutil.toFileIfExists returns, including
     * any absent result, comes back as is.
     */
    public static File toFileIfExists(String path) {
        return viewutil.toFileIfExists(path);
    }

    /**
     * startNanos and throwable go on to viewutil.logApiFailure as given; nothing here measures
     * time or inspects the error.
     */
    public static void logApiFailure(Context context, int eventNameRes, long startNanos, Throwable throwable) {
        viewutil.logApiFailure(context, eventNameRes, startNanos, throwable);
    }

    public static void logError(String tag, String message) {
        viewutil.logError(tag, message);
    }
}
