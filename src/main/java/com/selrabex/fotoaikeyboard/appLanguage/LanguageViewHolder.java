/*
 * Recycler view holder that keeps a row binding and uses its root layout as the item view.
 */
package com.selrabex.fotoaikeyboard.appLanguage;

import androidx.recyclerview.widget.RecyclerView;

import com.selrabex.fotoaikeyboard.binding3.StickerStripBinding;

public final class LanguageViewHolder extends RecyclerView.ViewHolder {
    public final StickerStripBinding item;

    public LanguageViewHolder(StickerStripBinding stickerStripBinding) {
        super(stickerStripBinding.rootLayout);
        this.item = stickerStripBinding;
    }
}
