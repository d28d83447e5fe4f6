/*
 * Splits the input type into class and variation bits and tests them separately. A class other
 * than text, including TYPE_NULL (0), is enough on its own.
 */
package com.selrabex.fotoaikeyboard.keyboardutil;

import android.text.InputType;

/** Input types for which the keyboard shows no suggestion bar. */
public final class KeyboardUtils {
    /**
     * True for editors that ask for no suggestions, for passwords, and for number, phone and
     * date/time fields.
     */
    public static boolean isNoSuggestionType(int inputType) {
        int inputClass = inputType & InputType.TYPE_MASK_CLASS;
        int variation = inputType & InputType.TYPE_MASK_VARIATION;
        if (inputClass != InputType.TYPE_CLASS_TEXT) {
            return true;
        }
        // The no-suggestions flag is tested as a single bit and the password kinds as whole
        // variations; for example, TYPE_CLASS_TEXT | TYPE_TEXT_VARIATION_PASSWORD gives true, and
        // plain TYPE_CLASS_TEXT gives false.
        return (inputType & InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS) != 0
                || variation == InputType.TYPE_TEXT_VARIATION_PASSWORD
                || variation == InputType.TYPE_TEXT_VARIATION_WEB_PASSWORD
                || variation == InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD;
    }
}
