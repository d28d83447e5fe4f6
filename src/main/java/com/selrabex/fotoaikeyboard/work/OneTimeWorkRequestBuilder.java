/*
 * The caller sets workSpec.initialDelay in milliseconds, and build combines it with the stored
 * worker class into a WorkManager OneTimeWorkRequest.
 */
package com.selrabex.fotoaikeyboard.work;

import androidx.work.ListenableWorker;
import androidx.work.OneTimeWorkRequest;

import java.util.concurrent.TimeUnit;

/** Builds a one-time request that runs the worker class once, after workSpec's initial delay. */
public final class OneTimeWorkRequestBuilder extends WorkRequestBuilder {
    private final Class<? extends ListenableWorker> workerClass;

    public OneTimeWorkRequestBuilder(Class<? extends ListenableWorker> workerClass) {
        this.workerClass = workerClass;
    }

    @Override
    public OneTimeWorkRequest build() {
        // Only the initial delay is carried over from workSpec; with the default 0 there is no
        // added wait.
        return new OneTimeWorkRequest.Builder(workerClass).setInitialDelay(workSpec.initialDelay, TimeUnit.MILLISECONDS).build();
    }
}
