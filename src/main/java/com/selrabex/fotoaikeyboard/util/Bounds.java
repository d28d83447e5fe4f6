/*
 * Provides a static index check that throws IndexOutOfBoundsException outside the range [0, size),
 * plus one shared marker object.
 */
package com.selrabex.fotoaikeyboard.util;

public abstract class Bounds {
    // requires 0 <= index < size
    public static final void checkIndex(int index, int size) {
        if (index < 0 || size <= index) {
            throw new IndexOutOfBoundsException("index (" + index + ") is out of bound of [0, " + size + ')');
        }
    }

    public static final Object SENTINEL = new Object();
}
