/*
 * Holds one row of the home item list, keeping its Lottie-item binding and the HomeItemAdapter
 * that created it.
 */
package com.selrabex.fotoaikeyboard.home2;

import androidx.recyclerview.widget.RecyclerView;

import com.selrabex.fotoaikeyboard.binding3.LottieItemBinding;

public final class GroupViewHolder extends RecyclerView.ViewHolder {

    public final HomeItemAdapter owner;
    public final LottieItemBinding item;

    public GroupViewHolder(HomeItemAdapter homeItemAdapter, LottieItemBinding lottieItemBinding) {
        // rootLayout is the view that RecyclerView recycles for this row.
        super(lottieItemBinding.rootLayout);
        this.owner = homeItemAdapter;
        this.item = lottieItemBinding;
    }
}
