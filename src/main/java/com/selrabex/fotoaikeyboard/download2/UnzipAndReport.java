/*
 * Decides by the end of a name whether a finished file needs extracting. Names that pass the
 * ".zip" check are unzipped from $zipFile into $dest, with UnzipCompletion handling the report;
 * any other name is reported straight away as a success with the file itself. In the non-zip case
 * the callback gets exactly one report from this class.
 */
package com.selrabex.fotoaikeyboard.download2;

import android.content.Context;

import com.foto.ai.keyboard.R;
import com.selrabex.fotoaikeyboard.model.ResourceUtils;
import kotlin.ResultKt;
import com.selrabex.fotoaikeyboard.coroutines.CoroutineScopes;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.text.StringUtils;

import java.io.File;

public final class UnzipAndReport extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String $name;
    public final File $zipFile;
    public final File $dest;
    public final Function2 $callback;
    public final Context $context;

    /**
     * Parameter order differs from field order; create passes values back in constructor order, so
     * both must change together.
     */
    public UnzipAndReport(Context context, File file, File file2, String str, Continuation continuation, Function2 function2) {
        super(2, continuation);
        this.$name = str;
        this.$zipFile = file;
        this.$dest = file2;
        this.$callback = function2;
        this.$context = context;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new UnzipAndReport(this.$context, this.$zipFile, this.$dest, this.$name, continuation, this.$callback);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((UnzipAndReport) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The check uses $name, not the file's own path, so a file saved under another name is
        // judged by $name alone.
        if (StringUtils.endsWith(this.$name, ".zip", true)) {
            String path = this.$zipFile.getPath();
            // A null path throws NullPointerException here, before extraction starts and before
            // any report.
            Intrinsics.checkNotNullExpressionValue(path, "getPath(...)");
            String path2 = this.$dest.getPath();
            Intrinsics.checkNotNullExpressionValue(path2, "getPath(...)");
            // Extraction is started on ioScope (the IO dispatcher), and the completion object takes over
            // reporting, so this branch never invokes the callback itself.
            TaskRunner.unzip(CoroutineScopes.ioScope, path, path2, new UnzipCompletion(this.$dest, this.$zipFile, this.$callback, this.$context, 1));
        } else {
            // For example, "font.ttf" is not extracted: the callback gets the success string and
            // $zipFile unchanged.
            this.$callback.invoke(ResourceUtils.getString(this.$context, R.string.success), this.$zipFile);
        }
        return Unit.INSTANCE;
    }
}
