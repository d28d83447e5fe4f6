/*
 * Builds one bottom navigation item from custom_menu and exposes its new-item dot, icon and label
 * to the caller.
 */
package com.selrabex.fotoaikeyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.foto.ai.keyboard.R;
import com.selrabex.fotoaikeyboard.viewbinding.ViewBinding;
import com.selrabex.fotoaikeyboard.viewbinding.ViewBindings;

/** Binding of custom_menu: the icon, title and new-item dot shown in one bottom navigation item. */
public final class CustomMenuBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final AppCompatImageView imageDot;
    public final AppCompatImageView ivMenuIcon;
    public final AppCompatTextView tvMenuText;

    private CustomMenuBinding(View rootView) {
        root = (ConstraintLayout) rootView;
        imageDot = ViewBindings.require(rootView, R.id.imageDot);
        ivMenuIcon = ViewBindings.require(rootView, R.id.ivMenuIcon);
        tvMenuText = ViewBindings.require(rootView, R.id.tvMenuText);
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static CustomMenuBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater always gets false, so it only uses parent to generate layout params.
        // Attaching is done by hand below, which keeps the returned root the item itself;
        // inflating with true would have returned the parent instead.
        View rootView = inflater.inflate(R.layout.custom_menu, parent, false);
        // When attachToParent is true, parent must not be null, or addView throws
        // NullPointerException.
        if (attachToParent) parent.addView(rootView);
        return new CustomMenuBinding(rootView);
    }
}
