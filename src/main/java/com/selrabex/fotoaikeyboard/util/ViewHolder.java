/*
 * A static wrapper with no state: findView passes the id and root unchanged to
 * ViewBindings.findChildViewById and returns its result.
 */
package com.selrabex.fotoaikeyboard.util;

import android.view.View;
import com.selrabex.fotoaikeyboard.viewbinding.ViewBindings;

/** Child view lookups for view bindings (a descendant of the root by id, or null). */
public final class ViewHolder {
    private ViewHolder() {
    }

    public static View findView(int id, View rootView) {
        return ViewBindings.findChildViewById(id, rootView);
    }
}
