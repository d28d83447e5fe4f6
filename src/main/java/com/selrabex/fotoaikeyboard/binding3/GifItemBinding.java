/*
 * Inflates the GIF item layout and keeps its ConstraintLayout root and image view, which inflate()
 * looks up by ID once so callers read gifImageView directly on each bind.
 */
package com.selrabex.fotoaikeyboard.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.foto.ai.keyboard.R;
import com.selrabex.fotoaikeyboard.tree.ViewFinder;
import com.selrabex.fotoaikeyboard.viewbinding.ViewBinding;

public final class GifItemBinding implements ViewBinding {

    public final int viewType;

    public final ConstraintLayout rootLayout;

    public final AppCompatImageView gifImageView;

    public GifItemBinding(ConstraintLayout constraintLayout, AppCompatImageView appCompatImageView, int i) {
        this.viewType = i;
        this.rootLayout = constraintLayout;
        this.gifImageView = appCompatImageView;
    }

    public static GifItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // With attachToRoot false the view comes back unattached, while the parent still supplies
        // layout params for the inflated root.
        View inflate = layoutInflater.inflate(R.layout.item_gif, viewGroup, false);
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewFinder.findChildViewById(R.id.ivGIF, inflate);
        // A layout lacking ivGIF fails here with the resource name in the message, not later as a
        // null image view.
        if (appCompatImageView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(R.id.ivGIF)));
        }
        return new GifItemBinding((ConstraintLayout) inflate, appCompatImageView, 1);
    }

    @Override
    public final View getRoot() {

        // Either branch returns rootLayout, so viewType does not change the result.
        switch (this.viewType) {
            case 0:
                return this.rootLayout;
            default:
                return this.rootLayout;
        }


    }

}
