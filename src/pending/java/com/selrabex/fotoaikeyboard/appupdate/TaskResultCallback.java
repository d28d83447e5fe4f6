/*
 * Completes a task from a result bundle after the base callback has handled it: an "error.code" of
 * zero completes the task with a null result, and any other value fails it with an
 * InstallException.
 */
package com.selrabex.fotoaikeyboard.appupdate;

import android.os.Bundle;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.selrabex.fotoaikeyboard.install.InstallException;
import com.selrabex.fotoaikeyboard.appupdate2.AppUpdateLogger;

public final class TaskResultCallback extends TaskCallback {
    public TaskResultCallback(AppUpdateRequest requestState, AppUpdateLogger logger, TaskCompletionSource taskCompletionSource) {
        super(requestState, logger, taskCompletionSource);
    }

    @Override
    public final void onTaskResult(Bundle taskResult) {
        super.onTaskResult(taskResult);
        // A missing key reads as -2, so a bundle with no code counts as a failure.
        int urgVal = taskResult.getInt("error.code", -2);
        if (urgVal != 0) {
            // trySet leaves an already completed task unchanged.
            taskSource.trySetException(new InstallException(taskResult.getInt("error.code", -2)));
        } else {
            taskSource.trySetResult(null);
        }
    }
}
