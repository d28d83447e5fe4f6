/*
 * Row holder that keeps a ThemeItemBinding and the HomeItemAdapter that created it. Its item view
 * is the binding's constraint layout root.
 */
package com.selrabex.fotoaikeyboard.backgroundlist;

import androidx.recyclerview.widget.RecyclerView;

import com.selrabex.fotoaikeyboard.adapters.HomeItemAdapter;
import com.selrabex.fotoaikeyboard.binding.ThemeItemBinding;

public final class BgListViewHolder extends RecyclerView.ViewHolder {
   public final HomeItemAdapter adapter;
   public final ThemeItemBinding binding;


   public BgListViewHolder(HomeItemAdapter adapter, ThemeItemBinding binding) {
      super(binding.asConstraintLayout());
      this.adapter = adapter;
      this.binding = binding;
   }
}
