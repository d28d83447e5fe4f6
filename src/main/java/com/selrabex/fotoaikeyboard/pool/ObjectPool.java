/*
 * Contract for a pool that hands out and takes back reusable instances.
 */
package com.selrabex.fotoaikeyboard.pool;

public interface ObjectPool {
    Object acquire();

    boolean release(Object instance);
}
