/*
 * Static helpers that read sizes from an Android Paint; each call measures with the paint's
 * current typeface and size, so results change when the paint is changed between calls.
 */
package com.selrabex.fotoaikeyboard.fonts;

import android.graphics.Paint;
import android.graphics.Rect;

/** Text measures the key view lays its labels out with, taken from the paint's current font and size. */
public final class ThemeFontLoader {
    /**
     * An array, so getTextBounds can read it without building a String on each call.
     */
    private static final char[] REFERENCE_CHAR = {'M'};

    private ThemeFontLoader() {
    }

    /** Height of the reference capital "M", the label's vertical centring unit. */
    public static float getTextHeight(Paint paint) {
        Rect bounds = new Rect();
        paint.getTextBounds(REFERENCE_CHAR, 0, 1, bounds);
        // Rect holds whole pixels, so the height is rounded before it becomes a float.
        return bounds.height();
    }

    /** Height of one line of the font (ascent to descent). */
    public static float getFontLineHeight(Paint paint) {
        Paint.FontMetrics metrics = paint.getFontMetrics();
        // ascent lies above the baseline and is negative, so subtracting it adds its size: ascent
        // -20 and descent 5 give 25.
        return metrics.descent - metrics.ascent;
    }

    /** Drawn width of text; 0 for empty text. */
    public static float getTextWidth(Paint paint, String text) {
        // A null text also gives 0 rather than reaching measureText.
        return text == null || text.isEmpty() ? 0f : paint.measureText(text);
    }
}
