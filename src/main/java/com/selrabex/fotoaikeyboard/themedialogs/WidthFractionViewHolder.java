/*
 * Row holder that keeps the item binding and the owning AvatarShareAdapter, and fixes the row
 * width once, at construction. It sets the width from ColorUtil.getScreenWidthPart, using the
 * adapter's context and the fraction 0.55f.
 */
package com.selrabex.fotoaikeyboard.themedialogs;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.selrabex.fotoaikeyboard.adapter2.AvatarShareAdapter;
import com.selrabex.fotoaikeyboard.binding.ThemeItemBinding;
import com.selrabex.fotoaikeyboard.builders2.ColorUtil;

public final class WidthFractionViewHolder extends RecyclerView.ViewHolder {
    public final ThemeItemBinding binding;
    public final AvatarShareAdapter host;

    public WidthFractionViewHolder(AvatarShareAdapter avatarShareAdapter, ThemeItemBinding binding) {
        super(binding.getRoot());
        this.host = avatarShareAdapter;
        this.binding = binding;
        View asConstraintLayout = binding.getRoot();
        // With no root or no layout params, the width is left as the layout defines it.
        if (asConstraintLayout != null) {
            ViewGroup.LayoutParams layoutParams = asConstraintLayout.getLayoutParams();
            if (layoutParams != null) {
                layoutParams.width = ColorUtil.getScreenWidthPart((Context) avatarShareAdapter.context, 0.55f);
                // The params are assigned back so the new width applies at the next layout pass.
                asConstraintLayout.setLayoutParams(layoutParams);
            }
        }
    }
}
