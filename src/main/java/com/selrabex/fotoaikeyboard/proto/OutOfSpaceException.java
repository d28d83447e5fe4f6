/*
 * Turns an IndexOutOfBoundsException into a checked IOException with a fixed out-of-space message.
 */
package com.selrabex.fotoaikeyboard.proto;

import java.io.IOException;

public final class OutOfSpaceException extends IOException {
    public OutOfSpaceException(IndexOutOfBoundsException cause) {
        super("CodedOutputStream was writing to a flat byte array and ran out of space.", cause);
    }
}
