/*
 * RecyclerView holder for one item of SuggestionAdapter. It keeps the adapter and the item's
 * StickerViewBinding, and hands the binding's root to RecyclerView as the item view.
 */
package com.selrabex.fotoaikeyboard.keyboardtasks;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.selrabex.fotoaikeyboard.binding.StickerViewBinding;

public final class SuggestionViewHolder extends RecyclerView.ViewHolder {
    public final SuggestionAdapter adapter;
    public final StickerViewBinding item;

    public SuggestionViewHolder(SuggestionAdapter adapter, StickerViewBinding binding) {
        super(layoutOf(binding));
        this.adapter = adapter;
        this.item = binding;
    }

    // Every binding variant has a LinearLayout as its root
    private static LinearLayout layoutOf(StickerViewBinding binding) {
        // Both branches cast the same root, so viewType does not change the result. A root of
        // another type throws ClassCastException in the constructor.
        switch (binding.viewType) {
            case 2:
                return (LinearLayout) binding.root;
            default:
                return (LinearLayout) binding.root;
        }
    }
}
