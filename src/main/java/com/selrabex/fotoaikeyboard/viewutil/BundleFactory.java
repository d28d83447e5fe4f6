/*
 * Passes the context unchanged to tree.BundleFactory.create and returns its bundle; nothing is
 * built or cached here.
 */
package com.selrabex.fotoaikeyboard.viewutil;

import android.content.Context;
import android.os.Bundle;

/** Parameter bundles of the keyboard's analytics events (as tree.BundleFactory builds them). */
public final class BundleFactory {
    private BundleFactory() {
    }

    public static Bundle createBundle(Context context) {
        return com.selrabex.fotoaikeyboard.tree.BundleFactory.create(context);
    }
}
