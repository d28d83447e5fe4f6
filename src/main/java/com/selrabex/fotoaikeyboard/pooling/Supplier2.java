/*
 * Declares a single no-argument method that returns an untyped Object.
 */
package com.selrabex.fotoaikeyboard.pooling;

public interface Supplier2 {
    Object get();
}
