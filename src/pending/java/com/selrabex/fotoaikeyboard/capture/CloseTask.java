/*
 * Runnable that closes a held FrameHolder when it runs, and keeps an integer code alongside it.
 */
package com.selrabex.fotoaikeyboard.capture;

import com.selrabex.fotoaikeyboard.tree.FrameHolder;

public final class CloseTask implements Runnable {
    public final int code;
    public final FrameHolder resource;

    public CloseTask(int n, FrameHolder versionedImage) {
        code = n;
        resource = versionedImage;
    }

    @Override
    public final void run() {
        try {
            int n = code;
            resource.close();
        }
        catch (Throwable throwable) {
            // Any failure from close propagates unchanged, checked exceptions included, so
            // whatever runs this task sees the original throwable.
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
