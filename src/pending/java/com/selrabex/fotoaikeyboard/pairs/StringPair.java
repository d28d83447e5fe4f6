/*
 * Holds two strings in final fields set once; the static ZERO shared by all instances is an
 * IntPair.
 */
package com.selrabex.fotoaikeyboard.pairs;

public final class StringPair {
    public static final IntPair ZERO = new IntPair(0, 0);
    public final String first;
    public final String second;

    public StringPair(String str, String str2) {
        this.first = str;
        this.second = str2;
    }
}
