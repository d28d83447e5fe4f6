/*
 * Holds a mode-1 row of StickerListAdapter built on a ThemeItemBinding with a ConstraintLayout
 * root. When showFreeTag is false, the constructor narrows the row by setting its width to
 * ColorUtil.widthFraction with fraction 0.55; when it is true, the inflated width is kept. The
 * choice is made once, at holder creation, so later changes to showFreeTag do not resize existing
 * rows.
 */
package com.selrabex.fotoaikeyboard.home2;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.selrabex.fotoaikeyboard.binding.ThemeItemBinding;
import com.selrabex.fotoaikeyboard.util.ColorUtil;

public final class TagViewHolder extends RecyclerView.ViewHolder {
    public final StickerListAdapter adapter;
    public final ThemeItemBinding binding;

    public TagViewHolder(StickerListAdapter stickerListAdapter, ThemeItemBinding themeItemBinding) {
        super(themeItemBinding.asConstraintLayout());
        this.adapter = stickerListAdapter;
        this.binding = themeItemBinding;
        if (stickerListAdapter.showFreeTag) {
            return;
        }
        View asConstraintLayout = themeItemBinding.asConstraintLayout();
        if (asConstraintLayout != null) {
            ViewGroup.LayoutParams layoutParams = asConstraintLayout.getLayoutParams();
            // The width is changed only when the root already has layout params; otherwise the row
            // is left as inflated.
            if (layoutParams != null) {
                layoutParams.width = ColorUtil.widthFraction(stickerListAdapter.context, 0.55f);
                asConstraintLayout.setLayoutParams(layoutParams);
            }
        }
    }
}
