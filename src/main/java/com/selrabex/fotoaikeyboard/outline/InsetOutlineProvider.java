/*
 * Reads topInset and the stored view's width and height on every getOutline call, not those of v,
 * so an inset change shows once the outline is invalidated. The rectangle reaches 100 pixels past
 * the view's bottom.
 */
package com.selrabex.fotoaikeyboard.outline;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

/**
 * Outline of the keyboard's input view that starts topInset pixels down, so the transparent area
 * above the keyboard casts no shadow.
 */
public final class InsetOutlineProvider extends ViewOutlineProvider {
    public final View view;
    public int topInset;

    public InsetOutlineProvider(View view) {
        this.view = view;
    }

    @Override
    public void getOutline(View v, Outline outline) {
        outline.setRect(0, topInset, view.getWidth(), view.getHeight() + 100);
    }
}
