package com.selrabex.fotoaikeyboard.holder;

import androidx.recyclerview.widget.RecyclerView;

import com.selrabex.fotoaikeyboard.binding2.AnimatedItemBinding;

/**
 * Row holder for AnimatedItemAdapter. The binding's root layout becomes the item view.
 */
public final class PlanItemViewHolder extends RecyclerView.ViewHolder {
    public final AnimatedItemAdapter host;
    public final AnimatedItemBinding item;

    public PlanItemViewHolder(AnimatedItemAdapter animatedItemAdapter, AnimatedItemBinding animatedItemBinding) {
        super(animatedItemBinding.rootLayout);
        // Keeps the owning adapter so binding code can reach its data.
        this.host = animatedItemAdapter;
        this.item = animatedItemBinding;
    }
}
