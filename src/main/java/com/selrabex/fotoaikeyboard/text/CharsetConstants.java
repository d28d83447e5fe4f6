/*
 * DEFAULT_CHARSET is the same UTF-8 instance as UTF_8, so both names read and write identical
 * bytes.
 */
package com.selrabex.fotoaikeyboard.text;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/** The charset the app reads and writes its text files in. */
public final class CharsetConstants {
    public static final Charset UTF_8 = StandardCharsets.UTF_8;
    public static final Charset DEFAULT_CHARSET = UTF_8;

    private CharsetConstants() {
    }
}
