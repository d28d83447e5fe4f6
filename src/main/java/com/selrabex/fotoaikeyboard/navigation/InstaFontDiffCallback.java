/*
 * A shared stateless callback reached through instance. Both methods cast to ItemInstaFont, so the
 * list may hold only that type. Ids from get_id go through Objects.equals, so null ids on both
 * sides count as a match.
 */
package com.selrabex.fotoaikeyboard.navigation;

import androidx.recyclerview.widget.DiffUtil;

import com.example.basemodule.room.db_entities.ItemInstaFont;

import java.util.Objects;

/**
 * Diff rules of the insta font list: the same font when the ids match, unchanged when all fields
 * are equal.
 */
public final class InstaFontDiffCallback extends DiffUtil.ItemCallback<Object> {
    public static final InstaFontDiffCallback instance = new InstaFontDiffCallback();

    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        return Objects.equals(((ItemInstaFont) oldItem).get_id(), ((ItemInstaFont) newItem).get_id());
    }

    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        return oldItem.equals(newItem);
    }
}
