/*
 * Runnable that applies one action to a TaskTarget by kind: kinds 0 and 1 start it, kind 2 stops
 * it, and any other kind cancels it.
 */
package com.selrabex.fotoaikeyboard.capture;

public final class TaskRunner implements Runnable {
    public final int kind;
    public final TaskTarget target;

    public TaskRunner(TaskTarget taskTarget, int n) {
        this.kind = n;
        this.target = taskTarget;
    }

    @Override
    public final void run() {
        int n = this.kind;
        TaskTarget taskTarget = this.target;
        switch (n) {
            case 0: {
                taskTarget.start();
                return;
            }
            case 1: {
                taskTarget.start();
                return;
            }
            case 2: {
                taskTarget.stop();
                return;
            }
            default:
        }
        // A null handle is skipped, and the cancel happens before the pending check.
        TaskHandle handle = taskTarget.handle;
        if (handle != null) {
            handle.cancel();
        }
        // Without a pending value the fallback is completed directly.
        if (taskTarget.pending == null) {
            taskTarget.fallback.complete();
        }
    }
}
