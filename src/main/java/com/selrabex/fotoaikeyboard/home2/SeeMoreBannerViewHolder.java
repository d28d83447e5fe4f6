/*
 * Holds a home-section row shown as a single banner. It uses the same MultiLayoutBinding layout as
 * the list holders but with the opposite visibility: the seeMoreView card and the extraView
 * RecyclerView are hidden and the headerView image is shown. As a result, only the banner picture
 * is visible when the row first appears.
 */
package com.selrabex.fotoaikeyboard.home2;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.selrabex.fotoaikeyboard.binding.MultiLayoutBinding;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.views.ViewUtils;

public final class SeeMoreBannerViewHolder extends RecyclerView.ViewHolder {
    public final HomeSectionAdapter adapter;
    public final MultiLayoutBinding binding;

    public SeeMoreBannerViewHolder(HomeSectionAdapter homeSectionAdapter, MultiLayoutBinding multiLayoutBinding) {
        super(multiLayoutBinding.asConstraintLayout());
        this.adapter = homeSectionAdapter;
        this.binding = multiLayoutBinding;
        // Each cast fixes the view type the layout must supply; a mismatch throws
        // ClassCastException when the holder is created.
        MaterialCardView materialCardView = (MaterialCardView) multiLayoutBinding.seeMoreView;
        Intrinsics.checkNotNullParameter(materialCardView, "textSeeMoreBottom");
        ViewUtils.hideView(materialCardView);
        RecyclerView recyclerView = (RecyclerView) multiLayoutBinding.extraView;
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        ViewUtils.hideView(recyclerView);
        ShapeableImageView shapeableImageView = (ShapeableImageView) multiLayoutBinding.headerView;
        Intrinsics.checkNotNullParameter(shapeableImageView, "shapeImageBanner");
        ViewUtils.showView(shapeableImageView);
    }
}
