/*
 * Holds one home-section row whose body is a nested list, using the MultiLayoutBinding's
 * ConstraintLayout as the item view. It keeps the owning HomeSectionAdapter and the binding as
 * public fields for bind code to use. The constructor shows the extraView RecyclerView and hides
 * the headerView banner image, so the row is in list mode before any item is bound.
 */
package com.selrabex.fotoaikeyboard.home2;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.selrabex.fotoaikeyboard.binding.MultiLayoutBinding;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.views.ViewUtils;

public final class BannerListViewHolder extends RecyclerView.ViewHolder {
    public final HomeSectionAdapter adapter;
    public final MultiLayoutBinding binding;

    public BannerListViewHolder(HomeSectionAdapter homeSectionAdapter, MultiLayoutBinding multiLayoutBinding) {
        super(multiLayoutBinding.asConstraintLayout());
        this.adapter = homeSectionAdapter;
        this.binding = multiLayoutBinding;
        RecyclerView recyclerView = (RecyclerView) multiLayoutBinding.extraView;
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        ViewUtils.showView(recyclerView);
        ShapeableImageView shapeableImageView = (ShapeableImageView) multiLayoutBinding.headerView;
        Intrinsics.checkNotNullParameter(shapeableImageView, "shapeImageBanner");
        ViewUtils.hideView(shapeableImageView);
    }
}
