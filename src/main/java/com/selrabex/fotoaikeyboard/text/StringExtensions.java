/*
 * The ignoreCase argument decides: with false the comparison is exact and case matters; a null
 * equals only another null.
 */
package com.selrabex.fotoaikeyboard.text;

/** Equality of two nullable strings with an ignore-case flag; hands on to StringUtils.equals. */
public final class StringExtensions {
    private StringExtensions() {
    }

    public static boolean equalsIgnoreCase(String first, String second, boolean ignoreCase) {
        return StringUtils.equals(first, second, ignoreCase);
    }
}
