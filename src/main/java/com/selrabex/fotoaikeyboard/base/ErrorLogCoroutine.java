/*
 * A suspend lambda with no suspension point: it rethrows a failed result, parses its stored string
 * with LocaleParser, and passes the parsed value to LocaleManager.applyLocale. create copies the
 * string into a fresh instance bound to the given continuation, and invoke builds that instance
 * and runs it at once.
 */
package com.selrabex.fotoaikeyboard.base;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import com.selrabex.fotoaikeyboard.locale.LocaleParser;
import com.selrabex.fotoaikeyboard.locale.LocaleManager;
import kotlin.ResultKt;

public final class ErrorLogCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String message;

    public ErrorLogCoroutine(String message, Continuation completion) {
        super(2, completion);
        this.message = message;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return (Continuation)(new ErrorLogCoroutine(this.message, completion));
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The first argument is ignored by create, so each call runs on a new instance carrying
        // only the stored message.
        return ((ErrorLogCoroutine)this.create(p1, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows the exception if the coroutine was resumed with a failure, so the locale is not
        // applied in that case.
        ResultKt.throwOnFailure(result);
        LocaleManager.applyLocale(LocaleParser.parse(this.message));
        return Unit.INSTANCE;
    }
}
