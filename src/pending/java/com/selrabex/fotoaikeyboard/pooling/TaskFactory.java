/*
 * Builds a KeyboardTheme from a new SynchronizedPool built with i, the given Supplier2, and one
 * shared AppLogger created with argument 4 when the class loads.
 */
package com.selrabex.fotoaikeyboard.pooling;

import com.selrabex.fotoaikeyboard.logging.AppLogger;
import com.selrabex.fotoaikeyboard.pool.SynchronizedPool;
import com.selrabex.fotoaikeyboard.storage.KeyboardTheme;

public abstract class TaskFactory {
    public static final AppLogger pool = new AppLogger(4);

    public static KeyboardTheme createTask(int i, Supplier2 supplier2) {
        SynchronizedPool synchronizedPool = new SynchronizedPool(i);
        AppLogger appLogger = pool;
        return new KeyboardTheme(synchronizedPool, supplier2, appLogger);
    }
}
