package com.selrabex.fotoaikeyboard.emojisearch;

import android.graphics.Color;

/** The keyboard theme's text colour for the emoji search view; the emoji panel sets it when it applies a theme. */
public final class ThemeConstants {
    public static int currentTheme = Color.BLACK;

    private ThemeConstants() {
    }
}
