/*
 * Holds the exit feedback dialog's views, passed in already found. It does not implement
 * ViewBinding, so getRoot here is a plain method.
 */
package com.selrabex.fotoaikeyboard.binding3;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Views of dialog_exit_feedback: title, message, the Exit button and Cancel. The last constructor
 * argument is the layout variant the caller binds (2, the exit dialog).
 */
public final class DialogTextBinding {
    public final ConstraintLayout root;
    public final AppCompatTextView title;
    public final AppCompatTextView message;
    public final AppCompatTextView btnExit;
    public final AppCompatTextView tvCancel;

    /**
     * Each view is stored as given, with no null check.
     */
    public DialogTextBinding(ConstraintLayout root, AppCompatTextView title, AppCompatTextView message,
            AppCompatTextView btnExit, AppCompatTextView tvCancel, int variant) {
        this.root = root;
        this.title = title;
        this.message = message;
        this.btnExit = btnExit;
        this.tvCancel = tvCancel;
    }

    public View getRoot() {
        return root;
    }
}
