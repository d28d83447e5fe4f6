/*
 * Copies selected files from an app asset folder into a destination directory and starts an
 * asynchronous unzip for each copied file. The body lists the folder named by the assets_folder
 * string resource and keeps entries that pass the StringUtils.startsWith check against $extension.
 * It streams each kept entry into $destPath and then hands that copy to TaskRunner.unzipAsync on
 * ioScope. The callback and $destFile are not used here directly; they travel inside each
 * UnzipDoneTask.
 */
package com.selrabex.fotoaikeyboard.download2;

import android.content.Context;
import android.content.res.AssetManager;

import com.foto.ai.keyboard.R;
import com.selrabex.fotoaikeyboard.callbacks3.UnzipDoneTask;
import com.selrabex.fotoaikeyboard.model.ResourceUtils;
import kotlin.ResultKt;
import kotlin.io.ByteStreamsKt;
import com.selrabex.fotoaikeyboard.coroutines.CoroutineScopes;
import kotlin.io.CloseableKt;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.text.StringUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public final class CopyAssets extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AssetManager $assetManager;
    public final Context $context;
    public final String $extension;
    public final String $destPath;
    public final Function1 $callback;
    public final File $destFile;

    /**
     * Arity 2 matches the coroutine body's two arguments, the scope and the continuation.
     */
    public CopyAssets(AssetManager assetManager, Context context, String str, String str2, Function1 function1, File file, Continuation continuation) {
        super(2, continuation);
        this.$assetManager = assetManager;
        this.$context = context;
        this.$extension = str;
        this.$destPath = str2;
        this.$callback = function1;
        this.$destFile = file;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Copies every captured value into a fresh instance bound to the given continuation, so
        // each launch runs with its own state.
        return new CopyAssets(this.$assetManager, this.$context, this.$extension, this.$destPath, this.$callback, this.$destFile, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds that instance and runs the body at once with Unit; the scope argument is only
        // cast, never used.
        return ((CopyAssets) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure result, before any file work
        // starts.
        ResultKt.throwOnFailure(obj);
        Context context = this.$context;
        AssetManager assetManager = this.$assetManager;
        try {
            String[] list = assetManager.list(ResourceUtils.getString(context, R.string.assets_folder));
            // A null listing means nothing is copied and the body just returns Unit.
            if (list != null) {
                String str = this.$extension;
                String str2 = this.$destPath;
                Function1 function1 = this.$callback;
                File file = this.$destFile;
                int length = list.length;
                for (int i = 0; i < length; i++) {
                    String str3 = list[i];
                    Intrinsics.checkNotNull(str3);
                    // Entries that fail this check are skipped without touching the file system.
                    if (StringUtils.startsWith(str3, str, false)) {
                        // The target joins $destPath and the bare entry name, e.g. "/data/x" and
                        // "a.zip" give "/data/x/a.zip"; FileOutputStream overwrites any file
                        // already there.
                        String str4 = str2 + "/" + str3;
                        String string = ResourceUtils.getString(context, R.string.assets_folder);
                        InputStream inputStream = assetManager.open(string + "/" + str3);
                        try {
                            FileOutputStream fileOutputStream = new FileOutputStream(str4);
                            try {
                                Intrinsics.checkNotNull(inputStream);
                                ByteStreamsKt.copyTo(inputStream, fileOutputStream, 8192);
                            } catch (Throwable th2) {
                                // Closes the output, attaching any close failure as suppressed to
                                // the copy error, which is rethrown so the input is closed too.
                                CloseableKt.closeFinally(fileOutputStream, th2);
                                throw th2;
                            }
                            CloseableKt.closeFinally(fileOutputStream, (Throwable) null);
                        } catch (Throwable th) {
                            CloseableKt.closeFinally(inputStream, th);
                            throw th;
                        }
                        // Unzip starts only after both streams are closed, so the archive on disk
                        // is complete when extraction begins.
                        CloseableKt.closeFinally(inputStream, (Throwable) null);
                        TaskRunner.unzipAsync(CoroutineScopes.ioScope, str4, str2, new UnzipDoneTask(str4, function1, file));
                    }
                }
            }
        } catch (IOException e) {
            // An IOException from listing, opening or copying ends the whole loop: later entries
            // are not copied, while unzips already started keep running. Other exceptions
            // propagate out of the coroutine.
            e.printStackTrace();
        }
        return Unit.INSTANCE;
    }
}
