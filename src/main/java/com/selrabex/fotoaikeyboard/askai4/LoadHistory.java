/*
 * Coroutine body that reads every stored history entry from the view model's Room DAO and
 * publishes the list through historyLiveData. A read failure is turned into a Result failure
 * instead of being thrown, so a consumer always receives a list.
 */
package com.selrabex.fotoaikeyboard.askai4;

import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import com.selrabex.fotoaikeyboard.core.ResultUnwrapper;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;

import java.util.List;

public final class LoadHistory extends SuspendLambda implements Function2<Object, Object, Object> {

    public Object scope;
    public final AskAiViewModel viewModel;

    public LoadHistory(AskAiViewModel askAiViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = askAiViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        LoadHistory loadHistory = new LoadHistory(this.viewModel, continuation);
        // Keeps the scope passed to create, so that invokeSuspend can cast it back.
        loadHistory.scope = obj;
        return loadHistory;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LoadHistory loadHistory = (LoadHistory) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        loadHistory.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        AskAiViewModel askAiViewModel = this.viewModel;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        Object result;
        // Any Throwable from getAll is wrapped by createFailure. ResultUnwrapper.exceptionOf below
        // is then non-null for it and null for a plain list.
        try {
            result = askAiViewModel.roomSingleton.getThemeDao().getAll();
        } catch (Throwable th) {
            result = ResultKt.createFailure(th);
        }
        // A failed load publishes an empty history
        if (ResultUnwrapper.exceptionOf(result) == null) {
            // A successful result is expected to be the List returned by getAll.
            List list = (List) result;
            // LiveData.setValue must be called on the main thread, so this body is expected to run
            // there.
            askAiViewModel.historyLiveData.setValue(list);
        } else {
            askAiViewModel.historyLiveData.setValue(EmptyList.INSTANCE);
        }
        return Unit.INSTANCE;
    }
}
