/*
 * Click handler for a sticker preview cell that forwards the pack's preview string and the holder
 * to StickerDetailsAdapter.onItemClick.
 */
package com.selrabex.fotoaikeyboard.adapters;

import android.view.View;

import com.example.basemodule.di.apiModels.AiStickerSubPackResponse;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class StickerPreviewClick extends Lambda implements Function1 {
    public final StickerDetailsAdapter handler;
    public final StickerInnerViewHolder viewHolder;
    public final AiStickerSubPackResponse.AiStickerPack.AiStickerPackList pack;

    public StickerPreviewClick(AiStickerSubPackResponse.AiStickerPack.AiStickerPackList pack, StickerDetailsAdapter handler, StickerInnerViewHolder viewHolder) {
        super(1);
        this.pack = pack;
        this.handler = handler;
        this.viewHolder = viewHolder;
    }

    @Override
    public final Object invoke(Object click) {
        // The clicked view must be non-null, though it is otherwise unused.
        Intrinsics.checkNotNullParameter((View) click, "it");
        AiStickerSubPackResponse.AiStickerPack.AiStickerPackList item = this.pack;
        // A null pack or a null preview ends the click without any callback, so cells with no
        // preview ignore taps; every path returns Unit.
        if (item == null) return Unit.INSTANCE;
        String path = item.getPreview();
        if (path == null) return Unit.INSTANCE;

        handler.onItemClick.invoke(path, viewHolder);
        return Unit.INSTANCE;
    }
}
