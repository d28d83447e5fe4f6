/*
 * Forwards a lookup of a view by id under a root view to viewbinding.ViewBindings and returns its
 * result unchanged.
 */
package com.selrabex.fotoaikeyboard.tree;

import android.view.View;

/** Child view lookups for view bindings (a descendant of the root by id, or null). */
public final class ViewBindings {
    private ViewBindings() {
    }

    public static View findChildViewById(int id, View rootView) {
        return com.selrabex.fotoaikeyboard.viewbinding.ViewBindings.findChildViewById(id, rootView);
    }
}
