/*
 * Runnable that holds a host and an integer kind, both fixed at construction, and calls a host
 * action when run.
 */
package com.selrabex.fotoaikeyboard.task;

public final class TaskRunner implements Runnable {
    public final int kind;
    public final TaskHost target;

    public TaskRunner(TaskHost host, int kind) {
        this.kind = kind;
        this.target = host;
    }

    // The kind chosen at construction decides which host action runs
    @Override // java.lang.Runnable
    public final void run() {
        // Kind 0 runs the primary task and kind 1 runs no host action. Every other value,
        // negatives included, runs the default task.
        int i = this.kind;
        TaskHost host = this.target;
        switch (i) {
            case 0:
                host.runPrimaryTask();
                return;
            case 1:
                // Calls no host task; it only throws NullPointerException if the host is null.
                host.getClass();
                return;
            default:
                host.runDefaultTask();
                return;
        }
    }
}
