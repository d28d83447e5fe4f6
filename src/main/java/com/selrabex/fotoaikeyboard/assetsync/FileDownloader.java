/*
 * Starts an HTTP download of a URL and hands the outcome to DownloadCallback, together with the
 * zip file, the temp file and a success listener. It builds the shared OkHttpClient in
 * BackPressHelper.httpClient on first use, so later downloads reuse that client. It then enqueues
 * the call and returns at once; the download finishes on OkHttp's threads after this body has
 * ended.
 */
package com.selrabex.fotoaikeyboard.assetsync;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

import java.io.File;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public final class FileDownloader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String $url;
    public final Function2 $onSuccess;
    public final File $zipFile;
    public final File $tempFile;

    /**
     * The argument order differs from the field order: zip file, temp file, URL, continuation,
     * then listener. create passes them back in this same order.
     */
    public FileDownloader(File file, File file2, String str, Continuation continuation, Function2 function2) {
        super(2, continuation);
        this.$url = str;
        this.$onSuccess = function2;
        this.$zipFile = file;
        this.$tempFile = file2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        String str = this.$url;
        Function2 function2 = this.$onSuccess;
        return new FileDownloader(this.$zipFile, this.$tempFile, str, continuation, function2);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        FileDownloader fileDownloader = (FileDownloader) create(obj, (Continuation) continuation);
        fileDownloader.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutine_suspended_result = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Lazily create the shared client
        if (BackPressHelper.httpClient == null) {
            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            TimeUnit unit = TimeUnit.MINUTES;
            // Connect, write and read timeouts are each 10 minutes. Later calls find the field set
            // and skip this block.
            BackPressHelper.httpClient = builder.connectTimeout(10L, unit).writeTimeout(10L, unit).readTimeout(10L, unit)
                    .build();
        }
        OkHttpClient httpClient = BackPressHelper.httpClient;
        if (httpClient != null) {
            Request.Builder builder = new Request.Builder();
            String str = this.$url;
            // Request.Builder defaults to GET. url throws IllegalArgumentException for a string
            // that is not an http or https URL, which ends this body before any call is made.
            Call call = httpClient.newCall(builder.url(str).build());
            if (call != null) {
                File file = this.$zipFile;
                File file2 = this.$tempFile;
                Function2 function2 = this.$onSuccess;
                // enqueue does not wait, so Unit is returned before any response arrives. Results
                // and failures reach only DownloadCallback, which gets the listener, zip file, URL
                // and temp file.
                call.enqueue(new DownloadCallback(function2, file, str, file2));
            }
        }
        return Unit.INSTANCE;
    }
}
