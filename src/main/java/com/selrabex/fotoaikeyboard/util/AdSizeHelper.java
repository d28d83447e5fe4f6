/*
 * Converts dp to pixels through util3.AdViewHelper and reports the display width.
 */
package com.selrabex.fotoaikeyboard.util;

import android.content.Context;

import com.selrabex.fotoaikeyboard.util3.AdViewHelper;

/** Sizes for panels and dialogs: dp to whole pixels (as util3.AdViewHelper does it) and the screen width. */
public final class AdSizeHelper {
    private AdSizeHelper() {
    }

    public static int dpToPx(Context context, float dp) {
        return AdViewHelper.dpToPx(context, dp);
    }

    /** The width of the display in pixels. */
    public static int getScreenWidth(Context context) {
        // The width is read from the current resources, so it follows orientation: after a
        // rotation the portrait width becomes the landscape width.
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
