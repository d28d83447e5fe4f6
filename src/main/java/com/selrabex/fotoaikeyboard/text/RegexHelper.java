/*
 * The expression is compiled twice, as a Pattern and as a Regex, so an invalid one throws when the
 * helper is constructed.
 */
package com.selrabex.fotoaikeyboard.text;

import java.util.regex.Pattern;

import kotlin.sequences.Sequence;
import kotlin.text.MatchResult;
import kotlin.text.Regex;

/**
 * A compiled regular expression with the members the chat input check uses: the plain pattern for
 * replacing, and findAll, which hands on to kotlin.text.Regex.
 */
public final class RegexHelper {
    public final Pattern pattern;
    private final Regex regex;

    public RegexHelper(String expression) {
        this.pattern = Pattern.compile(expression);
        this.regex = new Regex(expression);
    }

    /** Every match in input, from startIndex on. */
    public Sequence<MatchResult> findAll(int startIndex, CharSequence input) {
        // The arguments reach Regex.findAll in the other order. Matching is lazy and runs only as
        // the sequence is walked.
        return regex.findAll(input, startIndex);
    }
}
