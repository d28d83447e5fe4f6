/*
 * Binds the DIY exit dialog: inflate builds dialog_diy_exit without a parent, and the private
 * constructor looks up the cancel and leave buttons by id under the ConstraintLayout root.
 */
package com.selrabex.fotoaikeyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.foto.ai.keyboard.R;
import com.selrabex.fotoaikeyboard.viewbinding.ViewBinding;
import com.selrabex.fotoaikeyboard.viewbinding.ViewBindings;

/** Binding of dialog_diy_exit: the leave and cancel buttons of the DIY screen's exit dialog. */
public final class DiyExitDialogBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final AppCompatTextView bnCancel;
    public final AppCompatTextView bnLeave;

    private DiyExitDialogBinding(View rootView) {
        root = (ConstraintLayout) rootView;
        bnCancel = ViewBindings.require(rootView, R.id.bnCancel);
        bnLeave = ViewBindings.require(rootView, R.id.bnLeave);
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static DiyExitDialogBinding inflate(LayoutInflater inflater) {
        // With no parent given, the root's own size attributes are not turned into layout params
        // here. Whatever attaches the view later supplies them.
        return new DiyExitDialogBinding(inflater.inflate(R.layout.dialog_diy_exit, null, false));
    }
}
