/*
 * Runs after a mode 0 download has been written to disk. If fileName ends in ".zip", ignoring
 * case, it hands the downloaded archive (zipFile) and the destination (destDir) to
 * StickerDownloader.unzip, with a ZipFolderTask that holds both files and the callback. Any other
 * name reports ("Success", destDir) to the callback at once. DownloadCallback passes its
 * downloadFile as zipFile here and its zipFile as destDir.
 */
package com.selrabex.fotoaikeyboard.download;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import com.selrabex.fotoaikeyboard.text.StringUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;

import java.io.File;

public final class PostDownloadJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String fileName;
    public final File zipFile;
    public final File destDir;
    public final String tag;
    public final Function2 callback;

    public PostDownloadJob(File zipFile, File destDir, String fileName, String tag, Continuation completion, Function2 callback) {
        super(2, completion);
        this.fileName = fileName;
        this.zipFile = zipFile;
        this.destDir = destDir;
        this.tag = tag;
        this.callback = callback;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        String str = this.fileName;
        // The continuation is the only thing that changes; every other field is copied as is.
        return new PostDownloadJob(this.zipFile, this.destDir, str, this.tag, completion, this.callback);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        PostDownloadJob job = (PostDownloadJob) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The test ignores case: a name ending in "PACK.ZIP" matches, but one with text after the
        // extension does not.
        if (StringUtils.endsWith(this.fileName, ".zip", true)) {
            String path = this.zipFile.getPath();
            // Both paths are checked as non-null before they are passed to unzip.
            Intrinsics.checkNotNullExpressionValue(path, "getPath(...)");
            String path2 = this.destDir.getPath();
            Intrinsics.checkNotNullExpressionValue(path2, "getPath(...)");
            // Further reporting goes through the ZipFolderTask passed here, not through this
            // method.
            StickerDownloader.unzip(path, path2, this.tag, new ZipFolderTask(this.zipFile, this.destDir, this.callback, 1));
        } else {
            // Without unzipping, the callback receives destDir, not the file that was downloaded.
            this.callback.invoke("Success", this.destDir);
        }
        return Unit.INSTANCE;
    }
}
