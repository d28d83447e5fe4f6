/*
 * Holder for a CategoryListAdapter row. Its item view is the binding's rootView, and it keeps the
 * binding and the owning adapter for the bind step.
 */
package com.selrabex.emoji.advancedkamoji;

import androidx.recyclerview.widget.RecyclerView;

import com.selrabex.fotoaikeyboard.binding3.ArtPagerBinding;

public final class KamojiItemViewHolder extends RecyclerView.ViewHolder {
   public final CategoryListAdapter adapter;
   public final ArtPagerBinding binding;

   public KamojiItemViewHolder(CategoryListAdapter adapter, ArtPagerBinding binding) {
      super(binding.rootView);
      this.adapter = adapter;
      this.binding = binding;
   }
}
