/*
 * Payload that carries a single mutable long field.
 */
package com.selrabex.fotoaikeyboard.payload;

public final class LongPayload implements Payload {
    public long value;
}
