/*
 * Both items are cast to the artmoji CategoryData, so a list holding any other type throws
 * ClassCastException. DiffUtil asks areContentsTheSame only for pairs that areItemsTheSame
 * matched. The single stateless INSTANCE serves every adapter.
 */
package com.selrabex.fotoaikeyboard.diff;

import androidx.recyclerview.widget.DiffUtil;

import com.selrabex.emoji.artemoji.ArtmojiResponse;

import java.util.Objects;

/** Diff rules of the artmoji category list: the same category when the ids match, unchanged when all fields are equal. */
public final class ArtDiffCallback extends DiffUtil.ItemCallback<Object> {
    public static final ArtDiffCallback INSTANCE = new ArtDiffCallback();

    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        // Objects.equals also matches two null ids.
        return Objects.equals(((ArtmojiResponse.ArtMainModel.CategoryData) oldItem).getId(), ((ArtmojiResponse.ArtMainModel.CategoryData) newItem).getId());
    }

    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        return oldItem.equals(newItem);
    }
}
