/*
 * Tracks one selection while it is recapitalized. start records the selection, its text and the
 * style that text already has. Each rotate moves to the next style that yields different text and
 * moves the selection end to the new length. trim can shrink the selection to its non-blank part,
 * isSetAt tells whether the editor's selection is still the one produced here, and enabled gates
 * start.
 */
package com.selrabex.fotoaikeyboard.latinutil;

import java.util.Locale;

/**
 * The recapitalization of a selection by repeated shift presses, as in Android's stock keyboard:
 * the selected text rotates through its original mixed case, all lower, first letter of each word
 * upper and all upper, skipping styles that give the same text.
 */
public final class RecapitalizeStatus {
    public static final int CAPS_MODE_ORIGINAL_MIXED_CASE = 0;
    public static final int CAPS_MODE_ALL_LOWER = 1;
    public static final int CAPS_MODE_FIRST_WORD_UPPER = 2;
    public static final int CAPS_MODE_ALL_UPPER = 3;
    /** The styles in rotation order; rotationIndex points into it. */
    public static final int[] ROTATION_STYLE = {CAPS_MODE_ORIGINAL_MIXED_CASE, CAPS_MODE_ALL_LOWER,
            CAPS_MODE_FIRST_WORD_UPPER, CAPS_MODE_ALL_UPPER};

    /** Whether a shift press may start a recapitalization; cursor moves turn it on again. */
    public boolean enabled = true;
    /** Whether a recapitalization has started on the current selection. */
    public boolean active;
    /**
     * Index into ROTATION_STYLE of the style recapitalizedString currently has.
     */
    public int rotationIndex;
    /** The selection as it stands after the last rotation. */
    public int cursorStart;
    public int cursorEnd;
    public String recapitalizedString;
    private int cursorStartBefore;
    private String originalString;
    /**
     * True when the text already matched one of the three plain styles, so its original form is
     * dropped from the rotation as a duplicate.
     */
    private boolean skipOriginalMixedCase;
    private Locale locale;

    public void start(int selectionStart, int selectionEnd, String text, Locale locale) {
        if (!enabled) {
            return;
        }
        cursorStartBefore = cursorStart = selectionStart;
        cursorEnd = selectionEnd;
        originalString = recapitalizedString = text;
        this.locale = locale == null ? Locale.getDefault() : locale;
        int mode = modeOf(text);
        rotationIndex = 0;
        skipOriginalMixedCase = mode != CAPS_MODE_ORIGINAL_MIXED_CASE;
        // Starts the rotation at the text's own style: "Hello World" reads as first-word-upper,
        // the loop stops at index 2, and the first rotate goes to all upper.
        for (int i = ROTATION_STYLE.length - 1; i > 0 && skipOriginalMixedCase; i--) {
            if (ROTATION_STYLE[i] == mode) {
                rotationIndex = i;
                break;
            }
        }
        active = true;
    }

    public boolean isSetAt(int selectionStart, int selectionEnd) {
        return selectionStart == cursorStart && selectionEnd == cursorEnd;
    }

    /** Moves to the next style that changes the text and recomputes the selection end. */
    public void rotate() {
        String previous = recapitalizedString;
        int count = 0;
        do {
            // From "HELLO WORLD" at index 3, the next press lands on index 0, skips it as a
            // duplicate of the original, and gives "hello world" at index 1.
            rotationIndex = (rotationIndex + 1) % ROTATION_STYLE.length;
            if (ROTATION_STYLE[rotationIndex] == CAPS_MODE_ORIGINAL_MIXED_CASE && skipOriginalMixedCase) {
                rotationIndex = (rotationIndex + 1) % ROTATION_STYLE.length;
            }
            recapitalizedString = apply(ROTATION_STYLE[rotationIndex]);
            count++;
        } while (recapitalizedString.equals(previous) && count < ROTATION_STYLE.length + 1);
        // The end follows the new length, which can differ from the old: upper-casing "ß" gives
        // "SS", so the end moves one further.
        cursorEnd = cursorStart + recapitalizedString.length();
    }

    /** Leaves out whitespace at both ends of the selection, moving its bounds accordingly. */
    public void trim() {
        int length = originalString.length();
        int start = 0;
        while (start < length && Character.isWhitespace(originalString.codePointAt(start))) {
            start = originalString.offsetByCodePoints(start, 1);
        }
        int end = length;
        while (end > 0 && Character.isWhitespace(originalString.codePointBefore(end))) {
            end = originalString.offsetByCodePoints(end, -1);
        }
        // For " ab " selected at 10..14, start is 1 and end is 3, so the selection becomes 11..13
        // with the text "ab"; all-blank text fails start < end and stays as it is.
        if ((start != 0 || end != length) && start < end) {
            cursorEnd = cursorStartBefore + end;
            cursorStartBefore = cursorStart = cursorStartBefore + start;
            // The trimmed original replaces recapitalizedString too, discarding any rotation made
            // before.
            originalString = recapitalizedString = originalString.substring(start, end);
        }
    }

    private String apply(int mode) {
        switch (mode) {
            case CAPS_MODE_ALL_LOWER:
                return originalString.toLowerCase(locale);
            case CAPS_MODE_FIRST_WORD_UPPER:
                return capitalizeEachWord(originalString, locale);
            case CAPS_MODE_ALL_UPPER:
                return originalString.toUpperCase(locale);
            default:
                return originalString;
        }
    }

    /**
     * The checks run in this order, so empty text, or text with no cased letters, counts as all
     * upper.
     */
    private int modeOf(String text) {
        if (text.equals(text.toUpperCase(locale))) {
            return CAPS_MODE_ALL_UPPER;
        }
        if (text.equals(text.toLowerCase(locale))) {
            return CAPS_MODE_ALL_LOWER;
        }
        return text.equals(capitalizeEachWord(text, locale)) ? CAPS_MODE_FIRST_WORD_UPPER
                : CAPS_MODE_ORIGINAL_MIXED_CASE;
    }

    /**
     * Only whitespace starts a word, so "o'neil-SMITH" becomes "O'neil-smith"; case changes go
     * through the locale one code point at a time, which keeps surrogate pairs together.
     */
    private static String capitalizeEachWord(String text, Locale locale) {
        StringBuilder builder = new StringBuilder(text.length());
        boolean wordStart = true;
        for (int i = 0; i < text.length(); ) {
            int codePoint = text.codePointAt(i);
            String chars = new String(Character.toChars(codePoint));
            builder.append(wordStart ? chars.toUpperCase(locale) : chars.toLowerCase(locale));
            wordStart = Character.isWhitespace(codePoint);
            i += Character.charCount(codePoint);
        }
        return builder.toString();
    }
}
