/*
 * Singleton DiffUtil callback for the sticker store adapter. Both checks cast to
 * ItemStickerResponse.Data, so only non-null sticker rows may reach them.
 */
package com.selrabex.fotoaikeyboard.stickerpreview;

import androidx.recyclerview.widget.DiffUtil;

import com.example.basemodule.di.apiModels.ItemStickerResponse;

import java.util.Objects;

/**
 * Diff rules of the sticker store list: rows are the same pack when their ids match, and
 * unchanged when all their fields, the downloaded flag included, are equal. A row holding the
 * very same object counts as changed, since MarkDownloadedStickersJob sets the downloaded flags
 * on the shown items in place. The differ itself pairs the null ad slots.
 */
public final class StickerDiffCallback extends DiffUtil.ItemCallback<Object> {
    public static final StickerDiffCallback INSTANCE = new StickerDiffCallback();

    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        // Objects.equals treats two null ids as the same pack.
        return Objects.equals(((ItemStickerResponse.Data) oldItem).getId(), ((ItemStickerResponse.Data) newItem).getId());
    }

    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        // Returning false for the very same object makes DiffUtil rebind that row, so a flag
        // changed in place still reaches the view.
        return oldItem != newItem && oldItem.equals(newItem);
    }
}
