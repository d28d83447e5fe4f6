/*
 * Wraps WorkManager to enqueue lists of one-time requests under a unique name with the KEEP
 * policy.
 */
package com.selrabex.fotoaikeyboard.model;

import android.content.Context;

import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import androidx.work.WorkRequest;

import java.util.ArrayList;
import java.util.List;

/**
 * Schedules background work (reminder notifications, the language download) through WorkManager
 * as named unique work: while work of a name is pending, a new request of that name is dropped.
 */
public final class WorkScheduler {
    public final WorkManager workManager;

    private WorkScheduler(WorkManager workManager) {
        this.workManager = workManager;
    }

    public static WorkScheduler getInstance(Context context) {
        // Each call makes a new wrapper, but WorkManager.getInstance hands back the process-wide
        // WorkManager, so all wrappers share one queue.
        return new WorkScheduler(WorkManager.getInstance(context));
    }

    public void enqueueUnique(String name, List<OneTimeWorkRequest> requests) {
        workManager.enqueueUniqueWork(name, ExistingWorkPolicy.KEEP, requests);
    }

    public void enqueue(String name, List<? extends WorkRequest> requests) {
        List<OneTimeWorkRequest> oneTime = new ArrayList<>();
        for (WorkRequest request : requests) {
            // Each request must be a OneTimeWorkRequest; any other kind throws ClassCastException
            // here, before anything is enqueued.
            oneTime.add((OneTimeWorkRequest) request);
        }
        enqueueUnique(name, oneTime);
    }
}
