/*
 * Wraps an AnimatedItemBinding for HomeItemAdapter, with rootLayout as the item view; it only
 * stores adapter and binding and leaves all view setup to binding code.
 */
package com.selrabex.fotoaikeyboard.home2;

import androidx.recyclerview.widget.RecyclerView;

import com.selrabex.fotoaikeyboard.binding2.AnimatedItemBinding;

public final class PlainViewHolder extends RecyclerView.ViewHolder {
    public final HomeItemAdapter adapter;
    public final AnimatedItemBinding binding;

    public PlainViewHolder(HomeItemAdapter homeItemAdapter, AnimatedItemBinding animatedItemBinding) {
        super(animatedItemBinding.rootLayout);
        this.adapter = homeItemAdapter;
        this.binding = animatedItemBinding;
    }
}
