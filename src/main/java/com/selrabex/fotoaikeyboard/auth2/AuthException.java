/*
 * Checked exception whose only state is its constructor message.
 */
package com.selrabex.fotoaikeyboard.auth2;

public final class AuthException extends Exception {
    public AuthException(String message) {
        super(message);
    }
}
