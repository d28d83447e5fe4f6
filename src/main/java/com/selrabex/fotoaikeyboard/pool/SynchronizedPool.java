/*
 * Wraps androidx Pools.SimplePool so that each acquire and release runs while holding one lock
 * object.
 */
package com.selrabex.fotoaikeyboard.pool;

import kotlin.jvm.internal.Intrinsics;
import androidx.core.util.Pools;

public final class SynchronizedPool extends Pools.SimplePool {
    public final Object lock = new Object();

    public SynchronizedPool(int i) {
        // i is the most instances the pool keeps.
        super(i);
    }

    @Override
    public final Object acquire() {
        Object instance;
        synchronized (this.lock) {
            // Returns null when the pool is empty, as SimplePool does.
            instance = super.acquire();
        }
        return instance;
    }

    @Override
    public final boolean release(Object obj) {
        boolean released;
        // Null is rejected before the lock is taken; SimplePool's release returns false when the
        // pool is full.
        Intrinsics.checkNotNullParameter(obj, "instance");
        synchronized (this.lock) {
            released = super.release(obj);
        }
        return released;
    }
}
