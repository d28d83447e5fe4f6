/*
 * A stateless static forward to ViewBindings.findChildViewById in the same package; the result is
 * returned unchanged.
 */
package com.selrabex.fotoaikeyboard.viewbinding;

import android.view.View;

/** Child view lookups for view bindings (a descendant of the root by id, or null). */
public final class ViewBinder {
    private ViewBinder() {
    }

    public static View findChildViewById(int id, View rootView) {
        return ViewBindings.findChildViewById(id, rootView);
    }
}
