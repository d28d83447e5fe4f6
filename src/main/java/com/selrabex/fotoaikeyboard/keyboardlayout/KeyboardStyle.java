/*
 * Value pair of a theme id and a style resource, compared field by field, so two instances holding
 * the same numbers count as one theme.
 */
package com.selrabex.fotoaikeyboard.keyboardlayout;

import com.foto.ai.keyboard.R;

/** A keyboard theme: its id (kept in the layout params as styleCache) and its style resource. */
public final class KeyboardStyle {
    public final int cache;
    public final int themeResId;

    public KeyboardStyle(int cache, int themeResId) {
        this.cache = cache;
        this.themeResId = themeResId;
    }

    public static KeyboardStyle defaultStyle() {
        // Theme id 0 is paired with the app's base keyboard theme.
        return new KeyboardStyle(0, R.style.KeyboardTheme);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof KeyboardStyle && ((KeyboardStyle) o).cache == cache
                && ((KeyboardStyle) o).themeResId == themeResId;
    }

    @Override
    public int hashCode() {
        // Both fields feed the hash, which keeps it consistent with equals; for example, cache 1
        // and themeResId 5 give 1 * 31 + 5 = 36.
        return cache * 31 + themeResId;
    }
}
