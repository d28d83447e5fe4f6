/*
 * Holds a ThemeItemBinding row for HomeSectionAdapter whose MaterialCardView rootGroup is the item
 * view. The constructor makes the binding's primaryView, a RecyclerView, visible, so every holder
 * starts with its nested list shown before items are bound.
 */
package com.selrabex.fotoaikeyboard.home2;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.selrabex.fotoaikeyboard.binding.ThemeItemBinding;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.views.ViewUtils;

public final class RecyclerCardViewHolder extends RecyclerView.ViewHolder {
    public final HomeSectionAdapter adapter;
    public final ThemeItemBinding binding;

    public RecyclerCardViewHolder(HomeSectionAdapter homeSectionAdapter, ThemeItemBinding themeItemBinding) {
        super((MaterialCardView) themeItemBinding.rootGroup);
        this.adapter = homeSectionAdapter;
        this.binding = themeItemBinding;
        RecyclerView recyclerView = (RecyclerView) themeItemBinding.primaryView;
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        ViewUtils.showView(recyclerView);
    }
}
