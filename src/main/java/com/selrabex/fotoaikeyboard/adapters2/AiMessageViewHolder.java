/*
 * Holds one inflated AI chat row plus the MessageAdapter that made it, so binding can read the
 * adapter's current list to check the previous message's sender.
 */
package com.selrabex.fotoaikeyboard.adapters2;

import androidx.recyclerview.widget.RecyclerView;

import com.selrabex.fotoaikeyboard.binding.ThemeItemBinding;

public final class AiMessageViewHolder extends RecyclerView.ViewHolder {
    public final MessageAdapter adapter;
    public final ThemeItemBinding binding;

    public AiMessageViewHolder(MessageAdapter messageAdapter, ThemeItemBinding themeItemBinding) {
        super(themeItemBinding.asConstraintLayout());
        this.adapter = messageAdapter;
        this.binding = themeItemBinding;
    }
}
