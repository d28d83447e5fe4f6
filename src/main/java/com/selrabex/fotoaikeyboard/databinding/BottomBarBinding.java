/*
 * Wraps an already inflated bottom_bar view. bind takes the root from the caller and inflates
 * nothing, and the private constructor looks up each child by id under it. The fields form four
 * groups: an action bar with icon and label, a title, a pending set (progress, icon, hint) and a
 * ready set (icon, check, label, hint). The binding only exposes these views; any switching
 * between the pending and ready sets happens in the code that holds it. Because nothing is
 * inflated, calling bind twice on one root gives two bindings over the same views.
 */
package com.selrabex.fotoaikeyboard.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.foto.ai.keyboard.R;
import com.selrabex.fotoaikeyboard.viewbinding.ViewBinding;
import com.selrabex.fotoaikeyboard.viewbinding.ViewBindings;

/** Binding of bottom_bar: the sticker pack bar that shows either the pending or the ready state. */
public final class BottomBarBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ConstraintLayout actionBar;
    public final AppCompatImageView barIcon;
    public final AppCompatTextView barLabel;
    public final AppCompatTextView titleText;
    public final ProgressBar pendingProgress;
    public final AppCompatImageView pendingIcon;
    public final AppCompatTextView pendingHint;
    public final AppCompatImageView readyIcon;
    public final AppCompatImageView readyCheck;
    public final AppCompatTextView readyLabel;
    public final AppCompatTextView readyHint;

    private BottomBarBinding(View rootView) {
        // The view passed to bind must be a ConstraintLayout, or this cast throws
        // ClassCastException.
        root = (ConstraintLayout) rootView;
        actionBar = ViewBindings.require(rootView, R.id.actionBar);
        barIcon = ViewBindings.require(rootView, R.id.barIcon);
        barLabel = ViewBindings.require(rootView, R.id.barLabel);
        titleText = ViewBindings.require(rootView, R.id.titleText);
        pendingProgress = ViewBindings.require(rootView, R.id.pendingProgress);
        pendingIcon = ViewBindings.require(rootView, R.id.pendingIcon);
        pendingHint = ViewBindings.require(rootView, R.id.pendingHint);
        readyIcon = ViewBindings.require(rootView, R.id.readyIcon);
        readyCheck = ViewBindings.require(rootView, R.id.readyCheck);
        readyLabel = ViewBindings.require(rootView, R.id.readyLabel);
        readyHint = ViewBindings.require(rootView, R.id.readyHint);
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static BottomBarBinding bind(View rootView) {
        return new BottomBarBinding(rootView);
    }
}
