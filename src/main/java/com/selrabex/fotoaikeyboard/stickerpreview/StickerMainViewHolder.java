/*
 * Holder for one sticker row in SimpleStickerHolder; the binding's rootView is the item view, and
 * the bind step writes the image, name and add label into its views and uses adapter for the
 * activity and the click listener.
 */
package com.selrabex.fotoaikeyboard.stickerpreview;

import androidx.recyclerview.widget.RecyclerView;

import com.selrabex.fotoaikeyboard.binding3.EmojiStyleItemBinding;

public final class StickerMainViewHolder extends RecyclerView.ViewHolder {

    public final SimpleStickerHolder adapter;

    public final EmojiStyleItemBinding binding;

    public StickerMainViewHolder(SimpleStickerHolder simpleStickerHolder, EmojiStyleItemBinding emojiStyleItemBinding) {
        super(emojiStyleItemBinding.rootView);
        this.adapter = simpleStickerHolder;
        this.binding = emojiStyleItemBinding;
    }
}
