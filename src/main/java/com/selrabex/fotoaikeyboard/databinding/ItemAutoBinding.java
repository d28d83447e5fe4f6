package com.selrabex.fotoaikeyboard.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.selrabex.fotoaikeyboard.viewbinding.ViewBinding;

/**
 * Views of one auto-response style row (item_auto), looked up by AutoResponseAdapter: the
 * preview image, the selection frame with its inner view, the premium badge and the download
 * progress card. kind is the layout kind the adapter passes (7 for item_auto).
 */
public final class ItemAutoBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ConstraintLayout container;
    public final ConstraintLayout constraintSelected;
    public final AppCompatImageView imPremium;
    public final AppCompatImageView imageItemDiy;
    public final CardView progressBar;
    public final View selectedView;
    public final int kind;

    public ItemAutoBinding(ConstraintLayout root, ConstraintLayout container, ConstraintLayout constraintSelected,
            AppCompatImageView imPremium, AppCompatImageView imageItemDiy, CardView progressBar, View selectedView,
            int kind) {
        this.root = root;
        this.container = container;
        this.constraintSelected = constraintSelected;
        this.imPremium = imPremium;
        this.imageItemDiy = imageItemDiy;
        this.progressBar = progressBar;
        this.selectedView = selectedView;
        this.kind = kind;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
