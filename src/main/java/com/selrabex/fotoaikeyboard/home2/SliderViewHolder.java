/*
 * Holds one slider section row of HomeSectionAdapter: the MultiLayoutBinding whose
 * constraint-layout root becomes the item view, and the owning adapter. The constructor prepares
 * the binding's nested RecyclerView and its header banner image through ViewUtils. That setup
 * therefore runs once per holder, not again each time a recycled row is rebound.
 */
package com.selrabex.fotoaikeyboard.home2;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.selrabex.fotoaikeyboard.binding.MultiLayoutBinding;
import com.selrabex.fotoaikeyboard.ui.ViewUtils;
import kotlin.jvm.internal.Intrinsics;

public final class SliderViewHolder extends RecyclerView.ViewHolder {
    public final MultiLayoutBinding binding;
    public final HomeSectionAdapter owner;

    public SliderViewHolder(HomeSectionAdapter homeSectionAdapter, MultiLayoutBinding multiLayoutBinding) {
        super(multiLayoutBinding.asConstraintLayout());
        this.owner = homeSectionAdapter;
        this.binding = multiLayoutBinding;
        RecyclerView recyclerView = (RecyclerView) multiLayoutBinding.extraView;
        // Throws if the binding has no recycler view, before any ViewUtils setup runs.
        Intrinsics.checkNotNullExpressionValue(recyclerView, "recyclerView");
        ViewUtils.setupRecyclerView(recyclerView);
        ShapeableImageView shapeableImageView = (ShapeableImageView) multiLayoutBinding.headerView;
        Intrinsics.checkNotNullExpressionValue(shapeableImageView, "shapeImageBanner");
        ViewUtils.setupBannerImage(shapeableImageView);
    }
}
