/*
 * The ignoreCase argument alone decides; a null equals only another null.
 */
package com.selrabex.fotoaikeyboard.text;

/** Equality of two nullable strings with an ignore-case flag; hands on to StringUtils.equals. */
public final class StringCompare {
    private StringCompare() {
    }

    public static boolean matches(String first, String second, boolean ignoreCase) {
        return StringUtils.equals(first, second, ignoreCase);
    }
}
