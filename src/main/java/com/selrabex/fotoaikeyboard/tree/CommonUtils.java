/*
 * Mixed static pass-throughs: the view lookup goes to ViewBindings, and the file, bundle, event
 * and URL helpers go to the matching viewutil methods. None of them keeps state or adds checks of
 * its own.
 */
package com.selrabex.fotoaikeyboard.tree;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import com.selrabex.fotoaikeyboard.viewbinding.ViewBindings;
import java.io.File;

/** Child view lookups for view bindings (a descendant of the root by id, or null), and the screen and event logging helpers that go with them. */
public final class CommonUtils {
    private CommonUtils() {
    }

    public static View findChildViewById(int id, View rootView) {
        return ViewBindings.findChildViewById(id, rootView);
    }

    /** A File for the path, or null when the path is not usable. */
    public static File getFileFromPath(String path) {
        return viewutil.toFileIfExists(path);
    }

    public static Bundle newBundle(Context context) {
        return viewutil.newBundle(context);
    }

    /** Logs the menu action named by the string resource. */
    public static void onMenuAction(Context context, int actionRes) {
        // Menu actions go through the general viewutil.logEvent, with the action's string resource
        // as the event name.
        viewutil.logEvent(context, actionRes);
    }

    /** The URL as a Retrofit base URL, which must end with a slash. */
    public static String toBaseUrl(String url) {
        return viewutil.ensureTrailingSlash(url);
    }
}
