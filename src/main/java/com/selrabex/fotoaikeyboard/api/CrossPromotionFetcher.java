/*
 * Loads the cross-promotion settings from the remote config manager and publishes them on the home
 * view model's crossPromotionFlow, or publishes null when loading throws. It runs as a coroutine
 * lambda: invoke builds a fresh copy through create, bound to the given scope and continuation,
 * and at once runs that copy's invokeSuspend, which does the whole job without suspending.
 */
package com.selrabex.fotoaikeyboard.api;

import android.content.Context;

import com.example.basemodule.firebase.rc_model.RcCrossPromotion;
import kotlin.coroutines.Continuation;
import kotlin.Result;
import com.selrabex.fotoaikeyboard.core.ResultUtils;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import com.selrabex.fotoaikeyboard.remoteconfig.RemoteConfigManager;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;

public final class CrossPromotionFetcher extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;
    public final Context context;
    public final HomeViewModel viewModel;

    public CrossPromotionFetcher(Context context, HomeViewModel homeViewModel, Continuation continuation) {
        super(2, continuation);
        this.context = context;
        this.viewModel = homeViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        CrossPromotionFetcher crossPromotionFetcher = new CrossPromotionFetcher(this.context, this.viewModel, continuation);
        crossPromotionFetcher.scope = obj;
        return crossPromotionFetcher;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // Both arguments are cast, so invoke must receive a CoroutineScope and a Continuation or
        // it throws ClassCastException.
        CrossPromotionFetcher crossPromotionFetcher = (CrossPromotionFetcher) create((CoroutineScope) coroutineScope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        crossPromotionFetcher.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed value is a Result failure; invoke passes Unit, so execution
        // continues normally.
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        Context context = this.context;
        Object result;
        try {
            // Any Throwable from the lookup is wrapped as a Result failure, so the outcome is a
            // single Object that is tested below for success or failure.
            result = RemoteConfigManager.getInstance().getCrossPromotion(context);
        } catch (Throwable e) {
            result = ResultKt.createFailure(e);
        }
        boolean isSuccess = !(result instanceof Result.Failure);
        HomeViewModel homeViewModel = this.viewModel;
        if (isSuccess) {
            RcCrossPromotion rcCrossPromotion = (RcCrossPromotion) result;
            // setValue is LiveData's main-thread setter, so this lambda has to run on the main
            // thread; a null lookup result also counts as success and publishes null.
            homeViewModel.crossPromotionFlow.setValue(rcCrossPromotion);
        }
        // On failure the published promotion is cleared
        if (ResultUtils.exceptionOrNull(result) != null) {
            homeViewModel.crossPromotionFlow.setValue(null);
        }
        return Unit.INSTANCE;
    }
}
