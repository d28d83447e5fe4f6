/*
 * Static forwards with no state: lookups go to ViewBindings and everything else to tree.viewutil.
 * trackScreenOpen and trackScreenView make the same viewutil calls as ScreenUtils.logScreenVisit
 * and launchOrientedTask.
 */
package com.selrabex.fotoaikeyboard.utils;

import android.content.Context;
import android.view.View;
import com.selrabex.fotoaikeyboard.tree.viewutil;
import com.selrabex.fotoaikeyboard.viewbinding.ViewBindings;
import java.io.File;

/** Child view lookups for view bindings (a descendant of the root by id, or null), and the screen and event logging helpers that go with them. */
public final class ViewFinder {
    private ViewFinder() {
    }

    public static View findChildViewById(int id, View rootView) {
        return ViewBindings.findChildViewById(id, rootView);
    }

    /** Logs a visit of the screen named by the string resource. */
    public static void trackScreenOpen(Context context, int screenNameRes) {
        viewutil.logScreenVisit(context, screenNameRes);
    }

    /** Reports the screen with the device's orientation and system details. */
    public static void trackScreenView(Context context, int screenNameRes) {
        viewutil.launchOrientedTask(context, screenNameRes);
    }

    public static File fileFromPath(String path) {
        // Returns whatever viewutil.toFileIfExists gives for the path, so that method alone
        // decides how a missing file is handled.
        return viewutil.toFileIfExists(path);
    }
}
