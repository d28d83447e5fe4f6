/*
 * One assertion that compares the main looper's thread with the current thread.
 */
package com.selrabex.fotoaikeyboard.threads;

import android.os.Looper;

/** Thread assertions of the camera code. */
public final class ThreadChecks {
    private ThreadChecks() {
    }

    /** Fails unless called on the main thread. */
    public static void checkMainThread() {
        // Compares Thread objects by identity; any other thread gets an IllegalStateException
        // rather than a false result.
        if (Looper.getMainLooper().getThread() != Thread.currentThread()) {
            throw new IllegalStateException("Not in application's main thread");
        }
    }
}
