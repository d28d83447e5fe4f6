/*
 * Forwards the captured sticker model to the adapter's onStickerTap callback. The callback is read
 * when the task runs, so a callback replaced later still takes effect for tasks created earlier.
 */
package com.selrabex.fotoaikeyboard.callbacks3;

import com.example.presentation.aiStickers.models.FaceStickerDownloadedModel;
import com.selrabex.fotoaikeyboard.adapters.FaceStickerAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/** Hands a tapped face sticker to its adapter's tap callback (ActionTask kind 15). */
public final class FaceStickerTapTask implements Function0<Unit> {
    public final FaceStickerAdapter adapter;
    public final FaceStickerDownloadedModel model;

    public FaceStickerTapTask(FaceStickerAdapter adapter, FaceStickerDownloadedModel model) {
        this.adapter = adapter;
        this.model = model;
    }

    @Override
    public Unit invoke() {
        // checkNotNull throws before the tap callback runs, so onStickerTap never receives a null
        // model.
        Function1 function1 = adapter.onStickerTap;
        Intrinsics.checkNotNull(model);
        // The callback's return value is discarded, and the task always returns Unit.
        function1.invoke(model);
        return Unit.INSTANCE;
    }
}
