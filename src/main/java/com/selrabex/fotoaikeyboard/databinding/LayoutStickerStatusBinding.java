/*
 * Builds the home strip that shows the AI sticker status and exposes its one text view.
 */
package com.selrabex.fotoaikeyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.foto.ai.keyboard.R;
import com.selrabex.fotoaikeyboard.viewbinding.ViewBinding;
import com.selrabex.fotoaikeyboard.viewbinding.ViewBindings;

/** Binding of layout_home_sticker_progress_strip: the home strip telling how AI sticker creation goes. */
public final class LayoutStickerStatusBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final AppCompatTextView tvStickerStatus;

    private LayoutStickerStatusBinding(View rootView) {
        root = (ConstraintLayout) rootView;
        // The field is tvStickerStatus, but the view id it is looked up by is sticker_strip_text.
        tvStickerStatus = ViewBindings.require(rootView, R.id.sticker_strip_text);
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static LayoutStickerStatusBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflation never attaches, so the return value is always the strip's own root. Attaching
        // happens on the next line only when asked, and then parent must not be null, or addView
        // throws NullPointerException.
        View rootView = inflater.inflate(R.layout.layout_home_sticker_progress_strip, parent, false);
        if (attachToParent) parent.addView(rootView);
        return new LayoutStickerStatusBinding(rootView);
    }
}
