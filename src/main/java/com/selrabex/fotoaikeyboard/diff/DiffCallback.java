/*
 * Both items are cast to the kaomoji CategoryData, so any other item type throws
 * ClassCastException. The stateless INSTANCE is shared by every adapter.
 */
package com.selrabex.fotoaikeyboard.diff;

import androidx.recyclerview.widget.DiffUtil;

import com.selrabex.emoji.kamoji.KamojiResponse;

import java.util.Objects;

/** Diff rules of the kaomoji category list: the same category when the titles match, unchanged when all fields are equal. */
public final class DiffCallback extends DiffUtil.ItemCallback<Object> {
    public static final DiffCallback INSTANCE = new DiffCallback();

    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        // Two categories with equal titles, or two null titles, count as one item. If their fields
        // differ, DiffUtil reports a change instead of a removal and an insertion.
        return Objects.equals(((KamojiResponse.KamojiModel.CategoryData) oldItem).getTitle(), ((KamojiResponse.KamojiModel.CategoryData) newItem).getTitle());
    }

    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        return oldItem.equals(newItem);
    }
}
