/*
 * Holds one animated row of the home item list, keeping its binding and the HomeItemAdapter that
 * created it.
 */
package com.selrabex.fotoaikeyboard.home2;

import androidx.recyclerview.widget.RecyclerView;

import com.selrabex.fotoaikeyboard.binding2.AnimatedItemBinding;

public final class ProductViewHolder extends RecyclerView.ViewHolder {

    public final AnimatedItemBinding item;
    public final HomeItemAdapter owner;

    public ProductViewHolder(HomeItemAdapter homeItemAdapter, AnimatedItemBinding animatedItemBinding) {
        // rootLayout is passed to the base class as this row's item view.
        super(animatedItemBinding.rootLayout);
        this.owner = homeItemAdapter;
        this.item = animatedItemBinding;
    }
}
