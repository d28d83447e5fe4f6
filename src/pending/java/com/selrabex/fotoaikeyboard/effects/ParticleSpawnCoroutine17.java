/*
 * Staggers particle work: the coroutine body posts one MultiTaskRunnable of task kind 17 per
 * particle to the effect's handler, each holding the effect and the callback, which is only passed
 * along. Delays use the smallest scale of these spawners. invoke builds a fresh instance via
 * create and runs its body synchronously.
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
 * Schedules particleCount runs of task kind 17 on the main handler, each with its own random delay
 * from zero to about 500 ms.
 */
public final class ParticleSpawnCoroutine17 extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ParticleLensEffectView effect;
    /**
     * Every runnable receives this same callback; the coroutine never invokes it.
     */
    public final Function1 callback;

    public ParticleSpawnCoroutine17(ParticleLensEffectView particleLensEffectView, Function1 function1, Continuation continuation) {
        super(2, continuation);
        this.effect = particleLensEffectView;
        this.callback = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The result of invokeSuspend is discarded and Unit is returned, since the body never
        // suspends.
        ParticleSpawnCoroutine17 particleSpawnCoroutine17 = (ParticleSpawnCoroutine17) create(obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        particleSpawnCoroutine17.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failure result is rethrown before any scheduling starts.
        ResultKt.throwOnFailure(obj);
        ParticleEffect particleEffect = this.effect;
        // The particle count is taken once; if it is zero or negative, the loop body never runs.
        int particleCount = particleEffect.model.getParticleCount();
        for (int i = 0; i < particleCount; i++) {
            // A null handler skips only this particle's runnable.
            Handler handler = particleEffect.getHandler();
            // Worked example: a factor of 0.25 yields 0.25 × 500 = 125 ms.
            if (handler != null) {
                // Each iteration draws a fresh random factor, so particles appear staggered rather
                // than all at once.
                handler.postDelayed(new MultiTaskRunnable(17, particleEffect, this.callback), (long) (AppUtilsKt.getDimensionCalculator().randomFactor() * 500));
            }
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The receiver argument is unused; only the effect, the callback and the new continuation
        // carry over.
        return new ParticleSpawnCoroutine17(this.effect, this.callback, continuation);
    }
}
