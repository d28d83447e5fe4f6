/*
 * Holds one inflated user chat row; the binding's root layout becomes the item view, and the
 * binding gives onBindViewHolder access to the message text view.
 */
package com.selrabex.fotoaikeyboard.adapters2;

import androidx.recyclerview.widget.RecyclerView;

import com.selrabex.fotoaikeyboard.binding.StickerViewBinding;

public final class UserMessageViewHolder extends RecyclerView.ViewHolder {
    public final StickerViewBinding binding;

    public UserMessageViewHolder(StickerViewBinding stickerViewBinding) {
        super(stickerViewBinding.asConstraintLayout());
        this.binding = stickerViewBinding;
    }
}
