/*
 * Holds one shared DiffUtil.ItemCallback for emoji style rows in a class that cannot be
 * instantiated. Both methods cast their arguments, so the list must hold only
 * EmojiStyleResponse.Data, and any other type throws ClassCastException.
 */
package com.selrabex.fotoaikeyboard.navigation;

import androidx.recyclerview.widget.DiffUtil;

import com.example.basemodule.di.apiModels.EmojiStyleResponse;

import java.util.Objects;

/** List settings of the emoji style screen: its diff rules (same style by id, unchanged when all fields are equal). */
public final class AdapterConfig {
    public static final DiffUtil.ItemCallback<Object> DIFF_CALLBACK = new DiffUtil.ItemCallback<Object>() {
        @Override
        public boolean areItemsTheSame(Object oldItem, Object newItem) {
            // Objects.equals compares the ids, so two rows that both have a null id count as the
            // same item.
            return Objects.equals(((EmojiStyleResponse.Data) oldItem).getId(), ((EmojiStyleResponse.Data) newItem).getId());
        }

        @Override
        public boolean areContentsTheSame(Object oldItem, Object newItem) {
            return oldItem.equals(newItem);
        }
    };

    private AdapterConfig() {
    }
}
