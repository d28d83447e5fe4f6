/*
 * A single static forward: the text, delimiters, limit and defaults mask go unchanged to
 * StringUtils.split, and its list is returned as it is.
 */
package com.selrabex.fotoaikeyboard.text;

import java.util.List;

/** Kotlin-style split around any of the delimiters; hands on to StringUtils.split. */
public final class TextSplitter {
    private TextSplitter() {
    }

    public static List<String> split(CharSequence text, String[] delimiters, int limit, int defaultsMask) {
        return StringUtils.split(text, delimiters, limit, defaultsMask);
    }
}
