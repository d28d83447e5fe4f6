/*
 * Forwards view lookups, empty bundles and screen reports to other helpers, and sets text on text
 * views. The three lookups all call viewbinding.ViewBindings.findChildViewById and may return
 * null. The screen methods split by target: sendScreenView, setScreenTitle and setTitle reach
 * viewutil.logScreenVisit, while sendScreenClose, setScreenSubtitle and setToolbarTitle reach
 * viewutil.launchOrientedTask. None of them changes a title or any view, and no state is kept.
 */
package com.selrabex.fotoaikeyboard.tree;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import com.selrabex.fotoaikeyboard.viewbinding.ViewBindings;

/** Child view lookups for view bindings (a descendant of the root by id, or null), and the screen and event logging helpers that go with them. */
public final class ViewHelper {
    private ViewHelper() {
    }

    public static View findChildViewById(int id, View rootView) {
        return ViewBindings.findChildViewById(id, rootView);
    }

    public static View findViewById(int id, View rootView) {
        return ViewBindings.findChildViewById(id, rootView);
    }

    public static View requireView(int id, View rootView) {
        return ViewBindings.findChildViewById(id, rootView);
    }

    public static Bundle newBundle() {
        return viewutil.emptyBundle();
    }

    /**
     * This goes through newBundle, so both methods give the bundle that viewutil.emptyBundle
     * returns.
     */
    public static Bundle createBundle() {
        return newBundle();
    }

    /**
     * The view is dereferenced directly, so a null view throws NullPointerException; setTextSafely
     * is the variant that skips null.
     */
    public static void applyText(TextView view, CharSequence text) {
        view.setText(text);
    }

    /** Sets the text when the view exists. */
    public static void setTextSafely(TextView view, CharSequence text) {
        // A null view, such as the result of a failed lookup above, makes the call do nothing.
        if (view != null) {
            view.setText(text);
        }
    }

    /** Logs a visit of the screen named by the string resource. */
    public static void sendScreenView(Context context, int screenNameRes) {
        viewutil.logScreenVisit(context, screenNameRes);
    }

    /** Reports the screen with the device's orientation and system details. */
    public static void sendScreenClose(Context context, int screenNameRes) {
        viewutil.launchOrientedTask(context, screenNameRes);
    }

    /** Logs a visit of the screen named by the string resource. */
    public static void setScreenTitle(Context context, int screenNameRes) {
        viewutil.logScreenVisit(context, screenNameRes);
    }

    /** Reports the screen with the device's orientation and system details. */
    public static void setScreenSubtitle(Context context, int screenNameRes) {
        viewutil.launchOrientedTask(context, screenNameRes);
    }

    /** Logs a visit of the screen named by the string resource. */
    public static void setTitle(Context context, int screenNameRes) {
        viewutil.logScreenVisit(context, screenNameRes);
    }

    /** Reports the screen with the device's orientation and system details. */
    public static void setToolbarTitle(Context context, int screenNameRes) {
        viewutil.launchOrientedTask(context, screenNameRes);
    }
}
