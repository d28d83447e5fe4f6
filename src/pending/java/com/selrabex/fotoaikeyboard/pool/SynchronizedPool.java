package com.selrabex.fotoaikeyboard.pool;

import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.util.BasePool;

/**
 * Pool whose acquire and release are serialized on one private lock, so it can be shared across
 * threads.
 */
public final class SynchronizedPool extends BasePool {
    public final Object lock = new Object();

    public SynchronizedPool(int i) {
        // The second argument is always 1 here; its meaning lies in BasePool.
        super(i, 1);
    }

    @Override
    public final Object acquire() {
        Object instance;
        synchronized (this.lock) {
            instance = super.acquire();
        }
        return instance;
    }

    @Override
    public final boolean release(Object obj) {
        boolean released;
        // Rejects a null instance before taking the lock.
        Intrinsics.checkNotNullParameter(obj, "instance");
        synchronized (this.lock) {
            released = super.release(obj);
        }
        return released;
    }
}
