/*
 * Holds a volatile released flag; checkNotReleased throws IllegalStateException once it is set.
 */
package com.selrabex.fotoaikeyboard.pooling;

public final class ReleasableGuard {
    public volatile boolean released;

    public final void checkNotReleased() {
        if (released) {
            throw new IllegalStateException("Already released");
        }
    }
}
