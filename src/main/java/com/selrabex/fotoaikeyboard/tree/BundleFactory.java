/*
 * Three bundle factories: the two without arguments call viewutil.emptyBundle, while
 * create(Context) calls viewutil.newBundle, so the overloads get their bundles from different
 * methods.
 */
package com.selrabex.fotoaikeyboard.tree;

import android.content.Context;
import android.os.Bundle;

/** New bundles for analytics event parameters. */
public final class BundleFactory {
    private BundleFactory() {
    }

    public static Bundle create() {
        return viewutil.emptyBundle();
    }

    public static Bundle create(Context context) {
        return viewutil.newBundle(context);
    }

    public static Bundle newBundle() {
        return viewutil.emptyBundle();
    }
}
