/*
 * Runs on the main scope after a download is written and hands the file to the caller's callback.
 * DownloadCallback.onResponse builds it and launches it through CoroutineLauncher. create copies
 * callback and file into a fresh instance for each run. invokeSuspend finishes without ever
 * suspending.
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

public final class DownloadCacheContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1 callback;
    public final File file;

    /**
     * The arity 2 matches Function2's (scope, continuation) pair. The continuation is null when
     * DownloadCallback constructs it.
     */
    public DownloadCacheContinuation(Function1 callback, File file, Continuation continuation) {
        super(2, continuation);
        this.callback = callback;
        this.file = file;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DownloadCacheContinuation(this.callback, this.file, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // invoke builds a new instance through create, runs its body directly with Unit as the
        // resumed value, and ignores what the body returns.
        DownloadCacheContinuation lambda = (DownloadCacheContinuation) create((CoroutineScope) coroutineScope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons $result = CoroutineSingletons.COROUTINE_SUSPENDED;
        // throwOnFailure rethrows only when the resumed value is a failed Result, so with Unit it
        // returns normally.
        ResultKt.throwOnFailure(obj);
        // This is the same File that DownloadCallback wrote to.
        this.callback.invoke(this.file);
        return Unit.INSTANCE;
    }
}
