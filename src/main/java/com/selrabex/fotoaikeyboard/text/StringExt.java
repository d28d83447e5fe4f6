package com.selrabex.fotoaikeyboard.text;

/** Text checks of the keyboard's Ask AI request (as StringUtils makes them). */
public final class StringExt {
    private StringExt() {
    }

    public static boolean isNotEmpty(CharSequence text) {
        return StringUtils.isNotEmpty(text);
    }

    public static String defaultIfEmpty(String value, String fallback) {
        return StringUtils.defaultIfEmpty(value, fallback);
    }
}
