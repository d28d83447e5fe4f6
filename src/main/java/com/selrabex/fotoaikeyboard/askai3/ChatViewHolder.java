package com.selrabex.fotoaikeyboard.askai3;

import androidx.recyclerview.widget.RecyclerView;

import com.selrabex.fotoaikeyboard.binding.TextItemBinding;

/**
 * Holder for a TextItemBinding. The binding's layout becomes the item view.
 */
public final class ChatViewHolder extends RecyclerView.ViewHolder {
    public final TextItemBinding adapter;

    public ChatViewHolder(TextItemBinding textItemBinding) {
        super(textItemBinding.layout);
        this.adapter = textItemBinding;
    }
}
