/*
 * Reads every recent-sticker row and publishes the rows on the view model's recentStickers
 * LiveData, substituting an empty list when the read throws. It is launched after a sticker is
 * added and after sticker packs load, so observers of recentStickers see the refreshed rows.
 */
package com.selrabex.fotoaikeyboard.sticker;

import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import com.selrabex.fotoaikeyboard.core.ResultUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.util.List;

public final class LoadStickerPacksCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final StickerViewModel viewModel;

    public LoadStickerPacksCoroutine(StickerViewModel stickerViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = stickerViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadStickerPacksCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadStickerPacksCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object result;
        List list;
        StickerViewModel stickerViewModel = this.viewModel;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Any Throwable from getAll is wrapped as a Result failure rather than escaping the
        // coroutine.
        try {
            result = stickerViewModel.appDatabase.getDownloadDao().getAll();
        } catch (Throwable th) {
            result = ResultKt.createFailure(th);
        }
        Throwable error = ResultUtils.exceptionOrNull(result);
        if (error == null) {
            list = (List) result;
        } else {
            // If getAll throws, observers receive an empty list instead of keeping the previous
            // value.
            list = EmptyList.INSTANCE;
        }
        // LiveData.setValue must run on the main thread, so this body depends on being dispatched
        // there.
        stickerViewModel.recentStickers.setValue(list);
        return Unit.INSTANCE;
    }
}
