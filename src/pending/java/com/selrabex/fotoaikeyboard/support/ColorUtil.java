package com.selrabex.fotoaikeyboard.support;

import android.app.Activity;

/**
 * Support entry points of the home drawer.
 */
public final class ColorUtil {
    private ColorUtil() {
    }

    /** Opens the feedback screen (content request when requested is true). */
    public static void showFeedback(Activity activity, boolean requested) {
        com.selrabex.fotoaikeyboard.builders.ColorUtil.startFeedback(activity, requested);
    }
}
