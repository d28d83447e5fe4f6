/*
 * Passes the lookup to viewbinding.ViewBindings, which matches only descendants of the root, never
 * the root itself.
 */
package com.selrabex.fotoaikeyboard.views;

import android.view.View;
import com.selrabex.fotoaikeyboard.viewbinding.ViewBindings;

/** Child view lookups for view bindings (a descendant of the root by id, or null). */
public final class ViewBinder {
    private ViewBinder() {
    }

    public static View findView(int id, View rootView) {
        return ViewBindings.findChildViewById(id, rootView);
    }
}
