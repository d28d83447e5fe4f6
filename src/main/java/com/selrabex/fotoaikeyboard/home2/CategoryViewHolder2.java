/*
 * Wraps a ShapeableCardBinding for HomeItemAdapter, using its rootLayout as the item view and
 * keeping the adapter and binding as public fields for bind code; construction changes no
 * visibility or size.
 */
package com.selrabex.fotoaikeyboard.home2;

import androidx.recyclerview.widget.RecyclerView;

import com.selrabex.fotoaikeyboard.binding3.ShapeableCardBinding;

public final class CategoryViewHolder2 extends RecyclerView.ViewHolder {
    public final HomeItemAdapter adapter;
    public final ShapeableCardBinding binding;

    public CategoryViewHolder2(HomeItemAdapter homeItemAdapter, ShapeableCardBinding shapeableCardBinding) {
        super(shapeableCardBinding.rootLayout);
        this.adapter = homeItemAdapter;
        this.binding = shapeableCardBinding;
    }
}
