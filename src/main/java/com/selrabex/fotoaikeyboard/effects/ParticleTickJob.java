/*
 * A coroutine body with the same shape as the flower job, but each posted task is a
 * NeonHeartSpawnTask. For every particle the model reports, one task carrying the emitter and
 * onSpawn is queued on the emitter's Handler after a random delay. Nothing here suspends: posting
 * finishes immediately and Unit is returned, and the hearts spawn later as each delay expires. A
 * fresh copy from create holds the same emitter and callback, and invoke starts it.
 */
package com.selrabex.fotoaikeyboard.effects;

import android.os.Handler;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import com.selrabex.fotoaikeyboard.misc.AppUtilsKt;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ParticleTickJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final EffectRenderer emitter;
    public final Function1 onSpawn;

    public ParticleTickJob(EffectRenderer effectRenderer, Function1 function1, Continuation continuation) {
        super(2, continuation);
        this.emitter = effectRenderer;
        this.onSpawn = function1;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ParticleTickJob(this.emitter, this.onSpawn, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ParticleTickJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result surfaces here as an exception.
        ResultKt.throwOnFailure(obj);
        ParticleEffect particleEmitter = this.emitter;
        int particleCount = particleEmitter.model.getParticleCount();
        for (int i = 0; i < particleCount; i++) {
            Handler handler = particleEmitter.getHandler();
            // If getHandler() returns null on a pass, that heart is never scheduled. A random
            // value of 0.8 gives a delay of 0.8 × 5000 = 4000 ms after truncation.
            if (handler != null) {
                // Each run adds one neon heart.
                handler.postDelayed(new NeonHeartSpawnTask(particleEmitter, this.onSpawn), (long) (AppUtilsKt.dimensionCalculator.nextFloat() * 5000));
            }
        }
        return Unit.INSTANCE;
    }
}
