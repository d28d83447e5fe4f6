/*
 * Substitutes a fallback for blank optional texts.
 */
package com.selrabex.fotoaikeyboard.util;

/** Defaults for optional texts of the paywall configuration. */
public final class TextDefaults {
    private TextDefaults() {
    }

    /** The value, or fallback when it is missing or blank. */
    public static String orDefault(String value, String fallback) {
        // "  " counts as blank, so orDefault("  ", "Buy") returns Buy, while " x" is returned as
        // is.
        return com.selrabex.fotoaikeyboard.text.StringUtils.isBlank(value) ? fallback : value;
    }
}
