/*
 * Wraps a number kept as its original text and parses that text again on every primitive
 * conversion. Equality and hashing compare only the text, so "1" and "1.0" are unequal. Java
 * serialization writes a BigDecimal in its place, and reading this type from a stream is refused.
 */
package com.selrabex.fotoaikeyboard.json;

import java.io.IOException;
import java.io.InvalidObjectException;
import java.io.ObjectInputStream;
import java.io.ObjectStreamException;
import java.math.BigDecimal;

public final class StringNumber extends Number {
    public final String value;

    public StringNumber(String num) {
        this.value = num;
    }

    /**
     * The stream holds a BigDecimal, so deserializing yields a BigDecimal rather than this class.
     */
    private Object writeReplace() throws ObjectStreamException {
        return new BigDecimal(this.value);
    }

    @Override
    public final double doubleValue() {
        return Double.parseDouble(this.value);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof StringNumber) {
                StringNumber other = (StringNumber) obj;
                if (this.value != other.value) {
                    if (!this.value.equals(other.value)) {
                        return false;
                    }
                }
            } else {
                return false;
            }
        }
        return true;
    }

    @Override
    public final float floatValue() {
        return Float.parseFloat(this.value);
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    /**
     * Tries int, then long narrowed by the cast, so "4294967297" gives 1, then BigDecimal for text
     * like "1.9", which gives 1.
     */
    @Override
    public final int intValue() {
        try {
            return Integer.parseInt(this.value);
        } catch (NumberFormatException unused) {
            try {
                return (int) Long.parseLong(this.value);
            } catch (NumberFormatException unused2) {
                return new BigDecimal(this.value).intValue();
            }
        }
    }

    /**
     * Falls back to BigDecimal for decimal or exponent text, so "2.5e3" gives 2500; text that no
     * parser accepts throws NumberFormatException.
     */
    @Override
    public final long longValue() {
        try {
            return Long.parseLong(this.value);
        } catch (NumberFormatException unused) {
            return new BigDecimal(this.value).longValue();
        }
    }

    @Override
    public final String toString() {
        return this.value;
    }

    private void readObject(ObjectInputStream objectInputStream) throws IOException {
        throw new InvalidObjectException("Deserialization is unsupported");
    }
}
