/*
 * Inflates the setting_dialog_delete_account layout and holds its root ConstraintLayout with the
 * cancel, confirm, content and title text views. inflate looks each child up in turn through
 * ViewHelper and builds the binding only when all four are found; otherwise it throws, naming the
 * first id it could not find. getRoot and getRootLayout both return the same root.
 */
package com.selrabex.fotoaikeyboard.binding3;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.foto.ai.keyboard.R;
import com.selrabex.fotoaikeyboard.decor.ViewBinding;
import com.selrabex.fotoaikeyboard.tree.ViewHelper;

public final class DeleteAccountDialogBinding
implements ViewBinding {
    /**
     * Variant tag given to the constructor; inflate always passes 1, and getRoot returns rootView
     * whatever its value.
     */
    public final int resId;
    public final ConstraintLayout rootView;
    public final AppCompatTextView cancelView;
    public final AppCompatTextView confirmView;
    public final AppCompatTextView descriptionView;
    public final AppCompatTextView titleView;

    public DeleteAccountDialogBinding(ConstraintLayout rootView, AppCompatTextView cancelView, AppCompatTextView confirmView, AppCompatTextView descriptionView, AppCompatTextView titleView, int resId) {
        this.resId = resId;
        this.rootView = rootView;
        this.cancelView = cancelView;
        this.confirmView = confirmView;
        this.descriptionView = descriptionView;
        this.titleView = titleView;
    }

    public static DeleteAccountDialogBinding inflate(LayoutInflater layoutInflater) {
        // Inflated with a null parent and attachToRoot false, so the returned root is not yet
        // attached to any view tree.
        View view = layoutInflater.inflate(R.layout.setting_dialog_delete_account, null, false);
        // id always holds the id of the lookup in progress, so after a failed lookup it names that
        // view; a missing tvConfirm, for example, leaves id at R.id.tvConfirm.
        int id = R.id.tvCancel;
        AppCompatTextView cancelView = (AppCompatTextView)ViewHelper.findChildViewById(R.id.tvCancel, view);
        if (cancelView != null) {
            id = R.id.tvConfirm;
            AppCompatTextView confirmView = (AppCompatTextView)ViewHelper.findChildViewById(R.id.tvConfirm, view);
            if (confirmView != null) {
                id = R.id.tvContentText;
                AppCompatTextView descriptionView = (AppCompatTextView)ViewHelper.findChildViewById(R.id.tvContentText, view);
                if (descriptionView != null) {
                    id = R.id.tvTitle;
                    AppCompatTextView titleView = (AppCompatTextView)ViewHelper.findChildViewById(R.id.tvTitle, view);
                    if (titleView != null) {
                        // The root is cast to ConstraintLayout, so a layout with a different root
                        // type throws ClassCastException here.
                        return new DeleteAccountDialogBinding((ConstraintLayout)view, cancelView, confirmView, descriptionView, titleView, 1);
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the numeric id into a
        // readable name for the message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final ConstraintLayout getRootLayout() {
        return this.rootView;
    }

    @Override
    public final View getRoot() {
        switch (this.resId) {
            default: {
                return this.rootView;
            }
        }
    }
}
