/*
 * Wraps the empty-state view that already exists, such as the included layoutNoDataFound that
 * DelayedAction reaches through the avatar screen's binding. bind passes its root to the private
 * constructor, which looks up the face image and the two texts by id.
 */
package com.selrabex.fotoaikeyboard.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.foto.ai.keyboard.R;
import com.selrabex.fotoaikeyboard.viewbinding.ViewBinding;
import com.selrabex.fotoaikeyboard.viewbinding.ViewBindings;

/** Binding of layout_no_data_found: the face, title and message shown when there is nothing to list. */
public final class LayoutNoDataFoundBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final AppCompatImageView imgFace;
    public final AppCompatTextView tvContent;
    public final AppCompatTextView tvTitle;

    private LayoutNoDataFoundBinding(View rootView) {
        // The root given to bind must be a ConstraintLayout, or this cast throws
        // ClassCastException.
        root = (ConstraintLayout) rootView;
        imgFace = ViewBindings.require(rootView, R.id.imgFace);
        tvContent = ViewBindings.require(rootView, R.id.tvContent);
        tvTitle = ViewBindings.require(rootView, R.id.tvTitle);
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static LayoutNoDataFoundBinding bind(View rootView) {
        return new LayoutNoDataFoundBinding(rootView);
    }
}
