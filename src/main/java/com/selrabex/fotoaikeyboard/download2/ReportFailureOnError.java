/*
 * Coroutine body that reports a failure by calling a two-argument callback with the text of the
 * failed string resource and a file; its body matches ReportFailure line for line. DownloadFile2
 * launches it on mainScope with the temp file when building or enqueuing the request throws.
 */
package com.selrabex.fotoaikeyboard.download2;

import android.content.Context;

import com.foto.ai.keyboard.R;
import com.selrabex.fotoaikeyboard.model.ResourceUtils;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;

import java.io.File;

public final class ReportFailureOnError extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function2 $callback;
    public final Context $context;
    public final File $file;

    public ReportFailureOnError(Function2 function2, Context context, File file, Continuation continuation) {
        super(2, continuation);
        this.$callback = function2;
        this.$context = context;
        this.$file = file;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each launch gets a new instance holding the same callback, context and file.
        return new ReportFailureOnError(this.$callback, this.$context, this.$file, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ReportFailureOnError) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The file passed here may be null if the caller supplied null; message comes first, file
        // second.
        this.$callback.invoke(ResourceUtils.getString(this.$context, R.string.failed), this.$file);
        return Unit.INSTANCE;
    }
}
