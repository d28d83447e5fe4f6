/*
 * Works as a Kotlin suspend lambda around one suspending fetch by an HourlyBannerFetcher built
 * from the held BannerController. create makes a fresh copy bound to a scope and continuation, and
 * invoke runs that copy at once. invokeSuspend is the state machine: label 0 starts the fetch, and
 * any later resume finishes with Unit.
 */
package com.selrabex.fotoaikeyboard.hourlybanner;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The coroutine LatinIME starts on each input view: fetches (or shows again) the 24-hour banner
 * through HourlyBannerFetcher with the keyboard's BannerController.
 */
public final class BannerLoadTask extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Passed on to every copy made by create, so each run fetches for the same controller.
     */
    public final BannerController loader;
    /**
     * Set by create to the scope the lambda was started in; fetch receives it cast to
     * CoroutineScope.
     */
    public Object scope;
    public int label;

    public BannerLoadTask(BannerController loader, Continuation continuation) {
        super(2, continuation);
        this.loader = loader;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        BannerLoadTask task = new BannerLoadTask(this.loader, continuation);
        task.scope = obj;
        return task;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each invoke runs a new instance, so label and scope are never shared between runs.
        return ((BannerLoadTask) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // Label 1 marks a resumption after the fetch suspended: the fetch is not started again.
        if (this.label == 0) {
            this.label = 1;
            Object outcome = new HourlyBannerFetcher(this.loader).fetch((CoroutineScope) this.scope, this);
            // When the fetch suspended, that marker goes back to the caller; the fetch's result
            // later comes back through invokeSuspend with label 1.
            if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return outcome;
            }
        }
        return Unit.INSTANCE;
    }
}
