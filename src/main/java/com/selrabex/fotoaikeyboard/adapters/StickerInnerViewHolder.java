/*
 * Row holder for StickerDetailsAdapter that keeps the sticker binding and the adapter, so click
 * handlers built at bind time can reach the adapter's callbacks.
 */
package com.selrabex.fotoaikeyboard.adapters;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.selrabex.fotoaikeyboard.binding.StickerItemBinding;

public final class StickerInnerViewHolder extends RecyclerView.ViewHolder {
    public final StickerItemBinding binding;
    public final StickerDetailsAdapter adapter;

    public StickerInnerViewHolder(StickerDetailsAdapter adapter, StickerItemBinding stickerItemBinding) {
        super(placeholder(stickerItemBinding));

        this.adapter = adapter;
        this.binding = stickerItemBinding;
    }

    /**
     * Resolves the item view for the superclass constructor. Both switch branches cast the binding
     * root to ConstraintLayout, so the type value does not change the result, and a root that is
     * not a ConstraintLayout throws ClassCastException.
     */
    private static ConstraintLayout placeholder(StickerItemBinding binding){
        ConstraintLayout constraintLayout;
        int layoutType = binding.type;
        View rootView = binding.root;
        switch (layoutType) {
            case 0:
                constraintLayout = (ConstraintLayout) rootView;
                break;
            default:
                constraintLayout = (ConstraintLayout) rootView;
                break;
        }
        return constraintLayout;
    }
}
