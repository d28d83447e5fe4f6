/*
 * Coroutine body for AvatarCategoryViewModel that reads the categories holder and hands a non-null
 * value back to the holder's setValue. invoke builds a fresh copy through create, bound to the
 * given scope, and runs its body once. The body has no suspension points, so it finishes inside
 * that call.
 */
package com.selrabex.fotoaikeyboard.avatar2;

import com.example.basemodule.di.apiModels.AiAvatarCategoryResponse;
import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

public final class AvatarCategoryLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set by create to the scope the copy runs in; invokeSuspend casts it back to CoroutineScope.
     */
    public Object scope2;
    public final AvatarCategoryViewModel viewModel;

    public AvatarCategoryLoader(AvatarCategoryViewModel viewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        AvatarCategoryLoader loader = new AvatarCategoryLoader(viewModel, completion);
        loader.scope2 = value;
        return loader;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        AvatarCategoryLoader loader = (AvatarCategoryLoader) create((CoroutineScope) value, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        loader.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        AvatarCategoryViewModel viewModel = this.viewModel;
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failed Result, so the body runs only on a
        // normal start.
        ResultKt.throwOnFailure(result);
        CoroutineScope scope = (CoroutineScope) this.scope2;
        Object value;
        // An exception from getValue becomes a Result failure instead of escaping the coroutine.
        try {
            value = (AiAvatarCategoryResponse) viewModel.categories.getValue();
        } catch (Throwable th) {
            value = ResultKt.createFailure(th);
        }
        if (!(value instanceof Result.Failure)) {
            AiAvatarCategoryResponse response = (AiAvatarCategoryResponse) value;
            // Null, which is the holder's starting value, skips the write, as does a failed read.
            if (response != null) {
                viewModel.categories.setValue(response);
            }
        }
        return Unit.INSTANCE;
    }
}
