/*
 * Provides one shared background thread and a handler on the main looper. The executor has a
 * single thread, so tasks run one at a time in the order they were submitted. Each onDone is
 * posted only after its own task has returned.
 */
package com.selrabex.fotoaikeyboard.executor;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs work on a single background thread and hands the follow-up to the main thread.
 */
public final class BackgroundExecutor {
    public static final ExecutorService executor = Executors.newSingleThreadExecutor();
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Runs task in the background, then posts onDone to the main thread once it has finished.
     */
    public static void run(Runnable task, Runnable onDone) {
        executor.execute(() -> {
            // If task throws, the exception leaves the lambda before the post, so onDone does not
            // run for that task.
            task.run();
            mainHandler.post(onDone);
        });
    }
}
