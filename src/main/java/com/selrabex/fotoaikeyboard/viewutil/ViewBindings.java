/*
 * Shares its name with viewbinding.ViewBindings, which is why that class is written out in full.
 * Lookups go there, and newBundle goes to tree.viewutil.emptyBundle.
 */
package com.selrabex.fotoaikeyboard.viewutil;

import android.os.Bundle;
import android.view.View;
import com.selrabex.fotoaikeyboard.tree.viewutil;

/** Child view lookups for view bindings (a descendant of the root by id, or null), and the screen and event logging helpers that go with them. */
public final class ViewBindings {
    private ViewBindings() {
    }

    public static View findChildViewById(int id, View rootView) {
        return com.selrabex.fotoaikeyboard.viewbinding.ViewBindings.findChildViewById(id, rootView);
    }

    public static Bundle newBundle() {
        return viewutil.emptyBundle();
    }
}
