/*
 * An unchecked exception carrying only a message, so parsing code can throw it without declaring
 * it.
 */
package com.selrabex.fotoaikeyboard.parser;

/** Thrown when a key or more-key spec of a keyboard layout cannot be parsed; the message names the spec. */
public final class KeySpecParserError extends RuntimeException {
    public KeySpecParserError(String message) {
        super(message);
    }
}
