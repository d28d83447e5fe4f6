/*
 * Starts an HTTP GET of $url through a process-wide OkHttpClient held in TaskRunner.httpClient.
 * The request is enqueued rather than executed, so this coroutine returns at once and
 * DownloadCallback receives the outcome together with the callback, context, temp file, url and
 * destination. Failures that happen before enqueueing are turned into a failure report on the main
 * scope.
 */
package com.selrabex.fotoaikeyboard.download2;

import android.content.Context;

import com.selrabex.fotoaikeyboard.download.DownloadCallback;
import kotlin.ResultKt;
import com.selrabex.fotoaikeyboard.coroutines.CoroutineScopes;
import com.selrabex.fotoaikeyboard.launcher.CoroutineLauncher;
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

public final class DownloadFile2 extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String $url;
    public final Function2 $callback;
    public final Context $context;
    public final File $temp;
    public final File $dest;

    /**
     * Parameter order differs from field order; create passes values back in constructor order, so
     * a change here must be mirrored there.
     */
    public DownloadFile2(Context context, File file, File file2, String str, Continuation continuation, Function2 function2) {
        super(2, continuation);
        this.$url = str;
        this.$callback = function2;
        this.$context = context;
        this.$temp = file;
        this.$dest = file2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DownloadFile2(this.$context, this.$temp, this.$dest, this.$url, continuation, this.$callback);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh instance for this continuation and runs its body immediately with Unit.
        return ((DownloadFile2) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // shared client, created on first use
        if (TaskRunner.httpClient == null) {
            TaskRunner.httpClient = new OkHttpClient();
        }
        try {
            OkHttpClient okHttpClient = TaskRunner.httpClient;
            if (okHttpClient != null) {
                Call newCall = okHttpClient.newCall(new Request.Builder().url(this.$url).build());
                if (newCall != null) {
                    // OkHttp runs the call on its own dispatcher threads; responses and network
                    // errors arrive in DownloadCallback, never in the catch below.
                    newCall.enqueue(new DownloadCallback(this.$callback, this.$context, this.$temp, this.$url, this.$dest));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Any exception while building or enqueuing the request, such as a malformed URL, is
            // reported as a failure for the temp file on mainScope (the main thread).
            CoroutineLauncher.launch(CoroutineScopes.mainScope, null, null, new ReportFailureOnError(this.$callback, this.$context, this.$temp, null), 3);
        }
        // Returns before the download has finished.
        return Unit.INSTANCE;
    }
}
