/*
 * Static pass-throughs with no state: view lookups go to ViewBindings, and translate goes to
 * tree.viewutil.capitalize.
 */
package com.selrabex.fotoaikeyboard.util;

import android.view.View;
import com.selrabex.fotoaikeyboard.tree.viewutil;
import com.selrabex.fotoaikeyboard.viewbinding.ViewBindings;

/** Child view lookups for view bindings (a descendant of the root by id, or null), and the screen and event logging helpers that go with them. */
public final class ViewUtil {
    private ViewUtil() {
    }

    /**
     * Returns exactly what ViewBindings.findChildViewById gives for the same id and root.
     */
    public static View findChildViewById(int id, View rootView) {
        return ViewBindings.findChildViewById(id, rootView);
    }

    /** The name with its first letter in upper case; null gives "". */
    public static String translate(String name) {
        // For example, "sticker" comes back as "Sticker".
        return viewutil.capitalize(name);
    }
}
