/*
 * Re-emits the pack response already held in StickerPackViewModel.packLive2 by setting the same
 * value again, which makes LiveData deliver it to active observers once more. Nothing is fetched.
 * A null value, or a throwable while reading, leaves the LiveData untouched.
 */
package com.selrabex.fotoaikeyboard.facesticker4;

import com.example.basemodule.di.apiModels.AIStickerPackResponse;
import kotlin.ResultKt;
import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;

public final class StickerPackCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final StickerPackViewModel viewModel;
    public Object scope;

    public StickerPackCoroutine(StickerPackViewModel stickerPackViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = stickerPackViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        StickerPackCoroutine stickerPackCoroutine = new StickerPackCoroutine(this.viewModel, continuation);
        stickerPackCoroutine.scope = obj;
        return stickerPackCoroutine;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((StickerPackCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        StickerPackViewModel stickerPackViewModel = this.viewModel;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        try {
            // The cast runs inside the try, so a value of another type becomes a Result failure
            // instead of escaping invokeSuspend.
            obj = (AIStickerPackResponse) stickerPackViewModel.packLive2.getValue();
        } catch (Throwable th) {
            obj = ResultKt.createFailure(th);
        }
        if (!(obj instanceof Result.Failure) && obj != null) {
            // packLive, packLive2 and stickerPackLiveData are one object, so observers of any of
            // them are notified; setValue must be called on the main thread.
            stickerPackViewModel.packLive2.setValue(obj);
        }
        return Unit.INSTANCE;
    }
}
