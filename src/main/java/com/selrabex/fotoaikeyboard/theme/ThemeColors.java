/*
 * Holds mutable defaults that callers may overwrite on the instance: opaque ARGB colours and the
 * platform default typeface.
 */
package com.selrabex.fotoaikeyboard.theme;

import android.graphics.Typeface;

/** Colours and font of the emoji views: the category titles and the variant marker on emoji that have skin tones. */
public final class ThemeColors {
    public int textColor = 0xFF9AA7AF;
    public int variantIndicatorColor = 0xFFD8D8D8;
    public Typeface typeface = Typeface.DEFAULT;
}
