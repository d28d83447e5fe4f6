/*
 * Exposes two text.StringUtils helpers in this package; each call is passed through unchanged.
 */
package com.selrabex.fotoaikeyboard.strings;

import com.selrabex.fotoaikeyboard.text.StringUtils;

/** The ask-AI keyboard's name for the text helpers of text.StringUtils. */
public final class StringHelper {
    private StringHelper() {
    }

    /** The configured URL, or the fallback when none is configured. */
    public static String resolveUrl(String url, String fallback) {
        return StringUtils.resolveUrl(url, fallback);
    }

    /**
     * The result comes from StringUtils.isNotBlank unchanged, and null handling is decided there.
     */
    public static boolean isNotBlank(CharSequence text) {
        return StringUtils.isNotBlank(text);
    }
}
