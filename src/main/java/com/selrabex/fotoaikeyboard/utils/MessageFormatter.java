package com.selrabex.fotoaikeyboard.utils;

/** Log messages of the splash app-open ad (as text.MessageFormatter builds them). */
public final class MessageFormatter {
    private MessageFormatter() {
    }

    public static String formatMessage(String prefix, String value, String valueName) {
        return com.selrabex.fotoaikeyboard.text.MessageFormatter.format(prefix, value, valueName);
    }
}
