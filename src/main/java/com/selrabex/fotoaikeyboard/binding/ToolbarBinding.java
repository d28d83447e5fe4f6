/*
 * Binds a toolbar by finding its back button and taking that button's parent as the binding's
 * root.
 */
package com.selrabex.fotoaikeyboard.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.foto.ai.keyboard.R;
import com.selrabex.fotoaikeyboard.viewbinding.ViewBinding;

/** The back-arrow toolbar of a settings screen: its root and the back button (ivBack). */
public final class ToolbarBinding implements ViewBinding {
    public final View rootView;
    public final AppCompatImageView ivBack;

    public ToolbarBinding(View rootView, AppCompatImageView ivBack) {
        this.rootView = rootView;
        this.ivBack = ivBack;
    }

    /** Binds the toolbar whose back button is under root; a missing ivBack fails at once. */
    public static ToolbarBinding bind(View root) {
        // The search covers the whole of root, so any ancestor of the toolbar can be passed in.
        AppCompatImageView ivBack = root.findViewById(R.id.ivBack);
        if (ivBack == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.ivBack)));
        }
        // As a result, getRoot returns the back button's direct parent, not the view that was
        // passed to bind.
        return new ToolbarBinding((View) ivBack.getParent(), ivBack);
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
