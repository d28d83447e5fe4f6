/*
 * Both static methods hand the id and root straight to ViewBindings.findChildViewById, so each
 * returns the same view, or null, for the same arguments.
 */
package com.selrabex.fotoaikeyboard.util;

import android.view.View;
import com.selrabex.fotoaikeyboard.viewbinding.ViewBindings;

/** Child view lookups for view bindings (a descendant of the root by id, or null). */
public final class ViewFinder {
    private ViewFinder() {
    }

    public static View findChildViewById(int id, View rootView) {
        return ViewBindings.findChildViewById(id, rootView);
    }

    public static View requireView(int id, View rootView) {
        return ViewBindings.findChildViewById(id, rootView);
    }
}
