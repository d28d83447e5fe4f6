/*
 * Only wordSeparators is read by the methods here; the other fields are public state set by the
 * code that builds the classifier.
 */
package com.selrabex.fotoaikeyboard.text;

import java.util.Arrays;

/**
 * Spacing and punctuation rules of the keyboard's language: which characters separate words or end
 * sentences, used for auto-caps and for telling word characters apart. The arrays are sorted.
 */
public final class CharClassifier {
    public int[] wordSeparators;
    public int[] sentenceTerminators;
    public int sentenceSeparator;
    public int abbreviationMarker;
    /** English texts look through closing quotes before a sentence end. */
    public boolean isEnglish;
    /** German texts keep word caps after a comma that ends a line. */
    public boolean isGerman;

    public boolean isWordSeparator(int code) {
        // binarySearch gives a correct answer only on a sorted array; a code absent from it gives
        // a negative index. With separators space and comma, for example, a letter counts as a
        // word character.
        return Arrays.binarySearch(wordSeparators, code) >= 0;
    }

    /** Any character that does not separate words belongs to one. */
    public boolean isWordCharacter(int code) {
        return !isWordSeparator(code);
    }
}
