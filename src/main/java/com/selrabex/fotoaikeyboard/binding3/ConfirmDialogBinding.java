/*
 * Inflates the logout confirmation layout and checks that its three text views exist before
 * building the binding. It does not implement ViewBinding, so callers use root directly.
 */
package com.selrabex.fotoaikeyboard.binding3;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.foto.ai.keyboard.R;

/** View binding for dialog_logout, the profile's logout confirmation: content text, cancel and confirm. */
public final class ConfirmDialogBinding {
    public final ConstraintLayout root;
    public final AppCompatTextView tvContent;
    public final AppCompatTextView tvCancel;
    public final AppCompatTextView tvConfirm;

    public ConfirmDialogBinding(ConstraintLayout root, AppCompatTextView tvContent, AppCompatTextView tvCancel, AppCompatTextView tvConfirm) {
        this.root = root;
        this.tvContent = tvContent;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
    }

    public static ConfirmDialogBinding inflate(LayoutInflater layoutInflater) {
        View view = layoutInflater.inflate(R.layout.dialog_logout, null, false);
        // This order fixes which found view becomes tvContent, tvCancel and tvConfirm in the
        // constructor call below.
        int[] ids = {R.id.tvContent, R.id.tvCancel, R.id.tvConfirm};
        AppCompatTextView[] views = new AppCompatTextView[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = view.findViewById(ids[i]);
            if (views[i] == null) {
                // The first missing id stops the loop, and its full resource name goes into the
                // message.
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(ids[i])));
            }
        }
        // The cast requires the layout's root to be a ConstraintLayout.
        return new ConfirmDialogBinding((ConstraintLayout) view, views[0], views[1], views[2]);
    }
}
