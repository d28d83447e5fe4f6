/*
 * Posts one MultiTaskRunnable of task kind 13 per particle of the effect's model to the effect's
 * handler, giving each the effect and the callback. The delays are scaled by the largest factor in
 * this group. invoke creates a new instance and runs the body at once, and the body finishes
 * without suspending.
 */
package com.selrabex.fotoaikeyboard.effects;

import android.os.Handler;

import kotlin.coroutines.Continuation;
import com.selrabex.fotoaikeyboard.dispatch2.MultiTaskRunnable;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import com.selrabex.fotoaikeyboard.misc.AppUtilsKt;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Schedules particleCount runs of task kind 13 on the main handler, each with a random delay from
 * zero to about 5000 ms, the widest spread of these spawners.
 */
public final class ParticleSpawnCoroutine13 extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * This is read as a ParticleEffect for its model's particle count and its handler.
     */
    public final ParticleLensEffectView effect;
    public final Function1 callback;

    public ParticleSpawnCoroutine13(ParticleLensEffectView particleLensEffectView, Function1 function1, Continuation continuation) {
        super(2, continuation);
        this.effect = particleLensEffectView;
        this.callback = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ParticleSpawnCoroutine13 particleSpawnCoroutine13 = (ParticleSpawnCoroutine13) create(obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        particleSpawnCoroutine13.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed result passed in is rethrown before any runnable is posted.
        ResultKt.throwOnFailure(obj);
        ParticleEffect particleEffect = this.effect;
        int particleCount = particleEffect.model.getParticleCount();
        for (int i = 0; i < particleCount; i++) {
            // When the handler is null, this particle is dropped but the remaining iterations
            // still run.
            Handler handler = particleEffect.getHandler();
            // Worked example: a random factor of 0.4567 gives 2283.5, which becomes a 2283 ms
            // delay once cast to long.
            if (handler != null) {
                // A zero or negative particle count schedules nothing.
                handler.postDelayed(new MultiTaskRunnable(13, particleEffect, this.callback), (long) (AppUtilsKt.getDimensionCalculator().randomFactor() * 5000));
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Ignores its first argument and copies the effect and the callback into a new instance bound
     * to the given continuation, so each invoke runs on its own state.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ParticleSpawnCoroutine13(this.effect, this.callback, continuation);
    }
}
