/*
 * Shared through ITEM_CALLBACK. Identity and content use the same equals, so a hint row whose
 * fields change is never updated in place: DiffUtil sees it removed and a new row inserted.
 */
package com.selrabex.fotoaikeyboard.navigation;

import androidx.recyclerview.widget.DiffUtil;

/**
 * Diffing of the "how to use" hint rows of the drawer adapter: rows are compared by equality.
 */
public final class MenuItemDiffCallback extends DiffUtil.ItemCallback<Object> {
    public static final MenuItemDiffCallback ITEM_CALLBACK = new MenuItemDiffCallback();

    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        return oldItem.equals(newItem);
    }

    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        return oldItem.equals(newItem);
    }
}
