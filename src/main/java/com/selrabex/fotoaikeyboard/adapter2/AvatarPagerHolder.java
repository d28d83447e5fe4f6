/*
 * Row holder for ExploreMoreAdapter whose StickerViewBinding root becomes the itemView and is
 * resized at construction.
 */
package com.selrabex.fotoaikeyboard.adapter2;

import com.selrabex.fotoaikeyboard.adapter.ExploreMoreAdapter;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.selrabex.fotoaikeyboard.binding.StickerViewBinding;
import com.selrabex.fotoaikeyboard.builders2.ColorUtil;

public final class AvatarPagerHolder extends RecyclerView.ViewHolder {

    public final ExploreMoreAdapter owner;
    public final StickerViewBinding binding;


    public AvatarPagerHolder(ExploreMoreAdapter adapter, StickerViewBinding binding) {

        super(binding.asConstraintLayout());

        this.owner = adapter;
        this.binding = binding;
        // The root's layout params are edited and set back so the new width takes effect; the
        // width comes from ColorUtil.getScreenWidthPart with the owner's context and 0.75f.
        ViewGroup.LayoutParams params = binding.asConstraintLayout().getLayoutParams();
        params.width = ColorUtil.getScreenWidthPart(owner.context, 0.75f);
        binding.asConstraintLayout().setLayoutParams(params);
    }
}
