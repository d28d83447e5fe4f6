/*
 * Inflates the layout-list dialog and finds its title and list, so the dialog code can fill both.
 */
package com.selrabex.fotoaikeyboard.binding;

import android.view.LayoutInflater;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.foto.ai.keyboard.R;
import com.selrabex.fotoaikeyboard.viewbinding.ViewBinding;

/**
 * Views of the dialog listing a keyboard language's layouts (dialog_subtype_list): its container
 * (which also is the root), title and the layout list.
 */
public final class SubtypeListDialogBinding implements ViewBinding {
    public final ConstraintLayout container;
    public final AppCompatTextView title;
    public final RecyclerView subtypeList;

    public SubtypeListDialogBinding(ConstraintLayout container, AppCompatTextView title, RecyclerView subtypeList) {
        this.container = container;
        this.title = title;
        this.subtypeList = subtypeList;
    }

    /** Inflates dialog_subtype_list with no parent; the dialog takes the root as its content. */
    public static SubtypeListDialogBinding inflate(LayoutInflater inflater) {
        // Inflated without a parent, so the root's XML layout params are not applied until the
        // dialog adds it; the cast needs a ConstraintLayout root.
        ConstraintLayout root = (ConstraintLayout) inflater.inflate(R.layout.dialog_subtype_list, null, false);
        // Neither id is checked, so a missing view leaves that field null.
        return new SubtypeListDialogBinding(root, root.findViewById(R.id.tvSubtypeTitle), root.findViewById(R.id.rvSubtypeList));
    }

    @Override
    public ConstraintLayout getRoot() {
        // The container doubles as the root, so this hands out the same view as the container
        // field.
        return container;
    }
}
