/*
 * Forwards a view lookup to viewbinding.ViewBindings and supplies the keyboard's event source
 * label.
 */
package com.selrabex.fotoaikeyboard.ui;

import android.content.Context;
import android.view.View;
import com.foto.ai.keyboard.R;
import com.selrabex.fotoaikeyboard.viewbinding.ViewBindings;

/** Child view lookups for view bindings (a descendant of the root by id, or null), and the screen and event logging helpers that go with them. */
public final class UiUtils {
    private UiUtils() {
    }

    public static View findChildViewById(int id, View rootView) {
        return ViewBindings.findChildViewById(id, rootView);
    }

    /** The source named in keyboard panel events: the keyboard. */
    public static String getEventSource(Context context) {
        // The string is resolved through the given context, so the returned text follows that
        // context's locale and configuration.
        return context.getString(R.string.keyboard);
    }
}
