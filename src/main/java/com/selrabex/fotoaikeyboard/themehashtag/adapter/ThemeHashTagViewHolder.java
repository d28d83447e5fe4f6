/*
 * Holder for one theme row. Its item view is the ThemeItemBinding seen as a ConstraintLayout, and
 * it keeps the ThemeListAdapter whose showTag, context and click callback drive binding.
 */
package com.selrabex.fotoaikeyboard.themehashtag.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.selrabex.fotoaikeyboard.binding.ThemeItemBinding;

public final class ThemeHashTagViewHolder extends RecyclerView.ViewHolder {
    public final ThemeListAdapter adapter;
    public final ThemeItemBinding binding;

    public ThemeHashTagViewHolder(ThemeListAdapter adapter, ThemeItemBinding themeItemBinding) {
        super(themeItemBinding.asConstraintLayout());
        this.adapter = adapter;
        this.binding = themeItemBinding;
    }
}
