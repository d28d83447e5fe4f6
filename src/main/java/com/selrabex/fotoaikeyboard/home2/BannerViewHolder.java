/*
 * Holds one banner row: the inflated ShapeableCardBinding, whose root layout becomes the item
 * view, and the owning BannerAdapter, through which a click reaches the adapter's listener.
 */
package com.selrabex.fotoaikeyboard.home2;

import androidx.recyclerview.widget.RecyclerView;

import com.selrabex.fotoaikeyboard.binding3.ShapeableCardBinding;

public final class BannerViewHolder extends RecyclerView.ViewHolder {
    public final BannerAdapter adapter;
    public final ShapeableCardBinding binding;

    public BannerViewHolder(BannerAdapter bannerAdapter, ShapeableCardBinding shapeableCardBinding) {
        super(shapeableCardBinding.rootLayout);
        this.adapter = bannerAdapter;
        this.binding = shapeableCardBinding;
    }
}
