package com.selrabex.fotoaikeyboard.api;

import com.example.basemodule.di.apiModels.ItemHomeScreenResponse;
import com.selrabex.fotoaikeyboard.continuations.Continuation;
import com.selrabex.fotoaikeyboard.core.FailureResult;
import com.selrabex.fotoaikeyboard.core.Unit;
import com.selrabex.fotoaikeyboard.coroutines.SuspendLambda;
import com.selrabex.fotoaikeyboard.functions.Function2;
import com.selrabex.fotoaikeyboard.intrinsics.CoroutineSingletons;
import com.selrabex.fotoaikeyboard.result.ResultKt;
import com.selrabex.fotoaikeyboard.scope.CoroutineScope;

/**
 * Coroutine body that re-publishes the home screen response already held in the view model's flow.
 */
public final class HomeScreenFetcher extends SuspendLambda implements Function2 {
    public Object scope;
    public final HomeViewModel viewModel;

    public HomeScreenFetcher(HomeViewModel homeViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = homeViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        HomeScreenFetcher homeScreenFetcher = new HomeScreenFetcher(this.viewModel, continuation);
        homeScreenFetcher.scope = obj;
        return homeScreenFetcher;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        HomeScreenFetcher homeScreenFetcher = (HomeScreenFetcher) create((CoroutineScope) coroutineScope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        homeScreenFetcher.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        HomeViewModel homeViewModel = this.viewModel;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        Object result;
        try {
            // Reads the flow's current value; a throw here is captured as a failure rather than
            // propagated.
            result = (ItemHomeScreenResponse) homeViewModel.homeScreenFlow.DxDJysLV5r();
        } catch (Throwable e) {
            result = ResultKt.createFailure(e);
        }
        if (!(result instanceof FailureResult)) {
            ItemHomeScreenResponse itemHomeScreenResponse = (ItemHomeScreenResponse) result;
            // A null current value is not re-published, so the flow keeps its null and nothing is
            // emitted.
            if (itemHomeScreenResponse != null) {
                homeViewModel.homeScreenFlow.OyIbF7L6XB(itemHomeScreenResponse);
            }
        }
        // Failures are silently dropped; the flow is left unchanged.
        return Unit.INSTANCE;
    }
}
