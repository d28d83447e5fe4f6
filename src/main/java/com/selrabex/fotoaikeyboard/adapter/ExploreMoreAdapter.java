/*
 * Binds each cross-promotion banner into a StickerViewBinding row. The adapter-wide type, not the
 * view type, decides which holder class wraps the row. Binding toggles the image view and the
 * Lottie view inside the same row, so a recycled row can switch between the two. The click handler
 * is rebuilt on every bind.
 */
package com.selrabex.fotoaikeyboard.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.example.basemodule.firebase.rc_model.RcCrossPromotion;
import com.selrabex.fotoaikeyboard.adapter2.AvatarBannerClickHandler;
import com.selrabex.fotoaikeyboard.adapter2.AvatarBannerHolder;
import com.selrabex.fotoaikeyboard.adapter2.AvatarPagerHolder;
import com.selrabex.fotoaikeyboard.binding.StickerViewBinding;
import com.selrabex.fotoaikeyboard.extensions.ViewExtensions;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * The cross-promotion "explore more" banners. Type 0 is the avatar preview's horizontal strip
 * (each banner three quarters of the width), type 1 the explore screen's full list. A banner whose
 * preview is a ".json" file plays as a Lottie animation, any other preview shows as an image; a
 * tap hands the banner to onBannerClick.
 */
public final class ExploreMoreAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    public final int type;
    public final List<RcCrossPromotion.ItemAvatarBanner> items;
    /**
     * This field is not final, so its owner can swap the click callback after the adapter has been
     * built.
     */
    public Function1 onBannerClick;

    public ExploreMoreAdapter(Context context, int type, List<RcCrossPromotion.ItemAvatarBanner> items, Function1 onBannerClick) {
        this.context = context;
        this.type = type;
        this.items = items;
        this.onBannerClick = onBannerClick;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        StickerViewBinding binding = StickerViewBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
        // The viewType argument is ignored: type 0 gives AvatarPagerHolder, and any other value
        // gives AvatarBannerHolder.
        return type == 0 ? new AvatarPagerHolder(this, binding) : new AvatarBannerHolder(this, binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Every holder is assumed to be one of the two types created above; any other type fails
        // the cast.
        StickerViewBinding binding = holder instanceof AvatarPagerHolder
                ? ((AvatarPagerHolder) holder).binding : ((AvatarBannerHolder) holder).binding;
        RcCrossPromotion.ItemAvatarBanner banner = items.get(position);
        AppCompatImageView image = (AppCompatImageView) binding.primaryView;
        LottieAnimationView animation = (LottieAnimationView) binding.content;
        // The suffix test is case-sensitive: "a.json" plays as an animation, while "a.JSON" goes
        // to Glide as an image.
        if (banner.getPreview().endsWith(".json")) {
            ViewExtensions.gone(image);
            ViewExtensions.show(animation);
            // The preview URL is handed to Lottie to fetch before playAnimation starts it.
            animation.setAnimationFromUrl(banner.getPreview());
            animation.playAnimation();
        } else {
            ViewExtensions.gone(animation);
            ViewExtensions.show(image);
            // Passing the view to Glide.with ties the load to that view, and a new load on a
            // recycled view replaces the old one.
            Glide.with(image).load(banner.getPreview()).into(image);
        }
        // A fresh handler on every bind keeps a recycled row's tap pointing at the banner now
        // shown in it.
        ViewExtensions.setSafeClickListener(binding.getRoot(), new AvatarBannerClickHandler(this, banner));
    }

    @Override
    public int getItemCount() {
        // A null list shows as empty instead of throwing.
        return items == null ? 0 : items.size();
    }
}
