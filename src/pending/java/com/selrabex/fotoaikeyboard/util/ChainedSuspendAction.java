package com.selrabex.fotoaikeyboard.util;

import com.selrabex.fotoaikeyboard.base.Unit;
import com.selrabex.fotoaikeyboard.builders.CoroutineLauncher;
import com.selrabex.fotoaikeyboard.continuation.Continuation;
import com.selrabex.fotoaikeyboard.coroutines.SuspendLambda;
import com.selrabex.fotoaikeyboard.dispatch.MainDispatcher;
import com.selrabex.fotoaikeyboard.functions.Function0;
import com.selrabex.fotoaikeyboard.functions.Function2;
import com.selrabex.fotoaikeyboard.intrinsics.CoroutineSingletons;
import com.selrabex.fotoaikeyboard.result.ResultKt;
import com.selrabex.fotoaikeyboard.scope.CoroutineScope;
import com.selrabex.fotoaikeyboard.scopefactory.ViewUtils;

/**
 * Coroutine body that runs the first action, then schedules the second on the main dispatcher.
 */
public final class ChainedSuspendAction extends SuspendLambda implements Function2 {
    public final Function0 first;
    public final Function0 second;

    public ChainedSuspendAction(Function0 function0, Function0 function02, Continuation continuation) {
        super(2, continuation);
        this.first = function0;
        this.second = function02;
    }

    public final Continuation create(Object obj, Continuation continuation) {
        return new ChainedSuspendAction(this.first, this.second, continuation);
    }

    public final Object invoke(Object obj, Object obj2) {
        ChainedSuspendAction chainedSuspendAction = (ChainedSuspendAction) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        chainedSuspendAction.invokeSuspend(unit);
        return unit;
    }

    /**
     * The first action runs on the caller's dispatcher; the second is queued after it returns and
     * is not awaited.
     */
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        this.first.invoke();
        // The second action runs afterwards on the main dispatcher.
        CoroutineLauncher.launch(ViewUtils.createScope(MainDispatcher.dispatcher), null, null, new InvokeOnceSuspend(this.second, null), 3);
        return Unit.INSTANCE;
    }
}
