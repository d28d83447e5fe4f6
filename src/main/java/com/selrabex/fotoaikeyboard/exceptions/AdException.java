/*
 * An unchecked exception that keeps the message and the underlying cause, so callers need not
 * declare it.
 */
package com.selrabex.fotoaikeyboard.exceptions;

/** Raised by the ad code when its ad id configuration (the remote-config ad model maps) is missing. */
public final class AdException extends RuntimeException {
    public AdException(String message, Throwable cause) {
        super(message, cause);
    }
}
