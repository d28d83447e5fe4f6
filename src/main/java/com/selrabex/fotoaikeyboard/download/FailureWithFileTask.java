/*
 * Reports a failure together with the file it concerns: the coroutine body calls the stored
 * callback with "Failed" and the stored file, then returns Unit. create copies both fields into a
 * new instance for the given continuation, and invoke runs that instance's body once without
 * suspending.
 */
package com.selrabex.fotoaikeyboard.download;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.io.File;

public final class FailureWithFileTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function2 callback;
    public final File file;

    public FailureWithFileTask(Function2 callback, File file, Continuation probe) {
        super(2, probe);
        this.callback = callback;
        this.file = file;
    }

    @Override
    public final Continuation create(Object obj, Continuation probe) {
        return new FailureWithFileTask(callback, file, probe);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        FailureWithFileTask task = (FailureWithFileTask) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed Result passed in is rethrown here, before the callback runs.
        ResultKt.throwOnFailure(obj);

        callback.invoke("Failed", file);
        return Unit.INSTANCE;
    }
}
