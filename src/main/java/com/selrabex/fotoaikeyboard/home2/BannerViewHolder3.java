/*
 * Row holder for a banner section that wires up its views once, when it is created. The
 * constructor takes the binding's root constraint layout as the item view. It treats extraView as
 * a RecyclerView and headerView as a ShapeableImageView, and passes each to a ViewUtils setup
 * helper. Rebinding later with new data does not repeat this setup.
 */
package com.selrabex.fotoaikeyboard.home2;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.selrabex.fotoaikeyboard.binding.MultiLayoutBinding;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.views.ViewUtils;

public final class BannerViewHolder3 extends RecyclerView.ViewHolder {
    public final HomeSectionAdapter parentAdapter;
    public final MultiLayoutBinding binding;

    public BannerViewHolder3(HomeSectionAdapter homeSectionAdapter, MultiLayoutBinding multiLayoutBinding) {
        super(multiLayoutBinding.asConstraintLayout());
        this.parentAdapter = homeSectionAdapter;
        this.binding = multiLayoutBinding;
        // The binding's extraView must be a RecyclerView or this cast throws, and a null view
        // fails the check that follows.
        RecyclerView recyclerView = (RecyclerView) multiLayoutBinding.extraView;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "recyclerView");
        ViewUtils.setupRecyclerView(recyclerView);
        // The same rule holds for headerView, which must be a ShapeableImageView.
        ShapeableImageView shapeableImageView = (ShapeableImageView) multiLayoutBinding.headerView;
        Intrinsics.checkNotNullExpressionValue(shapeableImageView, "shapeImageBanner");
        ViewUtils.setupShapeImage(shapeableImageView);
    }
}
