/*
 * Main-scope step for a response whose status is not 2xx. It logs the response and then still
 * hands the file to the callback, so the caller is reached the same way as after a success.
 * DownloadCallback.onResponse launches it. create copies response, callback and file into a new
 * instance for each run.
 */
package com.selrabex.fotoaikeyboard.gifapi;

import android.util.Log;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;

import java.io.File;

import okhttp3.Response;

public final class DownloadErrorLogger extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Response response;
    public final Function1 callback;
    public final File file;

    public DownloadErrorLogger(Response response, Function1 callback, File file, Continuation continuation) {
        super(2, continuation);
        this.response = response;
        this.callback = callback;
        this.file = file;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        Function1 callback = this.callback;
        File file = this.file;
        return new DownloadErrorLogger(this.response, callback, file, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        DownloadErrorLogger lambda = (DownloadErrorLogger) create((CoroutineScope) coroutineScope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The body finishes in one pass and never returns this marker.
        CoroutineSingletons $result = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The log tag is built from the response's string form, while the message stays the fixed
        // text "DownloadFile".
        String stTag = "Error  : " + this.response;
        Intrinsics.checkNotNullParameter(stTag, "stTag");
        Log.e(stTag, "DownloadFile");
        // No bytes were written on this path. The file was absent when downloadFile checked, so it
        // normally still does not exist when the callback receives it.
        this.callback.invoke(this.file);
        return Unit.INSTANCE;
    }
}
