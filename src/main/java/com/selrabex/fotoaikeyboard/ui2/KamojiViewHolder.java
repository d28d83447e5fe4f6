/*
 * Holds one kaomoji page's inflated binding and the adapter that created it, which
 * onBindViewHolder uses for context and the click handler.
 */
package com.selrabex.fotoaikeyboard.ui2;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import com.selrabex.fotoaikeyboard.binding3.ArtPagerBinding;

public final class KamojiViewHolder extends ViewHolder {
  public final KamojiAdapter adapter;
  public final ArtPagerBinding binding;

  public KamojiViewHolder(KamojiAdapter kamojiAdapter, ArtPagerBinding artPagerBinding) {
    super(artPagerBinding.root);
    this.adapter = kamojiAdapter;
    this.binding = artPagerBinding;
  }
}
