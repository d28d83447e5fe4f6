/*
 * Row holder for AvatarShareAdapter that keeps the sticker binding and the owning adapter, so code
 * working with a holder can reach both.
 */
package com.selrabex.fotoaikeyboard.adapters;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.selrabex.fotoaikeyboard.binding.StickerItemBinding;
import com.selrabex.fotoaikeyboard.adapter2.AvatarShareAdapter;

public final class StickerItemViewHolder extends RecyclerView.ViewHolder {
    public final StickerItemBinding binding;
    public final AvatarShareAdapter adapter;

    public StickerItemViewHolder(AvatarShareAdapter adapter, StickerItemBinding binding) {
        super(placeholder(binding));

        this.adapter = adapter;
        this.binding = binding;
    }

    /**
     * Resolves the item view before the superclass constructor runs. Every switch branch casts the
     * binding root to ConstraintLayout, so the type value does not alter the result, and a root
     * that is not a ConstraintLayout throws ClassCastException.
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
