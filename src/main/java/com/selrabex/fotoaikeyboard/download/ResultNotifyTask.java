/*
 * Reports a finished download to a two-argument callback, optionally after a delete step. Modes 0
 * and 1 call it with "Success" and the file, and modes 2 and 4 call it with
 * DownloadStatus.SUCCESS. Mode 3 and any other mode instead hand a FileDeleter (mode 0 or 1) to
 * CoroutineScopes.launchInScope, together with a new ResultNotifyTask of mode 2 or 4 for the same
 * callback and file. invoke routes every mode to runTask.
 */
package com.selrabex.fotoaikeyboard.download;

import com.selrabex.fotoaikeyboard.assetsync.DownloadStatus;
import com.selrabex.fotoaikeyboard.assetsync.FileDeleter;
import kotlin.Unit;
import com.selrabex.fotoaikeyboard.coroutines.CoroutineScopes;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import java.io.File;

public final class ResultNotifyTask extends Lambda implements Function0 {
    
    // Controls how the Task behaves when executed.
    public final int mode;
    
    public final Function2 callback;
    public final File baseFile;

    public ResultNotifyTask(Function2 callback, File file, int taskType) {
        super(0);
        this.mode = taskType;
        this.callback = callback;
        this.baseFile = file;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (mode) {
            case 0:
                runTask();
                return unit;
            case 1:
                runTask();
                return unit;
            case 2:
                runTask();
                return unit;
            case 3:
                runTask();
                return unit;
            case 4:
                runTask();
                return unit;
            default:
                runTask();
                return unit;
        }
    }

    /**
     * Sets the same three fields as the first constructor, taking the arguments in a different
     * order.
     */
    public ResultNotifyTask(File directory, Function2 callback, int taskType) {
        super(0);
        this.mode = taskType;
        this.baseFile = directory;
        this.callback = callback;
    }

    public final void runTask() {
        int action = mode;
        Function2 callback = this.callback;
        File fileReference = baseFile;

        switch (action) {
            case 0:
                callback.invoke("Success", fileReference);
                return;


            case 1:
                callback.invoke("Success", fileReference);
                return;


            case 2:
                callback.invoke(DownloadStatus.SUCCESS, fileReference);
                return;


            case 3:
                // The follow-up uses mode 2, so it calls the callback directly and cannot launch
                // another delete.
                CoroutineScopes.launchInScope(new FileDeleter(fileReference, 0), new ResultNotifyTask(callback, fileReference, 2));
                return;


            case 4:
                callback.invoke(DownloadStatus.SUCCESS, fileReference);
                return;

            default:
                // Pairs FileDeleter mode 1 with follow-up mode 4, which likewise only calls the
                // callback.
                CoroutineScopes.launchInScope(new FileDeleter(fileReference, 1), new ResultNotifyTask(callback, fileReference, 4));
                return;

        }
    }
}
