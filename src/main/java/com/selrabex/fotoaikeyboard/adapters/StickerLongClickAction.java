/*
 * Deferred action for a long press in the face-sticker list. When invoked, it clears the adapter's
 * isLoading flag and then passes the stored position and model to the adapter's onLongClick
 * callback. Position and model are fixed at construction, so the callback gets the values from
 * when the action was built, not the adapter's current state.
 */
package com.selrabex.fotoaikeyboard.adapters;

import com.example.presentation.aiStickers.models.FaceStickerDownloadedModel;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

/** Long press on a sticker of a face-sticker pack: hands the pack's position and model to the adapter's long-click callback (DeferredAction kind 0). */
public final class StickerLongClickAction implements Function0<Unit> {
    public final FaceStickerAdapter adapter;
    public final int position;
    public final FaceStickerDownloadedModel model;

    public StickerLongClickAction(FaceStickerAdapter adapter, int position, FaceStickerDownloadedModel model) {
        this.adapter = adapter;
        this.position = position;
        this.model = model;
    }

    @Override
    public Unit invoke() {
        FaceStickerAdapter owner = this.adapter;
        // The flag is cleared before the callback runs, so the callback sees the adapter
        // as not loading.
        owner.isLoading = false;
        // Boxed to Integer because onLongClick is a raw Function2 that takes objects; its return
        // value is dropped.
        Integer pos = position;
        Function2 onLongClickCallback = owner.onLongClick;
        onLongClickCallback.invoke(pos, model);
        return Unit.INSTANCE;
    }
}
