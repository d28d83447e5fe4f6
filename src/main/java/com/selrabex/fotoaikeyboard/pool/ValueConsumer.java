/*
 * Callback that receives one value and returns nothing.
 */
package com.selrabex.fotoaikeyboard.pool;

public interface ValueConsumer {
    void accept(Object obj);
}
