/*
 * Callback that takes no arguments and produces a value on each call.
 */
package com.selrabex.fotoaikeyboard.pool;

public interface ValueSupplier {
    Object get();
}
