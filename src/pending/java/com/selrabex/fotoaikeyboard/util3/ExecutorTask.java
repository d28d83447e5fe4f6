/*
 * Runs a wrapped Runnable in one of three modes chosen by type. Mode 0 runs it and logs any
 * Exception instead of rethrowing; mode 1 installs a fresh queue in ThreadLocals.localQueue for
 * the current thread and then runs it; any other value routes it through that queue, which a
 * mode-1 task must already have set on the same thread.
 */
package com.selrabex.fotoaikeyboard.util3;

import com.google.android.gms.common.internal.Preconditions;
import com.selrabex.fotoaikeyboard.executors.ThreadLocals;
import com.selrabex.fotoaikeyboard.logging.LogUtils;

import java.util.ArrayDeque;
import java.util.Deque;

public final class ExecutorTask implements Runnable {
    public final int type;
    public final Runnable task;

    public ExecutorTask(Runnable task, int type) {
        this.type = type;
        this.task = task;
    }

    @Override
    public final void run() {
        int i = this.type;
        Runnable runnable = this.task;
        switch (i) {
            case 0:
                try {
                    runnable.run();
                    return;
                } catch (Exception e) {
                    LogUtils.logError("Executor", "Background execution failure.", e);
                    return;
                }
            case 1:
                ThreadLocals.localQueue.set(new ArrayDeque<>());
                runnable.run();
                return;
            default:
                Deque deque = (Deque) ThreadLocals.localQueue.get();
                Preconditions.checkNotNull(deque);
                deque.add(runnable);
                // only the outermost call drains the queue
                if (deque.size() <= 1) {
                    // A task submitted from inside a running one only joins the queue, because the
                    // running task stays at the head until it finishes; this loop then runs it
                    // next instead of recursing.
                    do {
                        runnable.run();
                        deque.removeFirst();
                        runnable = (Runnable) deque.peekFirst();
                    } while (runnable != null);
                    return;
                }
                return;
        }
    }
}
