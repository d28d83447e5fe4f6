package com.selrabex.fotoaikeyboard.gifpicker.holder;

import androidx.recyclerview.widget.RecyclerView;

import com.selrabex.fotoaikeyboard.binding.MultiLayoutBinding;

/**
 * Keeps the owning page adapter and the binding; the root view is binding.asConstraintLayout().
 */
public final class GifPageViewHolder extends RecyclerView.ViewHolder {
    public final GifPageAdapter owner;
    public final MultiLayoutBinding binding;

    public GifPageViewHolder(GifPageAdapter gifPageAdapter, MultiLayoutBinding multiLayoutBinding) {
        super(multiLayoutBinding.asConstraintLayout());
        this.owner = gifPageAdapter;
        this.binding = multiLayoutBinding;
    }
}
