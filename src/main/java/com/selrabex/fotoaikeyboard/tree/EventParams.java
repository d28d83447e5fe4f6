/*
 * Three names for one call: each passes the context to viewutil.newBundle and returns the bundle
 * it builds.
 */
package com.selrabex.fotoaikeyboard.tree;

import android.content.Context;
import android.os.Bundle;

/** New bundles for analytics event parameters. */
public final class EventParams {
    private EventParams() {
    }

    public static Bundle build(Context context) {
        return viewutil.newBundle(context);
    }

    public static Bundle forContext(Context context) {
        return viewutil.newBundle(context);
    }

    public static Bundle fromContext(Context context) {
        return viewutil.newBundle(context);
    }
}
