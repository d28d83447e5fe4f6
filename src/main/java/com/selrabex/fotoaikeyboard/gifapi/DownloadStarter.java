/*
 * Coroutine body that FontDownloader.downloadFile launches on the IO scope to start an
 * asynchronous GET for the url. It shares the static FontDownloader.client, creating one again if
 * that field is null. It enqueues the call with a DownloadCallback that carries the target file
 * and callback onward, so the download itself finishes on OkHttp's threads rather than in this
 * coroutine.
 */
package com.selrabex.fotoaikeyboard.gifapi;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.ResultKt;

import java.io.File;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public final class DownloadStarter extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String url;
    public final Function1 callback;
    public final File file;

    /**
     * The parameter order is file, url, continuation, callback, unlike the field order, so callers
     * must match this order.
     */
    public DownloadStarter(File file, String url, Continuation continuation, Function1 callback) {
        super(2, continuation);
        this.url = url;
        this.callback = callback;
        this.file = file;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        Function1 callback = this.callback;
        return new DownloadStarter(this.file, this.url, continuation, callback);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        DownloadStarter lambda = (DownloadStarter) create((CoroutineScope) coroutineScope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons $result = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The field is initialised non-null, so this branch only runs after something sets it to
        // null.
        if (FontDownloader.client == null) {
            FontDownloader.client = new OkHttpClient();
        }
        OkHttpClient client = FontDownloader.client;
        if (client == null) {
            return Unit.INSTANCE;
        }
        // Request.Builder.url throws IllegalArgumentException for text that is not an http or
        // https URL. downloadFile filters with URLUtil.isValidUrl before launching this.
        Call newCall = client.newCall(new Request.Builder().url(this.url).build());
        if (newCall != null) {
            // enqueue returns at once, and DownloadCallback later runs on OkHttp's dispatcher
            // thread.
            newCall.enqueue(new DownloadCallback(this.file, this.callback));
            return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }
}
