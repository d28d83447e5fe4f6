/*
 * Holds one category page's inflated binding and the outer adapter that created it;
 * onBindViewHolder reads that adapter for context, saved arts and callbacks.
 */
package com.selrabex.fotoaikeyboard.ui2;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import com.selrabex.fotoaikeyboard.binding3.ArtPagerBinding;

public final class ArtCategoryViewHolder extends ViewHolder {
  public final ArtCategoryAdapter adapter;
  public final ArtPagerBinding binding;

  public ArtCategoryViewHolder(ArtCategoryAdapter adapter, ArtPagerBinding artPagerBinding) {
    super(artPagerBinding.root);
    this.adapter = adapter;
    this.binding = artPagerBinding;
  }
}
