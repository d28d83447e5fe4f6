/*
 * Tests whether a string ends with any of several suffixes, comparing String suffixes through
 * regionMatches and any other CharSequence char by char, case-sensitively in both cases.
 */
package com.selrabex.fotoaikeyboard.text;

import java.lang.reflect.Array;
import java.util.regex.Pattern;

public abstract class SuffixMatcher {
    static {
        // The compiled pattern is not kept.
        Pattern.compile("\\p{InCombiningDiacriticalMarks}+");
    }

    /**
     * Returns false for a null or empty str or an empty suffix array. A null suffix would match
     * only a null str, which the first check already rules out. Example: endsWithAny("keyboard",
     * "xx", "board") compares "rd" with "xx" from start 6, then "board" from start 3, and returns
     * true.
     */
    public static boolean endsWithAny(String str, CharSequence... charSequenceArr) {
        if (str == null || str.length() == 0 || Array.getLength(charSequenceArr) == 0) {
            return false;
        }
        for (CharSequence charSequence : charSequenceArr) {
            if (charSequence == null) {
                if (str == charSequence) {
                    return true;
                }
            } else if (charSequence.length() <= str.length()) {
                int start = str.length() - charSequence.length();
                int length = charSequence.length();
                if (charSequence instanceof String) {
                    if (str.regionMatches(false, start, (String) charSequence, 0, length)) {
                        return true;
                    }
                } else if (start >= 0 && length >= 0 && str.length() - start >= length && charSequence.length() >= length) {
                    // Character-by-character comparison for sequences that are not Strings
                    int strIndex = start;
                    int seqIndex = 0;
                    boolean matches = true;
                    while (length-- > 0) {
                        if (str.charAt(strIndex++) != charSequence.charAt(seqIndex++)) {
                            matches = false;
                            break;
                        }
                    }
                    if (matches) {
                        return true;
                    }
                }
            }
        }
        // Reached only when no suffix matched.
        return false;
    }
}
