/*
 * A single static entry that forwards a Kotlin no-argument action to
 * ThemeDownloadHelper.postToMainThread, so callers outside the share package need not use that
 * class.
 */
package com.selrabex.fotoaikeyboard.threading;

import com.selrabex.fotoaikeyboard.share.ThemeDownloadHelper;

import kotlin.jvm.functions.Function0;

/** Runs work on the main thread; hands on to ThemeDownloadHelper. */
public final class ThreadUtils {
    private ThreadUtils() {
    }

    /** Runs the action at once on the main thread, else queues it there. */
    public static void postToMainThread(Function0 action) {
        ThemeDownloadHelper.postToMainThread(action);
    }
}
