/*
 * Row holder for HomeItemAdapter that keeps the owning adapter and the row's AnimatedItemBinding,
 * so binding code can reach both from the holder.
 */
package com.selrabex.fotoaikeyboard.holder;

import androidx.recyclerview.widget.RecyclerView;

import com.selrabex.fotoaikeyboard.binding2.AnimatedItemBinding;
import com.selrabex.fotoaikeyboard.home2.HomeItemAdapter;

public final class PlanItemViewHolder extends RecyclerView.ViewHolder {
    public final HomeItemAdapter host;
    public final AnimatedItemBinding item;

    public PlanItemViewHolder(HomeItemAdapter animatedItemAdapter, AnimatedItemBinding animatedItemBinding) {
        // The binding's rootLayout becomes this holder's itemView.
        super(animatedItemBinding.rootLayout);
        this.host = animatedItemAdapter;
        this.item = animatedItemBinding;
    }
}
