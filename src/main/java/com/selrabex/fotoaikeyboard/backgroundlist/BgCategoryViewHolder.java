/*
 * Holds one category row's title and photo grid views and the CategoryAdapter that created it.
 * photoAdapter stays null until CategoryAdapter.onBindViewHolder assigns it, and selectItem checks
 * that null.
 */
package com.selrabex.fotoaikeyboard.backgroundlist;

import androidx.recyclerview.widget.RecyclerView;

import com.selrabex.fotoaikeyboard.binding3.ArtPagerBinding;

public final class BgCategoryViewHolder extends RecyclerView.ViewHolder {
   public final ArtPagerBinding binding;
   public BgPhotoAdapter photoAdapter;
   public final CategoryAdapter categoryAdapter;

   public BgCategoryViewHolder(CategoryAdapter categoryAdapter, ArtPagerBinding binding) {
      super(binding.root);
      this.categoryAdapter = categoryAdapter;
      this.binding = binding;
   }
}
