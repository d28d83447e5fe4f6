/*
 * Wraps a one-argument callback and its file list into a no-argument function so the call can be
 * queued and run later. DownloadedFilesLoader queues it with
 * ThemeDownloadHelper.deferOnMainThread.
 */
package com.selrabex.fotoaikeyboard.facesticker4;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;

public final class FilesCallbackTask extends Lambda implements Function0 {
    public final Function1 callback;
    public final ArrayList files;
    public final int mode;

    public FilesCallbackTask(Function1 function1, ArrayList arrayList, int i) {
        super(0);
        this.mode = i;
        this.callback = function1;
        this.files = arrayList;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.mode;
        Function1 function1 = this.callback;
        ArrayList arrayList = this.files;
        // Mode 0 and every other mode do the same thing: the callback receives the list once, and
        // invoke returns Unit.
        switch (i) {
            case 0:
                function1.invoke(arrayList);
                break;
            default:
                function1.invoke(arrayList);
                break;
        }
        return Unit.INSTANCE;
    }
}
