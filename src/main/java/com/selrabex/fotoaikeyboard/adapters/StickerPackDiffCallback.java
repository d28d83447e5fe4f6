/*
 * Lets DiffUtil match sticker pack entries by id and compare their contents with equals, through
 * one shared instance.
 */
package com.selrabex.fotoaikeyboard.adapters;

import com.example.basemodule.di.apiModels.AIStickerPackResponse;
import kotlin.jvm.internal.Intrinsics;
import androidx.recyclerview.widget.DiffUtil;

public final class StickerPackDiffCallback extends DiffUtil.ItemCallback {
    public static final StickerPackDiffCallback INSTANCE = new StickerPackDiffCallback();

    @Override
    public final boolean areContentsTheSame(Object obj, Object obj2) {
        return Intrinsics.areEqual((AIStickerPackResponse.Data) obj, (AIStickerPackResponse.Data) obj2);
    }

    @Override
    public final boolean areItemsTheSame(Object obj, Object obj2) {
        // A null id on the first item never matches, so such entries always count as different
        // items.
        String id = ((AIStickerPackResponse.Data) obj).getId();
        return id != null && id.equals(((AIStickerPackResponse.Data) obj2).getId());
    }
}
