/*
 * Launches the rename step for a downloaded zip together with the success report that goes with
 * it. runTask passes folder as RenameZipTask's sourceFile and file as its targetDir, and gives the
 * same file and callback to a ResultNotifyTask; both go through CoroutineScopes.launchInScope.
 * Mode 0 selects rename and notify mode 0. Any other mode selects mode 1, whose rename skips mode
 * 0's null check on the derived path.
 */
package com.selrabex.fotoaikeyboard.download;

import kotlin.Unit;
import com.selrabex.fotoaikeyboard.coroutines.CoroutineScopes;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import java.io.File;

public final class ZipFolderTask extends Lambda implements Function0 {
    
    // Controls how the Task behaves when executed.
    public final int mode;
    
    public final File folder;
    public final File file;
    public final Function2 callback;

    public ZipFolderTask(File zipFolder, File file, Function2 function2, int taskMode) {
        super(0);
        this.mode = taskMode;
        this.folder = zipFolder;
        this.file = file;
        this.callback = function2;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.mode) {
            case 0:
                runTask();
                return unit;
            default:
                runTask();
                return unit;
        }
    }

    public final void runTask() {
        int action = mode;
        Function2 func = callback;
        File file = this.file;
        File folder = this.folder;

        switch (action) {
            case 0:
                CoroutineScopes.launchInScope(new RenameZipTask(folder, file, 0), new ResultNotifyTask(func, file, 0));
                return;
            default:
                CoroutineScopes.launchInScope(new RenameZipTask(folder, file, 1), new ResultNotifyTask(func, file, 1));
                return;
        }
    }
}
