/*
 * Holds typed references to the delete dialog's root and its two text buttons. Each is looked up
 * once, when the binding is built.
 */
package com.foto.ai.keyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.foto.ai.keyboard.R;
import com.selrabex.fotoaikeyboard.viewbinding.ViewBinding;
import com.selrabex.fotoaikeyboard.viewbinding.ViewBindings;

/** Binding of dialog_delete_stiker1: the confirmation asked before a face sticker is deleted. */
public final class DialogDeleteStiker1Binding implements ViewBinding {
    public final ConstraintLayout root;
    public final AppCompatTextView tvCancel;
    public final AppCompatTextView tvDelete;

    private DialogDeleteStiker1Binding(View rootView) {
        // The cast expects the layout's root to be a ConstraintLayout.
        root = (ConstraintLayout) rootView;
        // Both children are resolved once here, so later access does no view search.
        tvCancel = ViewBindings.require(rootView, R.id.tvCancel);
        tvDelete = ViewBindings.require(rootView, R.id.tvDelete);
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static DialogDeleteStiker1Binding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated with attach false, so the parent only supplies layout params. Attaching happens
        // explicitly on the next line.
        View rootView = inflater.inflate(R.layout.dialog_delete_stiker1, parent, false);
        // With attachToParent true, parent must be non-null or addView throws.
        if (attachToParent) parent.addView(rootView);
        return new DialogDeleteStiker1Binding(rootView);
    }
}
