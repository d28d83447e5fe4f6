/*
 * Wraps a MultiLayoutBinding row for HomeSectionAdapter and puts it into list form at
 * construction: the extraView RecyclerView becomes visible and the headerView banner image is
 * hidden. Its setup is the same as BannerListViewHolder's, so the two differ only in type.
 */
package com.selrabex.fotoaikeyboard.home2;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.selrabex.fotoaikeyboard.binding.MultiLayoutBinding;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.views.ViewUtils;

public final class BannerRecyclerViewHolder extends RecyclerView.ViewHolder {
    public final HomeSectionAdapter adapter;
    public final MultiLayoutBinding binding;

    public BannerRecyclerViewHolder(HomeSectionAdapter homeSectionAdapter, MultiLayoutBinding multiLayoutBinding) {
        super(multiLayoutBinding.asConstraintLayout());
        this.adapter = homeSectionAdapter;
        this.binding = multiLayoutBinding;
        // The casts fix what the layout must supply: extraView has to be a RecyclerView and
        // headerView a ShapeableImageView, or holder creation fails with ClassCastException.
        RecyclerView recyclerView = (RecyclerView) multiLayoutBinding.extraView;
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        ViewUtils.showView(recyclerView);
        ShapeableImageView shapeableImageView = (ShapeableImageView) multiLayoutBinding.headerView;
        Intrinsics.checkNotNullParameter(shapeableImageView, "shapeImageBanner");
        ViewUtils.hideView(shapeableImageView);
    }
}
