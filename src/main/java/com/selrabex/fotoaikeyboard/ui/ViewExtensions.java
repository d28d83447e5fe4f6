/*
 * Tints image views with a colour resource.
 */
package com.selrabex.fotoaikeyboard.ui;

import android.widget.ImageView;

import androidx.core.content.ContextCompat;

/** Tints of the clipboard panel's icons. */
public final class ViewExtensions {
    private ViewExtensions() {
    }

    /** Tints the image with the colour resource. */
    public static void tintColor(ImageView imageView, int colorRes) {
        // The colour resolves against the view's own context and theme, and setColorFilter(int)
        // applies it in SRC_ATOP mode over the drawable.
        imageView.setColorFilter(ContextCompat.getColor(imageView.getContext(), colorRes));
    }
}
