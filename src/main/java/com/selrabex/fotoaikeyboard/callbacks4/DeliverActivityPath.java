/*
 * Coroutine body that reads the given activity's sourceName, turns it into a String and hands it
 * to a one-argument callback. create copies the activity and callback into a fresh instance bound
 * to the new continuation. invoke builds that instance and runs its body straight away. The body
 * has no suspension point, so the callback runs within the invoke call.
 */
package com.selrabex.fotoaikeyboard.callbacks4;

import com.example.commons.activities.FaceDetectionActivity;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DeliverActivityPath extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1 callback;
    public final FaceDetectionActivity activity;

    public DeliverActivityPath(FaceDetectionActivity activity, Continuation completion, Function1 callback) {
        super(2, completion);
        this.callback = callback;
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        Function1 handler = this.callback;
        return new DeliverActivityPath(this.activity, completion, handler);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        DeliverActivityPath lambda = (DeliverActivityPath)create((CoroutineScope)scope, (Continuation)continuation);
        Unit unit = Unit.INSTANCE;
        // invoke can return Unit directly because invokeSuspend always returns Unit or throws.
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // throwOnFailure rethrows any failure carried in result before the callback can run.
        ResultKt.throwOnFailure(result);
        String name = String.valueOf(this.activity.sourceName);
        this.callback.invoke(name);
        return Unit.INSTANCE;
    }
}
