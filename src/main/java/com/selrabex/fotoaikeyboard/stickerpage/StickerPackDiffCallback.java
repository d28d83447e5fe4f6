/*
 * Tells DiffUtil how two snapshots of a sticker pack list differ. Two rows are the same item when
 * their pack ids are equal, and they have the same contents when the packs themselves are equal. A
 * null list counts as empty. DiffUtil reads both sizes first, then calls the two comparisons only
 * with positions inside those sizes.
 */
package com.selrabex.fotoaikeyboard.stickerpage;

import com.selrabex.emoji.sticker.model.StickerPack;
import androidx.recyclerview.widget.DiffUtil;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class StickerPackDiffCallback extends DiffUtil.Callback {
    public final List<StickerPack> oldList;
    public final List<StickerPack> newList;

    public StickerPackDiffCallback(List<StickerPack> oldList, List<StickerPack> newList) {
        this.oldList = oldList;
        this.newList = newList;
    }

    @Override
    public final boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        List<StickerPack> list = this.oldList;
        StickerPack oldPack = null;
        // A null list or a null pack gives a null id, and Intrinsics.areEqual treats two nulls as
        // equal, so two missing packs count as the same item.
        String oldId = (list == null || (oldPack = list.get(oldItemPosition)) == null) ? null : oldPack.getPackId();

        String newId = null;
        List<StickerPack> newList = this.newList;
        if (newList != null) {
            StickerPack newPack = newList.get(newItemPosition);
            newId = (newPack != null) ? newPack.getPackId() : null;
        }
        return Intrinsics.areEqual(oldId, newId);
    }

    @Override
    public final boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        StickerPack oldItem = null;
        List<StickerPack> list = this.oldList;
        if (list != null) {
            oldItem = list.get(oldItemPosition);
        }

        StickerPack newItem = null;
        List<StickerPack> newList = this.newList;
        if (newList != null) {
            newItem = newList.get(newItemPosition);
        }

        // Equality comes from StickerPack.equals on the old item; two nulls count as equal and a
        // single null does not.
        return Intrinsics.areEqual(oldItem, newItem);
    }

    @Override
    public final int getNewListSize() {
        List<StickerPack> newList = this.newList;
        // A null list reports size 0, so DiffUtil never asks for a position in it.
        return newList != null ? newList.size() : 0;
    }

    @Override
    public final int getOldListSize() {
        List<StickerPack> list = this.oldList;
        return list != null ? list.size() : 0;
    }
}
