/*
 * A checked exception that carries only a message string.
 */
package com.selrabex.fotoaikeyboard.transport;

public final class TransportException extends Exception {
    public TransportException(String str) {
        super(str);
    }
}
