/*
 * Reports a failed operation to a two-argument callback as a coroutine body: invokeSuspend passes
 * the localized `failed` string and the file given at construction. create copies callback,
 * context and file into a fresh instance bound to the supplied continuation. invoke builds that
 * copy and runs invokeSuspend on it straight away with Unit, so the callback fires synchronously
 * on whatever thread runs the coroutine.
 */
package com.selrabex.fotoaikeyboard.download2;

import android.content.Context;

import com.foto.ai.keyboard.R;
import kotlin.coroutines.Continuation;
import com.selrabex.fotoaikeyboard.model.ResourceStrings;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;

import java.io.File;

public final class FailureNotifier extends SuspendLambda implements Function2<Object, Object, Object> {

    public final Context context;

    public final File file;

    public final Function2 callback;

    public FailureNotifier(Function2 callback, Context context, File file, Continuation
            continuation) {
        super(2, continuation);
        this.callback = callback;
        this.context = context;
        this.file = file;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new FailureNotifier(
                this.callback, this.context, this.file, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        FailureNotifier notifier = (FailureNotifier) create(
                        (CoroutineScope) obj,
                        (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        notifier.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure result, so the callback is not
        // reached in that case.
        ResultKt.throwOnFailure(obj);
        this.callback.invoke(ResourceStrings.getString(this.context, R.string.failed), this.file);
        return Unit.INSTANCE;
    }
}
