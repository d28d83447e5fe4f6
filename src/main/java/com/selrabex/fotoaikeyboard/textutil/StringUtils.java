/*
 * Forwards the null-or-empty check unchanged, so both StringUtils classes give the same answer for
 * any input.
 */
package com.selrabex.fotoaikeyboard.textutil;

/** String checks; hands on to text.StringUtils. */
public final class StringUtils {
    private StringUtils() {
    }

    public static boolean isNullOrEmpty(CharSequence text) {
        return com.selrabex.fotoaikeyboard.text.StringUtils.isNullOrEmpty(text);
    }
}
