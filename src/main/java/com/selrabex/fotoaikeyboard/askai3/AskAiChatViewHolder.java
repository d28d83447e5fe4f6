/*
 * Recycler view holder whose item view is the root of a bouncing-dots layout binding, kept in item
 * so the adapter can reach its views.
 */
package com.selrabex.fotoaikeyboard.askai3;

import androidx.recyclerview.widget.RecyclerView;

import com.selrabex.fotoaikeyboard.binding3.BouncingDotsLayoutBinding;

public final class AskAiChatViewHolder extends RecyclerView.ViewHolder {
    public final BouncingDotsLayoutBinding item;

    public AskAiChatViewHolder(BouncingDotsLayoutBinding bouncingDotsLayoutBinding) {
        super(bouncingDotsLayoutBinding.getRoot());
        this.item = bouncingDotsLayoutBinding;
    }
}
