/*
 * Holds one home section row whose layout has a header image and a nested RecyclerView. The
 * constructor prepares both views once, when the holder is created, so later binding code only has
 * to fill them with data.
 */
package com.selrabex.fotoaikeyboard.home2;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.selrabex.fotoaikeyboard.binding.MultiLayoutBinding;
import com.selrabex.fotoaikeyboard.util.ViewUtils;
import kotlin.jvm.internal.Intrinsics;

public final class BannerViewHolder2 extends RecyclerView.ViewHolder {

    public final MultiLayoutBinding section;
    public final HomeSectionAdapter owner;

    public BannerViewHolder2(HomeSectionAdapter adapter, MultiLayoutBinding multiLayoutBinding) {
        super(multiLayoutBinding.asConstraintLayout());
        this.owner = adapter;
        this.section = multiLayoutBinding;

        // extraView must be a RecyclerView; the not-null check throws, naming recyclerView, before
        // setup runs on a missing view.
        RecyclerView rvBanner = (RecyclerView) multiLayoutBinding.extraView;
        Intrinsics.checkNotNullExpressionValue(rvBanner, "recyclerView");
        ViewUtils.setupRecyclerView(rvBanner);

        // headerView must be a ShapeableImageView and is checked the same way before its shape is
        // applied.
        ShapeableImageView shapeImageBanner = (ShapeableImageView) multiLayoutBinding.headerView;
        Intrinsics.checkNotNullExpressionValue(shapeImageBanner, "shapeImageBanner");
        ViewUtils.applyShape(shapeImageBanner);
    }
}
