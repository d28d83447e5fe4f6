/*
 * Both checks forward their argument unchanged to StringUtils of this package, so its rules for
 * null and empty input apply as they stand.
 */
package com.selrabex.fotoaikeyboard.text;

/** Emptiness checks of texts; hands on to StringUtils. */
public final class TextChecks {
    private TextChecks() {
    }

    public static boolean hasText(CharSequence text) {
        return StringUtils.hasText(text);
    }

    public static boolean isNullOrEmpty(CharSequence text) {
        return StringUtils.isNullOrEmpty(text);
    }
}
