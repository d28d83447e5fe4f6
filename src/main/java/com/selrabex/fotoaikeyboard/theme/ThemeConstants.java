/*
 * Plain mutable statics shared by every emoji view; appContext stays null until some caller
 * assigns it.
 */
package com.selrabex.fotoaikeyboard.theme;

import android.content.Context;

/**
 * Shared state of the emoji views: their theme, the application context their stores open, and
 * the tab tints of the emoji category bar.
 */
public final class ThemeConstants {
    /**
     * currentTheme copies textColor once, when the class loads; replacing theme or changing its
     * textColor later does not change currentTheme.
     */
    public static ThemeColors theme = new ThemeColors();
    /** The text colour the emoji search view is drawn with. */
    public static int currentTheme = theme.textColor;
    public static Context appContext;

    private ThemeConstants() {
    }

    /** Tints of the selected and the other category tabs. */
    public static final class Palette {
        public static int selected = 0xFFFFFFFF;
        /**
         * Starts as the same grey as the default text colour in ThemeColors.
         */
        public static int unselected = 0xFF9AA7AF;

        private Palette() {
        }
    }
}
