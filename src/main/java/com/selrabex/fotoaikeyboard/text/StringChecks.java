/*
 * All four methods end in StringUtils.isBlank negated, so they always agree: null, empty and
 * whitespace-only text give false, and anything else gives true.
 */
package com.selrabex.fotoaikeyboard.text;

/** Checks that a text holds something other than whitespace; hands on to StringUtils. */
public final class StringChecks {
    private StringChecks() {
    }

    public static boolean hasText(CharSequence text) {
        return StringUtils.hasText(text);
    }

    public static boolean hasValue(CharSequence text) {
        return StringUtils.hasText(text);
    }

    public static boolean isNotBlank(CharSequence text) {
        return StringUtils.isNotBlank(text);
    }

    public static boolean isValid(CharSequence text) {
        return StringUtils.isValid(text);
    }
}
