/*
 * Forwards to text.StringUtils with no logic of its own, so any change in behaviour belongs there.
 */
package com.selrabex.fotoaikeyboard.strings;

import com.selrabex.fotoaikeyboard.text.StringUtils;

/** Null fallbacks for texts, as text.StringUtils gives them. */
public final class StringDefaults {
    /**
     * Static only; the class is never instantiated.
     */
    private StringDefaults() {
    }

    /** The value, or fallback when it is null. */
    public static String orDefault(String value, String fallback) {
        return StringUtils.orDefault(value, fallback);
    }
}
