/*
 * Coroutine body that schedules one spawn task per particle on the renderer's handler. For each of
 * the model's particle count it picks a radius and a delay, then posts a ParticleSpawnTask
 * carrying the loop index, which that task uses to pick the bitmap file. It runs to completion
 * without suspending, so invoke just creates a fresh copy and runs it.
 */
package com.selrabex.fotoaikeyboard.effects;

import android.os.Handler;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import com.selrabex.fotoaikeyboard.misc.AppUtilsKt;
import kotlin.random.Random;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ParticleBurstCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final EffectRenderer renderer;

    public ParticleBurstCoroutine(EffectRenderer effectRenderer, Continuation continuation) {
        super(2, continuation);
        this.renderer = effectRenderer;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ParticleBurstCoroutine particleBurstCoroutine = (ParticleBurstCoroutine) create(obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        particleBurstCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        EffectRenderer effectRenderer = this.renderer;
        int particleCount = effectRenderer.model.getParticleCount();
        for (int i = 0; i < particleCount; i++) {
            AppUtilsKt.dimensionCalculator.getClass();
            // Random particle radius between 30 and 100
            float radius = Random.Default.nextInt(30, 100);
            Handler handler = effectRenderer.getHandler();
            // With no handler, that particle is skipped rather than spawned later.
            if (handler != null) {
                // The delay is the nextFloat result scaled by 1000 and truncated to whole
                // milliseconds.
                handler.postDelayed(new ParticleSpawnTask(effectRenderer, radius, i), (long) (AppUtilsKt.dimensionCalculator.nextFloat() * 1000));
            }
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ParticleBurstCoroutine(this.renderer, continuation);
    }
}
