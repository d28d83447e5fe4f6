/*
 * Wraps an already inflated included view so it can be passed wherever a ViewBinding is expected.
 */
package com.selrabex.fotoaikeyboard.binding;

import android.view.View;

import com.selrabex.fotoaikeyboard.viewbinding.ViewBinding;

/** Binding of an included sub-layout (such as a no-internet notice) that is used as a whole. */
public final class IncludedLayoutBinding implements ViewBinding {
    public final View rootView;

    public IncludedLayoutBinding(View rootView) {
        this.rootView = rootView;
    }

    /** Binds the include's root; a missing include (null) fails at once. */
    public static IncludedLayoutBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // No child views are bound; code working inside the include looks them up from rootView
        // itself.
        return new IncludedLayoutBinding(rootView);
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
