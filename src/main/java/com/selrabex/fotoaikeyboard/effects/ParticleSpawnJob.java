/*
 * A coroutine body that posts one delayed FlowerSpawnTask per particle onto the emitter's Handler,
 * handing each task the emitter and the onSpawn callback. It never suspends: the loop only posts
 * runnables and returns Unit at once, so the flowers appear later on the handler's thread. create
 * copies the captured emitter and callback into a fresh instance each time the coroutine starts,
 * and invoke runs that copy with a Unit result.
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

public final class ParticleSpawnJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final EffectRenderer emitter;
    public final Function1 onSpawn;

    public ParticleSpawnJob(EffectRenderer effectRenderer, Function1 function1, Continuation continuation) {
        super(2, continuation);
        this.emitter = effectRenderer;
        this.onSpawn = function1;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ParticleSpawnJob(this.emitter, this.onSpawn, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ParticleSpawnJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure.
        ResultKt.throwOnFailure(obj);
        ParticleEffect particleEmitter = this.emitter;
        int particleCount = particleEmitter.model.getParticleCount();
        for (int i = 0; i < particleCount; i++) {
            Handler handler = particleEmitter.getHandler();
            // The handler is read on every pass, and a null handler silently skips that particle.
            // The delay is nextFloat() times 5000, truncated to long, so 0.42 gives 2100 ms.
            if (handler != null) {
                // Each run adds one flower.
                handler.postDelayed(new FlowerSpawnTask(particleEmitter, this.onSpawn), (long) (AppUtilsKt.dimensionCalculator.nextFloat() * 5000));
            }
        }
        return Unit.INSTANCE;
    }
}
