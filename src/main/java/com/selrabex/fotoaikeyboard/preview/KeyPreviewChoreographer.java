/*
 * Keeps the key preview popups apart: views now showing, found by their key, and hidden views
 * queued for reuse. All of them share one TextMeasure for their sizes and background.
 */
package com.selrabex.fotoaikeyboard.preview;

import android.graphics.drawable.Drawable;

import java.util.ArrayDeque;
import java.util.HashMap;

/** The key preview popups: those showing, by key, and hidden ones kept for reuse. */
public final class KeyPreviewChoreographer {
    public final HashMap<Object, KeyPreviewView> shownViews = new HashMap<>();
    public final ArrayDeque<KeyPreviewView> freeViews = new ArrayDeque<>();
    public final TextMeasure params;

    public KeyPreviewChoreographer(TextMeasure params) {
        this.params = params;
    }

    /** The applied theme's popup background, used by previews created from now on. */
    public void setKeyPopup(Drawable background) {
        // Writes into the shared TextMeasure, so every holder of this same params object sees the
        // new background.
        params.background = background;
    }
}
