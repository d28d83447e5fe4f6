/*
 * Coroutine body that marks which stickers in a fetched list are already stored locally, then
 * publishes the list to StickerListViewModel.stickers. Each element's downloaded flag is set from
 * a DAO lookup by its id. The list's own objects are changed in place, so the published value is
 * the same list that was passed in.
 */
package com.selrabex.fotoaikeyboard.sticker2;

import com.example.basemodule.di.apiModels.ItemStickerResponse;
import com.selrabex.fotoaikeyboard.storage.DownloadedStickerDao;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;

import java.util.Iterator;
import java.util.List;

public final class MarkDownloadedStickersJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final StickerListViewModel viewModel;

    public final List stickers;

    public MarkDownloadedStickersJob(StickerListViewModel stickerListViewModel, List list, Continuation continuation) {
        super(2, continuation);
        this.viewModel = stickerListViewModel;
        this.stickers = list;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each start of the coroutine gets a fresh instance that shares the same view model and
        // list.
        return new MarkDownloadedStickersJob(this.viewModel, this.stickers, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The first argument must be a CoroutineScope, or the cast throws.
        return ((MarkDownloadedStickersJob)create((CoroutineScope)p1, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
    }

    // Flags every sticker already stored in the database as downloaded, then publishes the list.
    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure.
        ResultKt.throwOnFailure(result);
        StickerListViewModel viewModel = this.viewModel;
        DownloadedStickerDao dao = viewModel.database.getNotificationDao();
        Iterable stickerList = (Iterable)this.stickers;
        Object updatedStickers;
        if (stickerList != null) {
            Iterable iterable = stickerList;
            Iterator iterator = iterable.iterator();

            while(iterator.hasNext()) {
                Object element = (Object)iterator.next();
                ItemStickerResponse.Data sticker = (ItemStickerResponse.Data)element;
                // Null elements are skipped and keep their place in the list.
                if (sticker != null) {
                    String id = sticker.getId();
                    // A null id is looked up as the text "null".
                    sticker.setDownloaded(dao.hasStickersInPack(String.valueOf(id)));
                }
            }

            updatedStickers = (Object)stickerList;
        } else {
            // A null list publishes null, not an empty list.
            updatedStickers = null;
        }

        viewModel.stickers.setValue(updatedStickers);
        return Unit.INSTANCE;
    }
}
