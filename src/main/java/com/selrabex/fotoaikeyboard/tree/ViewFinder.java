/*
 * Gathers thin forwarders with no logic or state of their own. The seven lookup methods differ
 * only in name and return type; each passes id and root straight to
 * viewbinding.ViewBindings.findChildViewById, so any of them may return null. The screen methods
 * pair up: logScreenStart and logScreenView call viewutil.logScreenVisit, while logScreenEnd and
 * logScreenEvent call viewutil.launchOrientedTask. toBundle passes its pairs to viewutil.toBundle.
 */
package com.selrabex.fotoaikeyboard.tree;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import kotlin.Pair;
import com.selrabex.fotoaikeyboard.viewbinding.ViewBindings;

/** Child view lookups for view bindings (a descendant of the root by id, or null), and the screen and event logging helpers that go with them. */
public final class ViewFinder {
    private ViewFinder() {
    }

    /**
     * T is inferred from the caller's target type, and nothing here checks the found view against
     * T, so a mismatch shows only where the caller uses the result.
     */
    public static <T extends View> T find(int id, View rootView) {
        return ViewBindings.findChildViewById(id, rootView);
    }

    public static <T extends View> T findChildView(int id, View rootView) {
        return ViewBindings.findChildViewById(id, rootView);
    }

    public static View findChildById(int id, View rootView) {
        return ViewBindings.findChildViewById(id, rootView);
    }

    public static View findChildViewById(int id, View rootView) {
        return ViewBindings.findChildViewById(id, rootView);
    }

    /**
     * This is the same lookup as findChildViewById and nothing here checks the result, so callers
     * must handle null themselves.
     */
    public static View findRequiredView(int id, View rootView) {
        return ViewBindings.findChildViewById(id, rootView);
    }

    public static View findView(int id, View rootView) {
        return ViewBindings.findChildViewById(id, rootView);
    }

    public static View findViewById(int id, View rootView) {
        return ViewBindings.findChildViewById(id, rootView);
    }

    /** Logs a visit of the screen named by the string resource. */
    public static void logScreenStart(Context context, int screenNameRes) {
        viewutil.logScreenVisit(context, screenNameRes);
    }

    /** Reports the screen with the device's orientation and system details. */
    public static void logScreenEnd(Context context, int screenNameRes) {
        viewutil.launchOrientedTask(context, screenNameRes);
    }

    /** Logs a visit of the screen named by the string resource. */
    public static void logScreenView(Context context, int screenNameRes) {
        viewutil.logScreenVisit(context, screenNameRes);
    }

    /** Reports the screen with the device's orientation and system details. */
    public static void logScreenEvent(Context context, int screenNameRes) {
        viewutil.launchOrientedTask(context, screenNameRes);
    }

    /** An event bundle of the key-value pairs. */
    public static Bundle toBundle(Pair... pairs) {
        // The varargs arrive as one Pair array, possibly empty, and are passed on as that array.
        return viewutil.toBundle(pairs);
    }
}
