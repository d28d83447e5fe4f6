/*
 * Row holder for a sticker-list item whose root view is an AppCompatTextView. It keeps the item
 * binding and the owning StickerListAdapter, which it stores twice: as host and as adapter.
 */
package com.selrabex.fotoaikeyboard.themedialogs;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.selrabex.fotoaikeyboard.binding.StickerItemBinding;
import com.selrabex.fotoaikeyboard.home2.StickerListAdapter;

public final class TextViewHolder extends RecyclerView.ViewHolder {
    public final StickerItemBinding binding;
    /**
     * Same instance as adapter below.
     */
    public final StickerListAdapter host;
    /** host under the name the tag adapter reads. */
    public final StickerListAdapter adapter;

    public TextViewHolder(StickerListAdapter stickerListAdapter, StickerItemBinding binding) {
        // The binding's root must be an AppCompatTextView, or this cast fails when the holder is
        // created.
        super((AppCompatTextView) binding.root);
        this.host = stickerListAdapter;
        this.adapter = stickerListAdapter;
        this.binding = binding;
    }
}
