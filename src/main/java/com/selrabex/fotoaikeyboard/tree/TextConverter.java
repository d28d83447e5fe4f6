/*
 * Passes the word to viewutil.capitalize and returns its result.
 */
package com.selrabex.fotoaikeyboard.tree;


/** Converts words for display. */
public final class TextConverter {
    private TextConverter() {
    }

    /** The word with its first letter in upper case; null gives "". */
    public static String convert(String word) {
        return viewutil.capitalize(word);
    }
}
