/*
 * Coroutine body that hands the absolute form of a file to a one-argument callback. create binds
 * the same callback and file to a new continuation. invoke builds that instance and runs its body
 * immediately. The body never suspends, so the callback runs inside invoke.
 */
package com.selrabex.fotoaikeyboard.mediapicker;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.io.File;

public final class FileCallbackLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1 callback;
    public final File file;

    public FileCallbackLambda(Function1 callback, File file, Continuation completion) {
        super(2, completion);
        this.callback = callback;
        this.file = file;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new FileCallbackLambda(this.callback, this.file, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        FileCallbackLambda lambda = (FileCallbackLambda)create((CoroutineScope)scope, (Continuation)continuation);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result is rethrown here, so the callback is skipped.
        ResultKt.throwOnFailure(result);
        // getAbsoluteFile resolves a relative path against the process's current working
        // directory; an already absolute path comes back unchanged.
        File absoluteFile = this.file.getAbsoluteFile();
        this.callback.invoke(absoluteFile);
        return Unit.INSTANCE;
    }
}
