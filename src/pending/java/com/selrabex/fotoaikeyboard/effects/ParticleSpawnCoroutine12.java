/*
 * Spreads particle work over time: running the coroutine body posts one MultiTaskRunnable of task
 * kind 12 per particle to the effect's handler, each carrying the effect and the callback. Nothing
 * here suspends, so invoke runs the body straight through, and all later work happens in the
 * posted runnables.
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
 * Schedules particleCount runs of task kind 12 on the main handler, each with a random delay from
 * zero to about 1000 ms.
 */
public final class ParticleSpawnCoroutine12 extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ParticleLensEffectView effect;
    /**
     * Passed unchanged to every posted runnable; this class never calls it itself.
     */
    public final Function1 callback;

    public ParticleSpawnCoroutine12(ParticleLensEffectView particleLensEffectView, Function1 function1, Continuation continuation) {
        super(2, continuation);
        this.effect = particleLensEffectView;
        this.callback = function1;
    }

    /**
     * Builds a fresh instance through create and runs its body at once with Unit, returning Unit
     * whatever the body yields.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        ParticleSpawnCoroutine12 particleSpawnCoroutine12 = (ParticleSpawnCoroutine12) create(obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        particleSpawnCoroutine12.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        ParticleEffect particleEffect = this.effect;
        // The count is read once before the loop, so a zero or negative count posts nothing.
        int particleCount = particleEffect.model.getParticleCount();
        for (int i = 0; i < particleCount; i++) {
            // The handler is fetched again on each pass; if it is null, that particle gets no
            // runnable and the loop moves on.
            Handler handler = particleEffect.getHandler();
            if (handler != null) {
                // The fraction is truncated to whole milliseconds by the long cast.
                handler.postDelayed(new MultiTaskRunnable(12, particleEffect, this.callback), (long) (AppUtilsKt.getDimensionCalculator().randomFactor() * 1000));
            }
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ParticleSpawnCoroutine12(this.effect, this.callback, continuation);
    }
}
