/*
 * Computes the keyboard's default height from the display's metrics and memoizes it.
 */
package com.selrabex.fotoaikeyboard.latinutil;

import android.content.Context;
import android.util.DisplayMetrics;

import java.util.HashMap;

/**
 * The default keyboard height in portrait when the user has not resized it: 260 dp, but no more
 * than 46% of the display height; computed once per display height.
 */
public final class KeyboardHeights {
    /** Default heights in pixels by display height in pixels. */
    public static final HashMap<Integer, Integer> cache = new HashMap<>();

    public static int getDefaultHeight(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        Integer height = cache.get(metrics.heightPixels);
        if (height == null) {
            // For density 2.75 on a 2400 px display, 260 × 2.75 = 715 beats 2400 × 0.46 = 1104,
            // giving 715; on a 1080 px display 496.8 wins and the cast truncates it to 496.
            height = (int) Math.min(260 * metrics.density, metrics.heightPixels * 0.46f);
            cache.put(metrics.heightPixels, height);
        }
        return height;
    }
}
