/*
 * Resets a TaskState by removing its key from TaskManager's running tasks and clearing its active
 * and stopped flags.
 */
package com.selrabex.fotoaikeyboard.tasks4;

public final class TaskResetter
{
    public final TaskState state;

    public TaskResetter(TaskState state)
    {
        this.state = state;
    }

    public final void reset()
    {
        // Requires TaskManager.instance to be set before reset is called.
        TaskManager.instance.runningTasks
            .remove(state.key);
        state.active = false;
        state.stopped = false;
    }
}
