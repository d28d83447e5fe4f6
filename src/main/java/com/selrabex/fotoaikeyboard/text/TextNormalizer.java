/*
 * Turns null into the empty string; any other text, even a blank one, comes back unchanged.
 */
package com.selrabex.fotoaikeyboard.text;

/** Makes a possibly missing text safe to compare. */
public final class TextNormalizer {
    private TextNormalizer() {
    }

    /** The text, or "" when it is missing. */
    public static String normalize(String text) {
        return text == null ? "" : text;
    }
}
