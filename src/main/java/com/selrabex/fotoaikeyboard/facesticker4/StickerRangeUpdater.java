/*
 * Writes list order back to the database for a run of indexes. For each index from startIndex to
 * endIndex inclusive, it stores that index as the position of the sticker found there, using the
 * DAO's updatePosition. The walk goes up when startIndex is not above endIndex and down otherwise,
 * so either order of bounds covers the same range. A null list makes the run do nothing.
 */
package com.selrabex.fotoaikeyboard.facesticker4;

import com.example.presentation.aiStickers.models.FaceStickerDownloadedModel;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;

import java.util.List;

public final class StickerRangeUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RoomStickerViewModel viewModel;
    public final List stickerList;
    public final int startIndex;
    public final int endIndex;


    public StickerRangeUpdater(List list, int i, int i2, RoomStickerViewModel roomStickerViewModel, Continuation continuation) {
        super(2, continuation);
        this.stickerList = list;
        this.startIndex = i;
        this.endIndex = i2;
        this.viewModel = roomStickerViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The scope is not kept, because the body uses only the captured list, bounds and view
        // model.
        return new StickerRangeUpdater(this.stickerList, this.startIndex, this.endIndex, this.viewModel, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((StickerRangeUpdater) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        List list = this.stickerList;
        if (list != null) {
            int i = this.startIndex;
            int i2 = this.endIndex;
            // Example: start 2 and end 4 visits 2, 3, 4; start 4 and end 1 visits 4, 3, 2, 1;
            // equal bounds visit the single index once, because the loop breaks right after
            // handling i == i2.
            if (i <= i2) {
                while (true) {
                    FaceStickerDownloadedModel faceStickerDownloadedModel = (FaceStickerDownloadedModel) list.get(i);
                    // Null entries are skipped and get no update, but their index still counts
                    // toward the positions of the others.
                    if (faceStickerDownloadedModel != null) {
                        int stickerId = faceStickerDownloadedModel.getStickerId();
                        RoomStickerViewModel roomStickerViewModel = this.viewModel;
                        // Each write runs on its own with no transaction around the loop. An index
                        // outside the list makes list.get throw out of invokeSuspend, which leaves
                        // the earlier writes in place.
                        roomStickerViewModel.roomSingleton.getNotificationDao().updatePosition(stickerId, i);
                    }
                    if (i == i2) {
                        break;
                    }
                    i++;
                }
            } else {
                while (true) {
                    FaceStickerDownloadedModel faceStickerDownloadedModel2 = (FaceStickerDownloadedModel) list.get(i);
                    if (faceStickerDownloadedModel2 != null) {
                        int stickerId2 = faceStickerDownloadedModel2.getStickerId();
                        RoomStickerViewModel roomStickerViewModel2 = this.viewModel;
                        roomStickerViewModel2.roomSingleton.getNotificationDao().updatePosition(stickerId2, i);
                    }
                    if (i == i2) {
                        break;
                    }
                    i--;
                }
            }
        }
        return Unit.INSTANCE;
    }
}
