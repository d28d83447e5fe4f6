/*
 * Finishes an unzip by passing two actions to CoroutineScopes.launchInScope: a FileDeleteAction
 * for the zip, and a FileResultLambda that gives the extracted file to the callback. launchInScope
 * decides when and on which thread they run.
 */
package com.selrabex.fotoaikeyboard.callbacks3;

import com.selrabex.fotoaikeyboard.coroutines.CoroutineScopes;
import com.selrabex.fotoaikeyboard.dispatch.FileDeleteAction;
import com.selrabex.fotoaikeyboard.misc.FileResultLambda;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** When an asset zip has been extracted: deletes the zip, then hands the extracted file to the callback. */
public final class UnzipDoneTask implements Function0<Unit> {
    public final String zipPath;
    public final Function1 callback;
    /**
     * The extracted result, passed unchanged to FileResultLambda together with the callback.
     */
    public final File file;

    public UnzipDoneTask(String zipPath, Function1 callback, File file) {
        this.zipPath = zipPath;
        this.callback = callback;
        this.file = file;
    }

    @Override
    public Unit invoke() {
        CoroutineScopes.launchInScope(new FileDeleteAction(this.zipPath), new FileResultLambda(this.callback, this.file, 1));
        return Unit.INSTANCE;
    }
}
