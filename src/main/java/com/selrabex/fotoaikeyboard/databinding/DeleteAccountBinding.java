/*
 * Holds the delete-account dialog's card and its four text views, all passed in ready-made by the
 * caller; nothing is inflated or found by id here. variant is stored unchanged beside the views
 * for the caller to read back.
 */
package com.selrabex.fotoaikeyboard.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.card.MaterialCardView;
import com.selrabex.fotoaikeyboard.viewbinding.ViewBinding;

/** Binding of dialog_delete_account (ModalDialog's delete-account mode): title, description and two buttons. */
public final class DeleteAccountBinding implements ViewBinding {
    public final MaterialCardView root;
    public final AppCompatTextView textButtonLeft;
    public final AppCompatTextView textButtonRight;
    public final AppCompatTextView textDescription;
    public final AppCompatTextView textTitle;
    public final int variant;

    public DeleteAccountBinding(MaterialCardView root, AppCompatTextView textButtonLeft, AppCompatTextView textButtonRight,
            AppCompatTextView textDescription, AppCompatTextView textTitle, int variant) {
        this.root = root;
        this.textButtonLeft = textButtonLeft;
        this.textButtonRight = textButtonRight;
        this.textDescription = textDescription;
        this.textTitle = textTitle;
        this.variant = variant;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
