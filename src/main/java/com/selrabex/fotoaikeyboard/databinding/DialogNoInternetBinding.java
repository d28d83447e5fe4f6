/*
 * Holds the no-internet dialog's root and its image, retry, content and title views, each passed
 * in through the public constructor. Nothing is inflated or looked up here, so the caller builds
 * the view tree first.
 */
package com.selrabex.fotoaikeyboard.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.selrabex.fotoaikeyboard.viewbinding.ViewBinding;

/** Binding of dialog_no_internet: the face image, the refresh button and the title and content texts. */
public final class DialogNoInternetBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final AppCompatImageView imageView;
    public final AppCompatTextView retryView;
    public final AppCompatTextView contentView;
    public final AppCompatTextView titleView;

    /**
     * The three text views share one type, so the argument order retryView, contentView, titleView
     * is the only thing tying each field to the right view.
     */
    public DialogNoInternetBinding(ConstraintLayout root, AppCompatImageView imageView, AppCompatTextView retryView,
            AppCompatTextView contentView, AppCompatTextView titleView) {
        this.root = root;
        this.imageView = imageView;
        this.retryView = retryView;
        this.contentView = contentView;
        this.titleView = titleView;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
