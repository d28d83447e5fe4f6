/*
 * Applies the system-bar insets as the view's padding every time insets are dispatched, replacing
 * any padding set before. For example, a 24 px status bar and a 48 px navigation bar give padding
 * 0, 24, 0, 48. kind is never read, and the insets are returned unchanged rather than consumed.
 */
package com.selrabex.fotoaikeyboard.callbacks;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

/**
 * Edge-to-edge insets of a screen's main view (kinds 17, 18, 20, 21: the photo upload, avatar and
 * face sticker screens): the view is padded by the system bars so content stays clear of them.
 */
public final class InsetsListener implements OnApplyWindowInsetsListener {
    public final int kind;

    public InsetsListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
        Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
        return insets;
    }
}
