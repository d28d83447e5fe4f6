/*
 * Static pass-throughs from theme colour strings and image paths to ColorUtil, so the keyboard
 * panels read the applied theme's look through one place.
 */
package com.selrabex.fotoaikeyboard.themeutils;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.BitmapDrawable;

import androidx.appcompat.widget.AppCompatImageView;

import com.selrabex.fotoaikeyboard.builders2.ColorUtil;

/** Colours and images of the applied keyboard theme for the keyboard's panels; hands on to builders.ColorUtil. */
public final class ThemeUtils {
    private ThemeUtils() {
    }

    /** A theme colour string such as "#FF0000"; bad input throws, like Color.parseColor. */
    public static int parseColor(String color) {
        return ColorUtil.parseColor(color);
    }

    /**
     * Parses first, then wraps the colour as a single-state list that gives every view state the
     * same colour; whatever parseColor throws reaches the caller before any list is built.
     */
    public static ColorStateList toColorStateList(String color) {
        return ColorStateList.valueOf(ColorUtil.parseColor(color));
    }

    /** The image file of the theme as a drawable, or null when it is missing or unreadable. */
    public static BitmapDrawable loadDrawable(Context context, String path) {
        return ColorUtil.loadDrawable(context, path);
    }

    /**
     * The boxed Integer lets null pass straight through to ColorUtil.setTint.
     */
    public static void setImageTint(AppCompatImageView view, Integer color) {
        ColorUtil.setTint(view, color);
    }
}
