/*
 * Provides a shared two-argument callback that accepts a DownloadStatus and a File, throws if
 * either is null, and otherwise ignores both and returns Unit.
 */
package com.selrabex.fotoaikeyboard.dispatch3;

import com.selrabex.fotoaikeyboard.assetsync.DownloadStatus;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.io.File;

public final class IgnoreFileAction extends Lambda implements Function2 {
    /**
     * The arity 2 handed to Lambda matches invoke's two parameters; the object keeps no state, so
     * one instance can serve every caller.
     */
    public static final IgnoreFileAction INSTANCE = new IgnoreFileAction(2);

    public IgnoreFileAction(int i) {
        super(i);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        DownloadStatus downloadStatus = (DownloadStatus) obj;
        File file = (File) obj2;
        Intrinsics.checkNotNullParameter(downloadStatus, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(file, "<anonymous parameter 1>");
        return Unit.INSTANCE;
    }
}
