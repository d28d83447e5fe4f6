/*
 * RecyclerView holder for one sub-kamoji row. It keeps the binding, whose root serves as the item
 * view, and the adapter that binding code reads colors and callbacks from.
 */
package com.selrabex.emoji.advancedkamoji;

import androidx.recyclerview.widget.RecyclerView;

import com.selrabex.fotoaikeyboard.binding.SubAdvanceKamojiBinding;

public final class CategoryViewHolder extends RecyclerView.ViewHolder {
   public final SubAdvanceKamojiAdapter adapter;
   public final SubAdvanceKamojiBinding binding;

   public CategoryViewHolder(SubAdvanceKamojiAdapter adapter, SubAdvanceKamojiBinding binding) {
      super(binding.getRoot());
      this.adapter = adapter;
      this.binding = binding;
   }
}
