/*
 * Row holder for the emoji style list. It keeps the row's view binding, whose root becomes the
 * item view, and the adapter that created it, which the bind code reads its state from.
 */
package com.selrabex.fotoaikeyboard.emojistyle.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.selrabex.fotoaikeyboard.binding3.EmojiStyleItemBinding;

public final class EmojiStyleViewHolder extends RecyclerView.ViewHolder {
    public final EmojiStyleAdapter adapter;
    public final EmojiStyleItemBinding binding;

    public EmojiStyleViewHolder(EmojiStyleAdapter adapter, EmojiStyleItemBinding emojiStyleItemBinding) {
        super(emojiStyleItemBinding.getRoot());
        this.adapter = adapter;
        this.binding = emojiStyleItemBinding;
    }
}
