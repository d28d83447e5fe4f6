/*
 * Typed view holder for the help dialog. Its root, list and title are resolved once from the
 * inflated layout.
 */
package com.foto.ai.keyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.foto.ai.keyboard.R;
import com.selrabex.fotoaikeyboard.viewbinding.ViewBinding;
import com.selrabex.fotoaikeyboard.viewbinding.ViewBindings;

/** Binding of dialog_help: a title over the list of feedback subcategories. */
public final class DialogHelpBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final RecyclerView rvHelpDialog;
    public final AppCompatTextView title;

    private DialogHelpBinding(View rootView) {
        // The cast expects the layout's root to be a ConstraintLayout.
        root = (ConstraintLayout) rootView;
        rvHelpDialog = ViewBindings.require(rootView, R.id.rvHelpDialog);
        title = ViewBindings.require(rootView, R.id.title);
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static DialogHelpBinding inflate(LayoutInflater inflater) {
        // Inflated without a parent, so the root's layout_ attributes have nothing to resolve
        // against. The dialog that shows this view sets its size.
        return new DialogHelpBinding(inflater.inflate(R.layout.dialog_help, null, false));
    }
}
