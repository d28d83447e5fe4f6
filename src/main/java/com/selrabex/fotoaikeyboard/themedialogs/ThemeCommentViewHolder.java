/*
 * Holder for one row built on a TabItemBinding, whose layout becomes the item view; it keeps the
 * binding and the OffensiveReasonsAdapter it was given.
 */
package com.selrabex.fotoaikeyboard.themedialogs;

import androidx.recyclerview.widget.RecyclerView;

import com.selrabex.fotoaikeyboard.binding.TabItemBinding;

public final class ThemeCommentViewHolder extends RecyclerView.ViewHolder {
    public final OffensiveReasonsAdapter adapter;
    public final TabItemBinding binding;

    public ThemeCommentViewHolder(OffensiveReasonsAdapter adapter, TabItemBinding tabItemBinding) {
        super(tabItemBinding.layout);
        this.adapter = adapter;
        this.binding = tabItemBinding;
    }
}
