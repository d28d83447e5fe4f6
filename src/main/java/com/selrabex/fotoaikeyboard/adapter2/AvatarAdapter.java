/*
 * Shows a scrolling list that mixes avatar packs with position banners, each drawn as one rounded
 * image. getItemViewType maps each item to one of two integer view types read from resources.
 * onCreateViewHolder inflates the matching layout and wraps its image in a ShapeableItemBinding,
 * held by an AvatarPackViewHolder or an AvatarBannerViewHolder. onBindViewHolder loads the item's
 * picture, attaches a ClickCallback and starts an entry animation. The only mutable state is
 * lastPosition, which every bind reads and then overwrites, so the animation chosen depends on the
 * order in which rows are bound.
 */
package com.selrabex.fotoaikeyboard.adapter2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.example.basemodule.di.apiModels.AiAvatarCategoryResponse;
import com.example.basemodule.di.apiModels.AvatarPackResponse;
import com.foto.ai.keyboard.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.selrabex.fotoaikeyboard.aiavatar.AiAvatarClickHandler;
import com.selrabex.fotoaikeyboard.binding.ShapeableItemBinding;
import com.selrabex.fotoaikeyboard.data.ClickCallback;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.misc.ImageLoadUtils;
import com.selrabex.fotoaikeyboard.tree.viewutil;
import com.selrabex.fotoaikeyboard.appupdate.ViewUtils;

import java.util.List;

public final class AvatarAdapter extends RecyclerView.Adapter {

    public final Context context;
    public final List items;
    public final Function1 onItemClick;
    /**
     * Position of the most recently bound row; starting at -1 makes the first bind, at position 0
     * or above, count as moving forward.
     */
    public int lastPosition;

    public AvatarAdapter(Context context, List items, AiAvatarClickHandler onItemClick) {
        this.context = context;
        this.items = items;
        this.onItemClick = onItemClick;
        this.lastPosition = -1;
    }

    @Override
    public final int getItemCount() {
        // A null list is treated as empty, so no rows are created or bound.
        return this.items != null ? this.items.size() : 0;
    }

    @Override
    public final int getItemViewType(int position) {
        List itemList = this.items;
        if (itemList != null) {
            // Only PositionBanner items get the banner type; every other item, including a null
            // entry, falls through to the avatar type. Both values are resource integers, and they
            // must differ for onCreateViewHolder to tell the two apart.
            if (itemList.get(position) instanceof AiAvatarCategoryResponse.PositionBanner) {

                Context bannerContext = this.context;
                int bannerType = R.integer.const_type_ai_avatar_banner;
                return bannerContext.getResources().getInteger(bannerType);
            }
        }

        Context avatarContext = this.context;
        int avatarType = R.integer.const_type_ai_avatar;
        return avatarContext.getResources().getInteger(avatarType);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        List itemList = this.items;
        Object item;
        if (itemList != null) {
            item = itemList.get(position);
        } else {
            item = null;
        }

        // A null item skips all binding, the click and the animation, leaving the holder's view
        // unchanged.
        if (item != null) {
            // Holder and item types are checked together, so a pack item in a banner holder, or
            // the reverse, loads no image but still gets the click and the animation below.
            if (holder instanceof AvatarPackViewHolder && item instanceof AvatarPackResponse.AvatarPack) {
                ShapeableImageView image = ((AvatarPackViewHolder) holder).binding.image;
                String thumbnail = ((AvatarPackResponse.AvatarPack) item).getThumbnail();
                // A missing thumbnail skips the load entirely, so the placeholder is not applied
                // either.
                if (thumbnail != null) {
                    ImageLoadUtils.loadImageWithPlaceholder(image, thumbnail, R.drawable.ic_placeholder_3_4);
                }
            } else if (holder instanceof AvatarBannerViewHolder && item instanceof AiAvatarCategoryResponse.PositionBanner) {
                ShapeableImageView image = ((AvatarBannerViewHolder) holder).binding.image;
                String storeBannerPreview = ((AiAvatarCategoryResponse.PositionBanner) item).getStoreBannerPreview();
                if (storeBannerPreview != null) {
                    ImageLoadUtils.loadImageWithPlaceholder(image, storeBannerPreview, R.drawable.ic_place_holder);
                }
            }

            ViewUtils.setOnClick(holder.itemView, new ClickCallback(10, this, item));
            // zoom in only items that come after the last bound one
            View itemView = holder.itemView;
            Intrinsics.checkNotNullExpressionValue(itemView, "itemView");


            int animationId;
            // For example, binding rows 0, 1 and 2 while scrolling down plays anim_zoom_in_avatar
            // each time; scrolling back so that row 1 binds after row 5 picks
            // anim_zoom_in_avatar_null instead.
            if (position > this.lastPosition) {
                animationId = R.anim.anim_zoom_in_avatar;
            } else {
                animationId = R.anim.anim_zoom_in_avatar_null;
            }

            Animation animation = AnimationUtils.loadAnimation(this.context, animationId);
            Intrinsics.checkNotNullExpressionValue(animation, "loadAnimation(...)");
            itemView.startAnimation(animation);
            // Stored after the animation starts, so the next bind compares against this row
            // whichever way the list moved.
            this.lastPosition = position;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        Context context = this.context;
        // avatar pack item
        if (viewType == context.getResources().getInteger(R.integer.const_type_ai_avatar)) {
            View inflatedView = LayoutInflater.from(context).inflate(R.layout.item_avatar_pack, parent, false);
            int previewId = R.id.pack_preview;
            ShapeableImageView imageView = (ShapeableImageView) viewutil.findChildViewById(previewId, inflatedView);
            // Both branches look up R.id.pack_preview; if the inflated layout lacks it, creation
            // fails with a NullPointerException naming that resource.
            if (imageView == null) {
                String resourceName = inflatedView.getResources().getResourceName(previewId);
                String errorMessage = "Missing required view with ID: " + resourceName;
                throw new NullPointerException(errorMessage);
            }

            ConstraintLayout layout = (ConstraintLayout) inflatedView;
            ShapeableItemBinding binding = new ShapeableItemBinding(layout, imageView, 2);
            return new AvatarPackViewHolder(binding);

        } else {
            View inflatedView = LayoutInflater.from(context).inflate(R.layout.item_avatar_banner, parent, false);
            int previewId = R.id.pack_preview;
            ShapeableImageView imageView = (ShapeableImageView) viewutil.findChildViewById(previewId, inflatedView);
            if (imageView == null) {
                String resourceName = inflatedView.getResources().getResourceName(previewId);
                String errorMessage = "Missing required view with ID: " + resourceName;
                throw new NullPointerException(errorMessage);
            }

            ConstraintLayout layout = (ConstraintLayout) inflatedView;
            ShapeableItemBinding binding = new ShapeableItemBinding(layout, imageView, 0);
            return new AvatarBannerViewHolder(binding);
        }
    }
}
