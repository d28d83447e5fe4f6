/*
 * Kotlin no-argument function, shared as instance, whose invoke builds a new Regex on every call
 * that matches one Unicode Other Symbol (So) character at the end of the input.
 */
package com.selrabex.fotoaikeyboard.keyboardtasks;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.text.Regex;

public final class EmojiRegexSupplier extends Lambda implements Function0 {
    public static final EmojiRegexSupplier instance = new EmojiRegexSupplier(0);

    @Override
    public Object invoke() {
        return new Regex("\\p{So}$");
    }

    public EmojiRegexSupplier(int i) {
        super(i);
    }
}
