/*
 * toUpperCaseOfCode builds a one-code-point string, upper-cases it with toUpperCaseOfLabel and
 * counts the result with codePointCount.
 */
package com.selrabex.fotoaikeyboard.text;

import java.util.Locale;

/** Code point and case helpers for key labels and key codes. */
public final class KeyTextUtils {
    private KeyTextUtils() {
    }

    public static int codePointCount(String text) {
        // A surrogate pair counts as one; null counts as zero.
        return text == null ? 0 : text.codePointCount(0, text.length());
    }

    public static String newSingleCodePointString(int codePoint) {
        // Character.toChars throws for a value that is not a valid code point.
        return new String(Character.toChars(codePoint));
    }

    /** The label in upper case for the locale (the shifted key's label). */
    public static String toUpperCaseOfLabel(String label, Locale locale) {
        return label == null ? null : label.toUpperCase(locale);
    }

    /**
     * The shifted code of a letter code: the single code point of its upper case, or -13
     * (unspecified) when that is more than one code point. Codes below space are left as they are.
     */
    public static int toUpperCaseOfCode(int code, Locale locale) {
        if (code < ' ') return code;
        String upper = toUpperCaseOfLabel(newSingleCodePointString(code), locale);
        // For example, a gives A, while ß upper-cases to SS, which is two code points, so the
        // result is -13. Negative codes stay as they are.
        return codePointCount(upper) == 1 ? upper.codePointAt(0) : -13;
    }
}
