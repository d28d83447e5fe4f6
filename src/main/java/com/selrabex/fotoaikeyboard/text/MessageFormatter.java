package com.selrabex.fotoaikeyboard.text;

/** Log messages of the ad callbacks: a prefix followed by a value. */
public final class MessageFormatter {
    private MessageFormatter() {
    }

    /** The prefix followed by the value (named valueName, e.g. "message"); a missing value reads "null". */
    public static String format(String prefix, String value, String valueName) {
        return prefix + value;
    }

    public static String buildMessage(String prefix, String value, String valueName) {
        return format(prefix, value, valueName);
    }
}
