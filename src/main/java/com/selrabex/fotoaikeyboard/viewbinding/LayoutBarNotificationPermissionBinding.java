/*
 * Wraps the notification permission bar; the binding exposes only the root. No child views are
 * looked up, and with no bind method this class creates its binding only through inflate.
 */
package com.selrabex.fotoaikeyboard.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.foto.ai.keyboard.R;

/** Binding of layout_bar_notification_permission: the home bar asking for the notification permission. */
public final class LayoutBarNotificationPermissionBinding implements ViewBinding {
    public final ConstraintLayout root;

    private LayoutBarNotificationPermissionBinding(ConstraintLayout root) {
        this.root = root;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static LayoutBarNotificationPermissionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The root must be a ConstraintLayout for the cast below; parent supplies only layout
        // params unless attachToParent is true.
        View rootView = inflater.inflate(R.layout.layout_bar_notification_permission, parent, false);
        if (attachToParent) parent.addView(rootView);
        return new LayoutBarNotificationPermissionBinding((ConstraintLayout) rootView);
    }
}
