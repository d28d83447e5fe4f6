/*
 * Publishes the current contents of FaceStickerDownloadService.downloadQueue to
 * RoomStickerViewModel.packLive. The body reads that static field and wraps any throwable as a
 * Result failure. Only on success does it cast the value to ArrayList and set it, so a failure
 * leaves packLive unchanged and reports nothing.
 */
package com.selrabex.fotoaikeyboard.facesticker4;

import com.example.presentation.aiStickers.services.FaceStickerDownloadService;
import kotlin.ResultKt;
import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;

import java.util.ArrayList;

public final class DownloadedStickersCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RoomStickerViewModel viewModel;

    public Object scope;
    public DownloadedStickersCoroutine(RoomStickerViewModel roomStickerViewModel, Continuation continuation) {
        super(2, continuation);
        viewModel = roomStickerViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        DownloadedStickersCoroutine downloadedStickersCoroutine = new DownloadedStickersCoroutine(this.viewModel, continuation);
        downloadedStickersCoroutine.scope = obj;
        return downloadedStickersCoroutine;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((DownloadedStickersCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        try {
            // The field is read once per run, so later changes to downloadQueue reach packLive
            // only if this coroutine is launched again. Observers receive the service's own list
            // object.
            obj = FaceStickerDownloadService.downloadQueue;
        } catch (Throwable th) {
            obj = ResultKt.createFailure(th);
        }
        if (!(obj instanceof Result.Failure)) {
            // A null queue passes the failure check and is published as null; setValue must run on
            // the main thread.
            this.viewModel.packLive.setValue((ArrayList) obj);
        }
        return Unit.INSTANCE;
    }
}
