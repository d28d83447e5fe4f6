package com.selrabex.fotoaikeyboard.ui.outline;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

/**
 * Clips its view to a rectangle whose top can be moved down; registers itself as the view's
 * outline provider on construction.
 */
public final class ClipOutlineProvider extends ViewOutlineProvider {

    public final View view;
    // Top edge of the clip rect; -1 falls back to the background outline
    public int topInset = -1;

    public ClipOutlineProvider(View view) {
        this.view = view;
        view.setOutlineProvider(this);
    }

    @Override
    public final void getOutline(View view, Outline result) {
        if (this.topInset == -1) {
            ViewOutlineProvider.BACKGROUND.getOutline(view, result);
        } else {
            // Uses the view's width and height, so the rect is in the view's own coordinates;
            // for example, topInset 40 clips away everything above y = 40.
            result.setRect(0, this.topInset, view.getWidth(), view.getHeight());
        }
    }
}
