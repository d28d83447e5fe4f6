/*
 * Row holder for a row with its own inner RecyclerView, keeping the owning HomeItemAdapter and the
 * ArtPagerBinding. The constructor gives the inner list a vertical LinearLayoutManager, so it can
 * lay out items once it has an adapter. DispatchFunction2 reads this holder's adapter position
 * when forwarding clicks.
 */
package com.selrabex.fotoaikeyboard.askai3;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selrabex.fotoaikeyboard.adapters.HomeItemAdapter;
import com.selrabex.fotoaikeyboard.binding3.ArtPagerBinding;

public final class NestedListViewHolder extends RecyclerView.ViewHolder {
    public final HomeItemAdapter host;
    public final ArtPagerBinding binding;

    public NestedListViewHolder(HomeItemAdapter host, ArtPagerBinding binding) {
        super(binding.getRoot());
        this.host = host;
        this.binding = binding;
        this.itemView.getContext();
        // Without a layout manager the inner RecyclerView would not lay out any children.
        this.binding.recyclerView.setLayoutManager(
                new LinearLayoutManager(this.itemView.getContext()));
    }
}
