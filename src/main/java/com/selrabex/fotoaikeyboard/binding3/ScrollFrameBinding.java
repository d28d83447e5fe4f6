/*
 * Wraps a layout root held as a FrameLayout, and getRoot casts it according to layoutKind before
 * returning it.
 */
package com.selrabex.fotoaikeyboard.binding3;

import android.view.View;
import android.widget.FrameLayout;

import androidx.core.widget.NestedScrollView;

import com.selrabex.fotoaikeyboard.viewbinding.ViewBinding;

public final class ScrollFrameBinding implements ViewBinding {

    public final int layoutKind;

    public final FrameLayout frameContainer;

    public ScrollFrameBinding(FrameLayout frameLayout, int i) {
        this.layoutKind = i;
        this.frameContainer = frameLayout;
    }

    @Override
    public final View getRoot() {

        // Kind 0 layouts have a NestedScrollView as their root.
        switch (this.layoutKind) {
            case 0:
                // If layoutKind is 0 but the container is not a NestedScrollView, this cast throws
                // ClassCastException.
                return (NestedScrollView) this.frameContainer;
            default:
                // Any other kind, for example 1, returns the container as it is.
                return (FrameLayout) this.frameContainer;
        }
    }

}
