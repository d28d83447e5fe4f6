package com.selrabex.fotoaikeyboard.home2;

import androidx.recyclerview.widget.RecyclerView;

import com.selrabex.fotoaikeyboard.binding.SectionBinding;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.views.ViewUtils;

/**
 * Sets up the inner list once at creation so rebinding reuses its configuration.
 */
public final class SectionViewHolder2 extends RecyclerView.ViewHolder {
    public final HomeSectionAdapter parentAdapter;
    public final SectionBinding binding;

    public SectionViewHolder2(HomeSectionAdapter homeSectionAdapter, SectionBinding sectionBinding) {
        super(sectionBinding.asView());
        this.parentAdapter = homeSectionAdapter;
        this.binding = sectionBinding;
        // recyclerView must really be a RecyclerView or construction throws ClassCastException.
        RecyclerView recyclerView = (RecyclerView) sectionBinding.recyclerView;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "recyclerView");
        ViewUtils.setupRecyclerView(recyclerView);
    }
}
