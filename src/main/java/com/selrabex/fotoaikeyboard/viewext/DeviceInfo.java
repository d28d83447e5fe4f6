/*
 * Sets the alpha exactly as given. For the icons, it converts the dp padding to pixels using the
 * display density.
 */
package com.selrabex.fotoaikeyboard.viewext;

import android.view.View;
import android.widget.TextView;

/** View styling helpers of the theme cards: alpha, and a start or end icon beside a text. */
public final class DeviceInfo {
    private DeviceInfo() {
    }

    public static void setViewAlpha(View view, float alpha) {
        view.setAlpha(alpha);
    }

    /**
     * Puts the start and end drawables (0 for none) on the text with paddingDp dp between icon
     * and text.
     */
    public static void setDrawableIcons(TextView textView, int startRes, int endRes, int paddingDp) {
        textView.setCompoundDrawablesRelativeWithIntrinsicBounds(startRes, 0, endRes, 0);
        // Rounds dp times density to whole pixels: 8 dp at density 2.75 gives 22 px, and 0 dp
        // leaves no gap.
        textView.setCompoundDrawablePadding(Math.round(paddingDp * textView.getResources().getDisplayMetrics().density));
    }
}
