/*
 * A coroutine body that, for each particle the heart-blink view's model reports, posts a
 * MultiTaskRunnable built from the value 15, the view and onSpawn onto the view's effect handler
 * after a random delay. Posting is all it does, so it completes without suspending and returns
 * Unit, and the runnables run later on the handler. create makes a new copy holding the same view
 * and callback, and invoke starts it.
 */
package com.selrabex.fotoaikeyboard.effects;

import android.os.Handler;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import com.selrabex.fotoaikeyboard.dispatch2.MultiTaskRunnable;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import com.selrabex.fotoaikeyboard.misc.AppUtilsKt;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ParticleBurstJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HeartBlinkEffectView emitter;
    public final Function1 onSpawn;

    public ParticleBurstJob(HeartBlinkEffectView heartBlinkEffectView, Function1 function1, Continuation continuation) {
        super(2, continuation);
        this.emitter = heartBlinkEffectView;
        this.onSpawn = function1;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ParticleBurstJob(this.emitter, this.onSpawn, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ParticleBurstJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Propagates a failed resume result as an exception.
        ResultKt.throwOnFailure(obj);
        ParticleEmitter particleEmitter = this.emitter;
        int particleCount = particleEmitter.model.getParticleCount();
        for (int i = 0; i < particleCount; i++) {
            // The handler is fetched on every iteration, and when it is null that particle is
            // dropped.
            Handler handler = particleEmitter.getEffectHandler();
            if (handler != null) {
                // nextFraction() is scaled by 5000 and truncated, so 0.5 gives a 2500 ms delay.
                handler.postDelayed(new MultiTaskRunnable(15, particleEmitter, this.onSpawn), (long) (AppUtilsKt.getDimensionCalculator().nextFraction() * 5000));
            }
        }
        return Unit.INSTANCE;
    }
}
