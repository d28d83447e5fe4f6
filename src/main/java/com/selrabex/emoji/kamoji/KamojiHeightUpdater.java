/*
 * Resizes a kaomoji cell once its text view reports that it has drawn. The height is the line
 * count times the adapter's lineHeight; it is stored on the data and applied to the cell's
 * container. KamojiItemAdapter registers one of these on every bind, replacing the estimate it set
 * before layout.
 */
package com.selrabex.emoji.kamoji;

import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.selrabex.emoji.utils.helpers.CustomImageView;
import com.selrabex.fotoaikeyboard.binding.StickerViewBinding;
import com.selrabex.fotoaikeyboard.listeners.ItemDrawListener;

public final class KamojiHeightUpdater implements ItemDrawListener {
    public final KamojiResponse.KamojiModel.CategoryData data;
    public final StickerViewBinding binding;
    public final KamojiItemAdapter adapter;

    public KamojiHeightUpdater(KamojiResponse.KamojiModel.CategoryData categoryData, StickerViewBinding stickerViewBinding, KamojiItemAdapter kamojiItemAdapter) {
        this.data = categoryData;
        this.binding = stickerViewBinding;
        this.adapter = kamojiItemAdapter;
    }

    // Resizes the item to the real line count once the text has been drawn
    @Override // com.selrabex.fotoaikeyboard.listeners.ItemDrawListener
    public final void onItemDrawn() {
        // The height is cached on the model because the adapter only estimates again when
        // viewHeight is 0 or less. Example: 3 lines at a lineHeight of 40 gives 120.
        this.data.setViewHeight(((CustomImageView) this.binding.content).getTotalLineNumber() * this.adapter.lineHeight);
        ViewGroup.LayoutParams layoutParams = ((ConstraintLayout) this.binding.primaryView).getLayoutParams();
        layoutParams.height = this.data.getViewHeight();
        ((ConstraintLayout) this.binding.primaryView).setLayoutParams(layoutParams);
    }
}
