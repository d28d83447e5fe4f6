/*
 * String.trim drops leading and trailing characters up to U+0020; a null text throws
 * NullPointerException.
 */
package com.selrabex.fotoaikeyboard.textutils;

/** Prepares a typed text for the spell checker. */
public final class WordNormalizer {
    private WordNormalizer() {
    }

    /** The text without surrounding whitespace. */
    public static String normalize(String text) {
        return text.trim();
    }
}
