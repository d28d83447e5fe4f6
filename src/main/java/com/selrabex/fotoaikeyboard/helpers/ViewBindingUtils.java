/*
 * Three static helpers: two pass straight to ViewFinder and ScreenTracker, and only fileFromPath
 * does work of its own.
 */
package com.selrabex.fotoaikeyboard.helpers;

import android.content.Context;
import android.view.View;

import com.selrabex.fotoaikeyboard.tracking.ScreenTracker;
import com.selrabex.fotoaikeyboard.util.ViewFinder;

import java.io.File;

/** View lookup, screen logging and file helpers of the avatar save-or-exit screen. */
public final class ViewBindingUtils {
    private ViewBindingUtils() {
    }

    public static View findChildViewById(int id, View rootView) {
        // The id comes first, then the root view to search under.
        return ViewFinder.findChildViewById(id, rootView);
    }

    /** Logs a visit of the screen named by the string resource. */
    public static void setupScreen(Context context, int screenNameRes) {
        ScreenTracker.logScreenView(context, screenNameRes);
    }

    /** The file at path, or null when no path was given. */
    public static File fileFromPath(String path) {
        // Only null maps to null; any other string yields a File, even one that names no existing
        // file, because the constructor does not touch the disk.
        return path == null ? null : new File(path);
    }
}
