/*
 * Row holder for ExploreMoreAdapter that uses the StickerViewBinding's ConstraintLayout root as
 * its itemView and keeps both the owning adapter and the binding for later bind code.
 */
package com.selrabex.fotoaikeyboard.adapter2;

import com.selrabex.fotoaikeyboard.adapter.ExploreMoreAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.selrabex.fotoaikeyboard.binding.StickerViewBinding;

public final class AvatarBannerHolder extends RecyclerView.ViewHolder {

    public final ExploreMoreAdapter owner;
    public final StickerViewBinding binding;

    public AvatarBannerHolder(ExploreMoreAdapter adapter, StickerViewBinding binding) {

        super(binding.asConstraintLayout());


        this.owner = adapter;
        this.binding = binding;
    }
}
