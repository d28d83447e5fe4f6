/*
 * Runs one of two jobs, chosen by the constructor used: a resource check that may chain into a
 * follow-up task, or a config parse handed to a parser. The fields are shared by both modes, so
 * each holds a different type per mode and run casts them to match. In mode 0 the caller's
 * semaphore stays held while a follow-up TaskRunnable is queued; otherwise the owner is set back
 * to READY and the semaphore is released.
 */
package com.selrabex.fotoaikeyboard.tasks4;

import com.selrabex.fotoaikeyboard.callbacks.ConfigSource;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Semaphore;

public final class ConfigTask implements Runnable {
    // 0: resource check, 1: config parse
    public final int mode;
    public final Object owner; // TaskRunnable || ConfigParser
    /**
     * Holds the ExecutorService in mode 0 and null in mode 1.
     */
    public final Object executor;
    public final String path;
    /**
     * Holds the ResourceChecker in mode 0 and the entries map for parsing in mode 1.
     */
    public final Map entries;
    /**
     * Holds the Semaphore to release in mode 0 and the parse callback in mode 1.
     */
    public final Object sync;


    public ConfigTask(TaskRunnable taskRunnable, ResourceChecker resourceChecker, String callback, ExecutorService executor, Semaphore runLock) {
        this.mode = 0;
        this.owner = taskRunnable;
        this.entries = resourceChecker;
        this.path = callback;
        this.executor = executor;
        this.sync = runLock;
    }

    /**
     * The path is fixed to "/config" and no executor is kept, so this form never queues further
     * tasks.
     */
    public ConfigTask(ConfigParser parserTask, HashMap entries, ConfigSource callback) {
        this.mode = 1;
        this.owner = parserTask;
        this.entries = entries;
        this.path = "/config";
        this.executor = null;
        this.sync = callback;
    }


    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                TaskState taskState = (TaskState) ((TaskRunnable) this.owner).taskState;
                ConfigHolder configHolder = taskState.DialogHost;
                boolean taskFailed;
                // Starts as failed so that both a false check and an IOException reach the release
                // below.
                taskFailed = true;
                ResourceChecker resourceChecker = (ResourceChecker) this.entries;
                try {
                    Object object = configHolder.entry.key;
                    // If the check passes, a follow-up TaskRunnable with code 1 is queued and the
                    // semaphore is left held.
                    if (resourceChecker.check((ConfigEntry) object)) {
                        ((ExecutorService) this.executor).execute(new TaskRunnable(this, 1));
                        taskFailed = false;
                    }
                } catch (IOException iOException) {
                    Logger2.log(iOException);
                }
                // the lock is only released here when no follow-up task was scheduled
                if (taskFailed) {
                    ((TaskRunnable) this.owner).taskState = TaskState.READY;
                    ((Semaphore) this.sync).release();
                }
                return;
            case 1:
                ConfigParser parserTask = (ConfigParser) this.owner;
                Map configBase = (Map) this.executor;
                ConfigCallback configCallback = (ConfigCallback) this.sync;
                // Passes the fixed path with the stored entries, the executor-slot value and the
                // callback to the parser.
                parserTask.parse(this.path, this.entries, configBase, configCallback);
                return;
        }
    }
}
