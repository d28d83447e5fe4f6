/*
 * Binds one ask-AI option item: inflate builds item_ask_ai_keyboard, and the private constructor
 * looks up the icon and the title by id under the root.
 */
package com.selrabex.fotoaikeyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.foto.ai.keyboard.R;
import com.selrabex.fotoaikeyboard.viewbinding.ViewBinding;
import com.selrabex.fotoaikeyboard.viewbinding.ViewBindings;

/**
 * One ask-AI option chip of the keyboard panel (item_ask_ai_keyboard): the root is also the
 * container the adapter gives the selector background, with the option's icon and title.
 */
public final class AskAiItemBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ConstraintLayout container;
    public final AppCompatImageView imageView;
    public final AppCompatTextView title;

    private AskAiItemBinding(View rootView) {
        // The cast requires the item layout's root to be a ConstraintLayout.
        root = (ConstraintLayout) rootView;
        // container is not a separate view. It is the same object as root, so anything set on one
        // is set on the other.
        container = root;
        imageView = ViewBindings.require(rootView, R.id.imageView);
        // The field is named title, but the view id it is looked up by is tvTitle.
        title = ViewBindings.require(rootView, R.id.tvTitle);
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    /** Inflates with the parent's layout params but not attached, so the adapter can set margins. */
    public static AskAiItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return new AskAiItemBinding(inflater.inflate(R.layout.item_ask_ai_keyboard, parent, false));
    }
}
