/*
 * Wraps one ConstraintLayout, passed to the constructor, as a binding. getRoot returns that same
 * layout, and the class holds no other views.
 */
package com.selrabex.fotoaikeyboard.binding3;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.selrabex.fotoaikeyboard.viewbinding.ViewBinding;

public final class SingleViewBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;

    public SingleViewBinding(ConstraintLayout rootLayout, int i) {
        this.rootLayout = rootLayout;
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }
}
