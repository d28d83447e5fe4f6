/*
 * Forwards to viewutil.emptyBundle, as BundleFactory.create() does.
 */
package com.selrabex.fotoaikeyboard.tree;

import android.os.Bundle;

/** New bundles for analytics event parameters. */
public final class BundleUtils {
    private BundleUtils() {
    }

    public static Bundle createBundle() {
        return viewutil.emptyBundle();
    }
}
