/*
 * Accepts a text when Character.isLetter finds at least one letter in it; null, empty, digit-only
 * and punctuation-only texts are rejected.
 */
package com.selrabex.fotoaikeyboard.textutils;

/** Which typed texts the spell checker looks at. */
public final class WordFilter {
    private WordFilter() {
    }

    /** A text worth checking: it holds a letter. */
    public static boolean isValidWord(String text) {
        if (text == null) return false;
        for (int i = 0; i < text.length(); i++) {
            if (Character.isLetter(text.charAt(i))) return true;
        }
        return false;
    }
}
