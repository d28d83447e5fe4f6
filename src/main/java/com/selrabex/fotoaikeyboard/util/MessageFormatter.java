package com.selrabex.fotoaikeyboard.util;

/** Log messages of the native ad loaders (as text.MessageFormatter builds them). */
public final class MessageFormatter {
    private MessageFormatter() {
    }

    public static String format(String prefix, String value, String valueName) {
        return com.selrabex.fotoaikeyboard.text.MessageFormatter.format(prefix, value, valueName);
    }
}
