/*
 * Starts an asynchronous download of url. OkHttpClient is created on first use and stored in
 * StickerDownloader.httpClient, then a GET request is enqueued with a mode 0 DownloadCallback that
 * carries the target files, tag and callback. enqueue returns at once, so the callback is reached
 * later through the jobs DownloadCallback launches. Exceptions thrown while building or enqueueing
 * the request are logged and reported as "Failed" through ErrorCallbackJob.
 */
package com.selrabex.fotoaikeyboard.download;

import com.selrabex.fotoaikeyboard.coroutines.CoroutineScopes;
import com.selrabex.fotoaikeyboard.launcher.CoroutineLauncher;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;

import java.io.File;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public final class HttpDownloadJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String url;
    public final Function2 callback;
    public final File downloadFile;
    public final File zipFile;
    public final String tag;

    /**
     * The callback comes last here, but it comes first in DownloadCallback's constructor.
     */
    public HttpDownloadJob(File downloadFile, File zipFile, String url, String tag, Continuation completion, Function2 callback) {
        super(2, completion);
        this.url = url;
        this.callback = callback;
        this.downloadFile = downloadFile;
        this.zipFile = zipFile;
        this.tag = tag;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        String str = this.url;
        Function2 function2 = this.callback;
        return new HttpDownloadJob(this.downloadFile, this.zipFile, str, this.tag, completion, function2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Copies the job for the new continuation and runs the body without suspending.
        HttpDownloadJob job = (HttpDownloadJob) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Later jobs reuse the stored client instead of creating one per download.
        if (StickerDownloader.httpClient == null) {
            StickerDownloader.httpClient = new OkHttpClient();
        }
        try {
            OkHttpClient client = StickerDownloader.httpClient;
            if (client != null) {
                // Request.Builder defaults to GET; url throws IllegalArgumentException for a
                // string it cannot parse, which the catch below turns into a "Failed" report.
                Call newCall = client.newCall(new Request.Builder().url(this.url).build());
                if (newCall != null) {
                    // The URL is passed as the file name, so PostDownloadJob's suffix test sees
                    // the whole URL, query string included.
                    newCall.enqueue(new DownloadCallback(this.callback, this.downloadFile, this.url, this.zipFile, this.tag));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Reports to the callback on mainScope instead of throwing out of the coroutine.
            CoroutineLauncher.launch(CoroutineScopes.mainScope, null, null, new ErrorCallbackJob(this.callback, null), 3);
        }
        return Unit.INSTANCE;
    }
}
