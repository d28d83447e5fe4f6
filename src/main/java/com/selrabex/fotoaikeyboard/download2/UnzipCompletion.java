/*
 * Completion run after a zip extraction; whatever variant it carries, invoke calls finishUnzip.
 * finishUnzip builds two objects from the same fields and hands them to
 * CoroutineScopes.launchInScope. The first is a RenameZipTask for the target folder and archive.
 * The second is a SuccessCallback that reports the archive with the `success` string through the
 * stored callback.
 */
package com.selrabex.fotoaikeyboard.download2;

import android.content.Context;

import com.selrabex.fotoaikeyboard.download.RenameZipTask;
import com.selrabex.fotoaikeyboard.coroutines.CoroutineScopes;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import java.io.File;

public final class UnzipCompletion extends Lambda implements Function0 {
    /**
     * Selects the arguments in finishUnzip: 0 gives RenameZipTask argument 2 and SuccessCallback
     * variant 0, and any other value gives 3 and 1. installThemeZip passes 0.
     */
    public final int variant;
    public final File targetDir;

    public final File zipFile;

    public final Function2 callback;

    public final Context context;

    public UnzipCompletion(
            File targetDir,
            File zipFile,
            Function2 callback,
            Context context,
            int i) {
        super(0);
        this.variant = i;
        this.targetDir = targetDir;
        this.zipFile = zipFile;
        this.callback = callback;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                // Both branches make the same call, so variant matters only inside finishUnzip.
                finishUnzip();
                return unit;
            default:
                finishUnzip();
                return unit;
        }
    }

    public final void finishUnzip() {
        switch (this.variant) {
            case 0:
                CoroutineScopes.launchInScope(
                        new RenameZipTask(this.targetDir, this.zipFile, 2),
                        new SuccessCallback(
                                this.callback, this.context, this.zipFile, 0));
                return;
            default:
                CoroutineScopes.launchInScope(
                        new RenameZipTask(this.targetDir, this.zipFile, 3),
                        new SuccessCallback(
                                this.callback, this.context, this.zipFile, 1));
                return;
        }
    }
}
