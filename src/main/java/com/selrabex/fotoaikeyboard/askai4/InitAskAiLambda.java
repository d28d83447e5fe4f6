/*
 * Coroutine body launched by AskAiViewModel.initialize. It holds the view model and context so
 * that every copy made by create can pass them on to fetchWithRetry together with a new
 * DailyLimitCheckCoroutine.
 */
package com.selrabex.fotoaikeyboard.askai4;

import android.content.Context;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body that hands the daily limit check to fetchWithRetry; it does no work of its own
 * beyond that launch.
 */
public final class InitAskAiLambda extends SuspendLambda implements Function2<Object, Object, Object> {

    public final Context context;
    public final AskAiViewModel viewModel;

    public InitAskAiLambda(AskAiViewModel askAiViewModel, Context context, Continuation continuation) {
        super(2, continuation);
        this.viewModel = askAiViewModel;
        this.context = context;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each start gets a fresh instance bound to the supplied continuation, so a single lambda
        // object can be launched more than once.
        return new InitAskAiLambda(this.viewModel, this.context, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The scope argument is only cast. The body is run on the new copy with Unit as the
        // resumed value, and Unit is returned.
        InitAskAiLambda initAskAiLambda = (InitAskAiLambda) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        initAskAiLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed value is a failed Result. From invoke it is always Unit.
        ResultKt.throwOnFailure(obj);
        AskAiViewModel askAiViewModel = this.viewModel;
        askAiViewModel.fetchWithRetry(this.context, new DailyLimitCheckCoroutine(askAiViewModel, this.context, null));
        return Unit.INSTANCE;
    }
}
