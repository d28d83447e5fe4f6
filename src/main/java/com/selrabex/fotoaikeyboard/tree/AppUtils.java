/*
 * Forwards a child-view lookup to ViewBindings and a bundle request to viewutil.newBundle; it
 * holds no state.
 */
package com.selrabex.fotoaikeyboard.tree;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import com.selrabex.fotoaikeyboard.viewbinding.ViewBindings;

/** Child view lookups for view bindings (a descendant of the root by id, or null), and the screen and event logging helpers that go with them. */
public final class AppUtils {
    private AppUtils() {
    }

    public static View findChildViewById(int id, View rootView) {
        return ViewBindings.findChildViewById(id, rootView);
    }

    public static Bundle newBundle(Context context) {
        return viewutil.newBundle(context);
    }
}
