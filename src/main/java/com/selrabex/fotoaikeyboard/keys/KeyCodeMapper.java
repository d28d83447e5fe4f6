/*
 * Two static helpers over Unicode code points: one turns text into a sorted code point array, the
 * other turns one code point back into a String.
 */
package com.selrabex.fotoaikeyboard.keys;

import java.util.Arrays;

/** Conversions between key code points and text, as Android's stock keyboard makes them. */
public final class KeyCodeMapper {
    /** The code points of text, sorted, so a character can be looked up by binary search. */
    public static int[] toCharSet(String text) {
        // Splitting by code point counts a surrogate pair once, and duplicates are kept, so "aba"
        // gives [97, 97, 98].
        int[] codePoints = text.codePoints().toArray();
        Arrays.sort(codePoints);
        return codePoints;
    }

    /** The text of one code point. */
    public static String getCharacter(int codePoint) {
        return new String(Character.toChars(codePoint));
    }
}
