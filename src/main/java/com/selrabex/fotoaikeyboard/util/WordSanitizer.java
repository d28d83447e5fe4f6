/*
 * Removes every character other than ASCII letters, digits, apostrophes and spaces. "don't!"
 * becomes "don't" and "café" becomes "caf", and tabs and newlines are removed too.
 */
package com.selrabex.fotoaikeyboard.util;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;

public abstract class WordSanitizer {
    public static final Regex nonWordPattern = new Regex("[^a-zA-Z0-9' ]");

    public static final String sanitize(String str) {
        Intrinsics.checkParameterIsNotNull(str, "<this>");
        Regex regex = nonWordPattern;
        regex.getClass();
        String replaceAll = regex.replace(str, "");
        Intrinsics.checkNotNullExpressionValue(replaceAll, "replaceAll(...)");
        return replaceAll;
    }
}
