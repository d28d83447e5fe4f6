/*
 * Binds the drawer header's views to typed fields. The class has no inflate, so bind needs a view
 * that is already inflated. bind fetches all six children once through ViewBindings.require, and
 * the constructor then stores them.
 */
package com.selrabex.fotoaikeyboard.viewbinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.foto.ai.keyboard.R;

/** Binding of layout_drawer_header: the premium banner at the top of the home drawer. */
public final class LayoutDrawerHeaderBinding implements ViewBinding {
    /**
     * The same object as the view passed to bind, cast to ConstraintLayout; getRoot returns it.
     */
    public final ConstraintLayout root;
    public final AppCompatImageView imgPro;
    public final AppCompatImageView ivCartoonHeader;
    public final AppCompatTextView tvDescription;
    public final AppCompatTextView tvSmallHeader;
    public final AppCompatTextView tvTitle;
    public final AppCompatTextView tvUnlockNow;

    /**
     * Private, so only bind builds an instance. The argument order must match bind's call: the
     * four texts share one type, so swapping two of them would still compile.
     */
    private LayoutDrawerHeaderBinding(ConstraintLayout root, AppCompatImageView imgPro, AppCompatImageView ivCartoonHeader,
            AppCompatTextView tvDescription, AppCompatTextView tvSmallHeader, AppCompatTextView tvTitle,
            AppCompatTextView tvUnlockNow) {
        this.root = root;
        this.imgPro = imgPro;
        this.ivCartoonHeader = ivCartoonHeader;
        this.tvDescription = tvDescription;
        this.tvSmallHeader = tvSmallHeader;
        this.tvTitle = tvTitle;
        this.tvUnlockNow = tvUnlockNow;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static LayoutDrawerHeaderBinding bind(View rootView) {
        return new LayoutDrawerHeaderBinding((ConstraintLayout) rootView,
                ViewBindings.require(rootView, R.id.imgPro), ViewBindings.require(rootView, R.id.ivCartoonHeader),
                ViewBindings.require(rootView, R.id.tvDescription), ViewBindings.require(rootView, R.id.tvSmallHeader),
                ViewBindings.require(rootView, R.id.tvTitle), ViewBindings.require(rootView, R.id.tvUnlockNow));
    }
}
