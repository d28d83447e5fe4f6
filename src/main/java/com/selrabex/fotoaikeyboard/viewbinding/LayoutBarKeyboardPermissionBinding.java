/*
 * Holds the permission bar's root and its two texts. inflate builds the layout and then calls
 * bind. bind can also wrap a view inflated elsewhere, as long as its root is a ShimmerFrameLayout
 * holding textAllow and textPermissionTitle.
 */
package com.selrabex.fotoaikeyboard.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import com.example.basemodule.utils.shimmer.ShimmerFrameLayout;
import com.foto.ai.keyboard.R;

/** Binding of layout_bar_keyboard_permission: the home bar asking to enable or switch to the keyboard. */
public final class LayoutBarKeyboardPermissionBinding implements ViewBinding {
    public final ShimmerFrameLayout root;
    public final AppCompatTextView textAllow;
    public final AppCompatTextView textPermissionTitle;

    private LayoutBarKeyboardPermissionBinding(ShimmerFrameLayout root, AppCompatTextView textAllow,
            AppCompatTextView textPermissionTitle) {
        this.root = root;
        this.textAllow = textAllow;
        this.textPermissionTitle = textPermissionTitle;
    }

    @Override
    public ShimmerFrameLayout getRoot() {
        return root;
    }

    public static LayoutBarKeyboardPermissionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false gives the root the parent's layout params but leaves
        // the adding to the explicit addView, so the root is added at most once.
        View rootView = inflater.inflate(R.layout.layout_bar_keyboard_permission, parent, false);
        if (attachToParent) parent.addView(rootView);
        return bind(rootView);
    }

    public static LayoutBarKeyboardPermissionBinding bind(View rootView) {
        // Both children are looked up before the constructor runs; the cast throws if the root is
        // of another type.
        return new LayoutBarKeyboardPermissionBinding((ShimmerFrameLayout) rootView,
                ViewBindings.require(rootView, R.id.textAllow), ViewBindings.require(rootView, R.id.textPermissionTitle));
    }
}
