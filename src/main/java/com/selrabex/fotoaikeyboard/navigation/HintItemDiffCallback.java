/*
 * A shared stateless callback used through ITEM_CALLBACK. Identity rests on titleRes alone. Two
 * rows with the same title but other changed fields are therefore treated as one row updated in
 * place, not as a removal plus an insertion.
 */
package com.selrabex.fotoaikeyboard.navigation;

import androidx.recyclerview.widget.DiffUtil;

import com.selrabex.fotoaikeyboard.drawer.HomeDrawerModel;

/**
 * Diffing of the home drawer's menu rows (HomeDrawerModel): a row is the same item when it has
 * the same title, and unchanged when every field is equal.
 */
public final class HintItemDiffCallback extends DiffUtil.ItemCallback<HomeDrawerModel> {
    public static final HintItemDiffCallback ITEM_CALLBACK = new HintItemDiffCallback();

    @Override
    public boolean areItemsTheSame(HomeDrawerModel oldItem, HomeDrawerModel newItem) {
        return oldItem.titleRes == newItem.titleRes;
    }

    @Override
    public boolean areContentsTheSame(HomeDrawerModel oldItem, HomeDrawerModel newItem) {
        return oldItem.equals(newItem);
    }
}
