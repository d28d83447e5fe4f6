package com.selrabex.fotoaikeyboard.validation;

/** Text checks of the background picker. */
public final class StringChecks {
    private StringChecks() {
    }

    /** True for a non-null text with at least one character. */
    public static boolean isNotEmpty(CharSequence text) {
        return com.selrabex.fotoaikeyboard.text.StringUtils.isNotEmpty(text);
    }
}
