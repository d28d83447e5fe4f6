/*
 * Exposes CharsetConstants.UTF_8 as TextCharsets.UTF8; the class has no instances.
 */
package com.selrabex.fotoaikeyboard.text;

import java.nio.charset.Charset;

/** The charset of the app's text files. */
public final class TextCharsets {
    public static final Charset UTF8 = CharsetConstants.UTF_8;

    private TextCharsets() {
    }
}
