/*
 * Reads the home screen response currently held in the view model's homeScreenFlow and, when it is
 * not null, sets the same object back, which makes LiveData dispatch it again to active observers.
 * Like the cross-promotion loader, it is a coroutine lambda whose invoke creates a scoped copy and
 * runs invokeSuspend at once, without suspending.
 */
package com.selrabex.fotoaikeyboard.api;

import com.example.basemodule.di.apiModels.ItemHomeScreenResponse;
import kotlin.coroutines.Continuation;
import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;

public final class HomeScreenFetcher extends SuspendLambda implements Function2<Object, Object, Object> {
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
        // Rethrows a failed resumed value; invoke passes Unit, so execution continues.
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        Object result;
        try {
            // A Throwable from the read becomes a Result failure, and in that case nothing is
            // published.
            result = (ItemHomeScreenResponse) homeViewModel.homeScreenFlow.getValue();
        } catch (Throwable e) {
            result = ResultKt.createFailure(e);
        }
        if (!(result instanceof Result.Failure)) {
            ItemHomeScreenResponse itemHomeScreenResponse = (ItemHomeScreenResponse) result;
            // When the flow holds null there is nothing to re-emit, so it stays as it is; setValue
            // below also requires the main thread.
            if (itemHomeScreenResponse != null) {
                homeViewModel.homeScreenFlow.setValue(itemHomeScreenResponse);
            }
        }
        return Unit.INSTANCE;
    }
}
