/*
 * Passes lookups to viewbinding.ViewBindings and both logging calls to tree.viewutil, with the
 * screen name resource unchanged. logScreenName goes to launchOrientedTask, not logScreenVisit, so
 * a screen that wants both calls uses both methods.
 */
package com.selrabex.fotoaikeyboard.viewbinding;

import android.content.Context;
import android.view.View;

/**
 * View lookups and screen analytics of the face sticker details screen: a descendant of a root by
 * id (null when absent), and the screen's visit and open events (as tree.viewutil logs them).
 */
public final class viewutil {
    private viewutil() {
    }

    public static View findChild(int id, View rootView) {
        return ViewBindings.findChildViewById(id, rootView);
    }

    public static void logScreenView(Context context, int screenNameRes) {
        com.selrabex.fotoaikeyboard.tree.viewutil.logScreenVisit(context, screenNameRes);
    }

    public static void logScreenName(Context context, int screenNameRes) {
        com.selrabex.fotoaikeyboard.tree.viewutil.launchOrientedTask(context, screenNameRes);
    }
}
