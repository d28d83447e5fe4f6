/*
 * Offers findChild, which passes id and root to viewbinding.ViewBindings.findChildViewById and
 * returns its result, possibly null, unchanged.
 */
package com.selrabex.fotoaikeyboard.tree;

import android.view.View;
import com.selrabex.fotoaikeyboard.viewbinding.ViewBindings;

/** Child view lookups for view bindings (a descendant of the root by id, or null). */
public final class ViewTree {
    private ViewTree() {
    }

    public static View findChild(int id, View rootView) {
        return ViewBindings.findChildViewById(id, rootView);
    }
}
