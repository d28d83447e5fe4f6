/*
 * Passes the lookup to viewbinding.ViewBindings, which matches descendants of the root only and
 * never the root itself.
 */
package com.selrabex.fotoaikeyboard.viewfinder;

import android.view.View;
import com.selrabex.fotoaikeyboard.viewbinding.ViewBindings;

/** Child view lookups for view bindings (a descendant of the root by id, or null). */
public final class ViewFinder {
    private ViewFinder() {
    }

    public static View findChildView(int id, View rootView) {
        return ViewBindings.findChildViewById(id, rootView);
    }
}
