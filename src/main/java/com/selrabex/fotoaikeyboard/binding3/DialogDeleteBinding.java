/*
 * Inflates the delete confirmation layout, finds its four text views through
 * ViewHelper.findChildViewById, and throws naming the first one that is missing, so the binding is
 * never built with a null view.
 */
package com.selrabex.fotoaikeyboard.binding3;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.foto.ai.keyboard.R;
import com.selrabex.fotoaikeyboard.viewbinding.ViewBinding;
import com.selrabex.fotoaikeyboard.tree.ViewHelper;

/**
 * View binding for dialog_delete, the delete confirmation dialog: title, content text and the
 * cancel / confirm buttons.
 */
public final class DialogDeleteBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final AppCompatTextView tvTitle;
    public final AppCompatTextView tvContentText;
    public final AppCompatTextView tvCancel;
    public final AppCompatTextView tvConfirm;

    public DialogDeleteBinding(ConstraintLayout rootView, AppCompatTextView tvTitle, AppCompatTextView tvContentText, AppCompatTextView tvCancel, AppCompatTextView tvConfirm) {
        this.rootView = rootView;
        this.tvTitle = tvTitle;
        this.tvContentText = tvContentText;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
    }

    public static DialogDeleteBinding inflate(LayoutInflater layoutInflater) {
        View view = layoutInflater.inflate(R.layout.dialog_delete, null, false);
        // Index order matters: views[0] to views[3] become the title, content, cancel and confirm
        // views below.
        int[] ids = {R.id.tvTitle, R.id.tvContentText, R.id.tvCancel, R.id.tvConfirm};
        AppCompatTextView[] views = new AppCompatTextView[ids.length];
        for (int i = 0; i < ids.length; i++) {
            // The cast runs before the null check, so a view of another type under one of these
            // ids throws ClassCastException rather than the missing-view message.
            views[i] = (AppCompatTextView) ViewHelper.findChildViewById(ids[i], view);
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(ids[i])));
            }
        }
        // The root cast fails if the layout's root is not a ConstraintLayout. getRoot returns this
        // same view, typed as View.
        return new DialogDeleteBinding((ConstraintLayout) view, views[0], views[1], views[2], views[3]);
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
