/*
 * Row holder for a sticker section. It uses the binding's root view as the item view and prepares
 * the nested RecyclerView once in the constructor through ViewUtils.
 */
package com.selrabex.fotoaikeyboard.home2;

import androidx.recyclerview.widget.RecyclerView;

import com.selrabex.fotoaikeyboard.binding.StickerSectionBinding;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.views.ViewUtils;

public final class SectionViewHolder2 extends RecyclerView.ViewHolder {
    public final HomeSectionAdapter parentAdapter;
    public final StickerSectionBinding binding;

    public SectionViewHolder2(HomeSectionAdapter homeSectionAdapter, StickerSectionBinding sectionBinding) {
        super(sectionBinding.asView());
        this.parentAdapter = homeSectionAdapter;
        this.binding = sectionBinding;
        // The binding's recyclerView must really be a RecyclerView or this cast throws, and a null
        // view fails the following check.
        RecyclerView recyclerView = (RecyclerView) sectionBinding.recyclerView;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "recyclerView");
        ViewUtils.setupRecyclerView(recyclerView);
    }
}
