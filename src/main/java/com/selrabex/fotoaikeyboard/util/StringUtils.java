/*
 * Forwards string checks and edits to text.StringUtils and text.combine, returning their results
 * unchanged, and builds small read-only sets with the Java and Kotlin standard libraries.
 */
package com.selrabex.fotoaikeyboard.util;

import com.selrabex.fotoaikeyboard.text.TextExtensionsKt;

import java.util.Collections;
import java.util.Set;

import kotlin.collections.builders.SetBuilder;

/** String and small collection helpers; the string ones hand on to text.StringUtils. */
public final class StringUtils {
    private StringUtils() {
    }

    public static boolean isNotEmpty(CharSequence text) {
        return com.selrabex.fotoaikeyboard.text.StringUtils.isNotEmpty(text);
    }

    /** Whether the text can name a file: it holds something other than whitespace. */
    public static boolean isValidPath(String path) {
        // Blank text counts as no path: "" and "   " both give false, while " a " gives true.
        return com.selrabex.fotoaikeyboard.text.StringUtils.isNotBlank(path);
    }

    public static boolean contains(CharSequence text, CharSequence other, boolean ignoreCase) {
        return com.selrabex.fotoaikeyboard.text.StringUtils.contains(text, other, ignoreCase);
    }

    public static int lastIndexOf(CharSequence text, String other, int defaultsMask) {
        return com.selrabex.fotoaikeyboard.text.StringUtils.lastIndexOf(text, other, defaultsMask);
    }

    /**
     * Unlike TextDefaults.orDefault, the fallback rule here is whatever text.StringUtils.orDefault
     * applies.
     */
    public static String orDefault(String value, String fallback) {
        return com.selrabex.fotoaikeyboard.text.StringUtils.orDefault(value, fallback);
    }

    public static void requireNonNegativeLimit(int limit) {
        com.selrabex.fotoaikeyboard.text.StringUtils.requireNonNegativeLimit(limit);
    }

    public static CharSequence trim(CharSequence text) {
        return com.selrabex.fotoaikeyboard.text.StringUtils.trim(text);
    }

    /** As text.combine: the remote value when set, else the bundled one, handed on as it is. */
    public static String combine(String remote, String bundled) {
        return TextExtensionsKt.combine(remote, bundled);
    }

    public static <T> Set<T> setOf(T element) {
        // Collections.singleton returns an immutable one-element set. Adding or removing throws
        // UnsupportedOperationException, and a null element is allowed.
        return Collections.singleton(element);
    }

    /** The finished read-only set of a Kotlin set builder. */
    public static <T> Set<T> build(SetBuilder<T> builder) {
        // Once built, the builder accepts no more changes, so every element must be added before
        // this call.
        return builder.build();
    }
}
