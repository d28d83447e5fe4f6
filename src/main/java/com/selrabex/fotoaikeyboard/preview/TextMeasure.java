/*
 * Reads the preview height and offset once from the keyboard view's styled attributes and loads
 * the default preview background. That background stays mutable so theme changes can replace it.
 */
package com.selrabex.fotoaikeyboard.preview;

import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;

import androidx.core.content.res.ResourcesCompat;

import com.foto.ai.keyboard.R;

/**
 * Sizes and background of the key preview popup, read from the MainKeyboardView attributes;
 * previewEnabled follows the key-popup setting and background the applied theme's popup.
 */
public final class TextMeasure {
    public boolean previewEnabled = true;
    public Drawable background;
    public final int previewHeight;
    /** Moves the popup down from the key top by this many pixels (negative moves it up). */
    public final int previewOffset;

    public TextMeasure(TypedArray mainKeyboardViewAttrs) {
        // A missing attribute gives 0; getDimensionPixelSize rounds and keeps any nonzero size at
        // least one pixel.
        previewHeight = mainKeyboardViewAttrs.getDimensionPixelSize(R.styleable.MainKeyboardView_keyPreviewHeight, 0);
        // getDimensionPixelOffset truncates instead of rounding and keeps the sign, so an upward
        // offset stays negative.
        previewOffset = mainKeyboardViewAttrs.getDimensionPixelOffset(R.styleable.MainKeyboardView_keyPreviewOffset, 0);
        // Default popup background until setKeyPopup replaces it.
        background = ResourcesCompat.getDrawable(mainKeyboardViewAttrs.getResources(), R.drawable.bg_key_preview, null);
    }
}
