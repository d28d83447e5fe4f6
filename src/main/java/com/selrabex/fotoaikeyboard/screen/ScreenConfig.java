/*
 * Static flag holder with no instances; until MainKeyboardView sets the flag, readers see false.
 */
package com.selrabex.fotoaikeyboard.screen;

/**
 * Screen facts the keyboard view works out once from its resources.
 */
public final class ScreenConfig {
    /** Set by MainKeyboardView: true for the large screen metrics (or small ones under 240 dpi). */
    public static boolean largeScreenLayout;

    private ScreenConfig() {
    }
}
