/*
 * Provides one stateless ItemCallback for theme rows, shared through INSTANCE. Both methods cast
 * to ThemeResponse.Data, so a different type in the list throws ClassCastException. Ids go through
 * Objects.equals, so two null ids count as the same theme.
 */
package com.selrabex.fotoaikeyboard.navigation;

import androidx.recyclerview.widget.DiffUtil;

import com.example.basemodule.di.apiModels.ThemeResponse;

import java.util.Objects;

/**
 * Diff rules of theme lists (ThemeResponse.Data rows): the same theme when the ids match,
 * unchanged when all fields are equal.
 */
public final class DiffCallback extends DiffUtil.ItemCallback<Object> {
    public static final DiffCallback INSTANCE = new DiffCallback();

    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        return Objects.equals(((ThemeResponse.Data) oldItem).getId(), ((ThemeResponse.Data) newItem).getId());
    }

    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        return oldItem.equals(newItem);
    }
}
