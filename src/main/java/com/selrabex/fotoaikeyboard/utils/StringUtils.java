/*
 * A static forward: isNotEmpty returns text.StringUtils.isNotEmpty for the same text.
 */
package com.selrabex.fotoaikeyboard.utils;

/** String checks; hands on to text.StringUtils. */
public final class StringUtils {
    private StringUtils() {
    }

    public static boolean isNotEmpty(CharSequence text) {
        return com.selrabex.fotoaikeyboard.text.StringUtils.isNotEmpty(text);
    }
}
