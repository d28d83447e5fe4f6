/*
 * Coroutine body that starts an asynchronous HTTP GET of url and hands the response to
 * DownloadCallback, together with the target file, temp file, context and callback. invoke builds
 * a fresh copy through create and runs invokeSuspend once. The body never suspends and returns
 * Unit as soon as the call is queued. Every download reuses the OkHttpClient kept in
 * HttpClientHolder.client. If building or queuing the request fails, the failure is reported by
 * launching DownloadFailedTask on CoroutineScopes.DEFAULT.
 */
package com.selrabex.fotoaikeyboard.download;

import android.content.Context;

import com.google.firebase.perf.network.FirebasePerfOkHttpClient;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import com.selrabex.fotoaikeyboard.coroutines.Coroutines;
import com.selrabex.fotoaikeyboard.dispatchers.CoroutineScopes;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import com.selrabex.fotoaikeyboard.scope.CoroutineScopeType;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.io.File;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import com.selrabex.fotoaikeyboard.network.HttpClientHolder;

public final class FileDownloader extends SuspendLambda implements Function2<Object, Object, Object> {

    public final String url;
    public final Function2 callback;
    public final Context context;
    public final File file;
    public final File tempFile;


    /**
     * Arity 2 matches the (scope, continuation) pair that invoke receives.
     */
    public FileDownloader(Context context, File file, File tempFile, String url, Continuation continuation, Function2 callback) {
        super(2, continuation);
        this.url = url;
        this.callback = callback;
        this.context = context;
        this.file = file;
        this.tempFile = tempFile;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The scope value is ignored; only the download parameters are copied, paired with the new
        // continuation.
        String url = this.url;
        Function2 callback = this.callback;
        return new FileDownloader(this.context, this.file, this.tempFile, url, continuation, callback);
    }

    @Override
    public final Object invoke(Object coroutineScopeType, Object continuation) {
        FileDownloader downloader = (FileDownloader) this.create((CoroutineScopeType) coroutineScopeType,
                (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        // The return value of invokeSuspend is dropped, so callers get Unit whether or not the
        // request was queued.
        downloader.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {

        CoroutineSingletons suspendState = CoroutineSingletons.COROUTINE_SUSPENDED;
        Coroutines.throwOnFailure(result);
        // A single client is created lazily and shared between downloads.
        if (HttpClientHolder.client == null) {
            HttpClientHolder.client = new OkHttpClient();
        }

        try {
            OkHttpClient client = HttpClientHolder.client;
            if (client != null) {
                // Request.Builder.url throws IllegalArgumentException for a malformed URL, and
                // that exception lands in the catch block below.
                Call call = client.newCall(new Request.Builder().url(this.url).build());
                if (call != null) {

                    DownloadCallback callCallback = new DownloadCallback(
                            this.callback,
                            this.context,
                            this.file,
                            this.url,
                            this.tempFile
                    );

                    // Returns at once. The response or network failure arrives later on an OkHttp
                    // thread through callCallback, while Firebase Performance times the call.
                    FirebasePerfOkHttpClient.enqueue(call, callCallback);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();

            DownloadFailedTask failedTask = new DownloadFailedTask(
                    this.callback,
                    this.context,
                    this.file,
                    null
            );

            // The failure task gets the callback, context and file, with null as its fourth
            // argument.
            Coroutines.launch(CoroutineScopes.DEFAULT, null, null, failedTask, 3);
        }
        return Unit.INSTANCE;
    }
}
