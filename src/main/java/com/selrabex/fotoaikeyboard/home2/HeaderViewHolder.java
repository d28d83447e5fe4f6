/*
 * Holds one header row of the home item list, keeping its shapeable-card binding and the
 * HomeItemAdapter that created it.
 */
package com.selrabex.fotoaikeyboard.home2;

import androidx.recyclerview.widget.RecyclerView;

import com.selrabex.fotoaikeyboard.binding3.ShapeableCardBinding;

public final class HeaderViewHolder extends RecyclerView.ViewHolder {

    public final HomeItemAdapter owner;
    public final ShapeableCardBinding item;

    public HeaderViewHolder(HomeItemAdapter homeItemAdapter, ShapeableCardBinding shapeableCardBinding) {
        // rootLayout becomes the item view for this row.
        super(shapeableCardBinding.rootLayout);
        this.owner = homeItemAdapter;
        this.item = shapeableCardBinding;
    }
}
