/*
 * A RecyclerView adapter that shows sticker pack previews from a differ-backed list, with
 * StickerPackDiffCallback passed to BaseAdapter. onCreateViewHolder inflates item_sticker_pack and
 * wraps its free-tag and preview image views in an ImagePairBinding. onBindViewHolder loads the
 * preview and shows the free tag for non-subscribers. It also attaches an ItemClickAction with id
 * 0, which sends the clicked pack's data to listener, and starts an entry animation.
 * lastAnimatedPosition is kept across binds so the next bind can tell whether the list is moving
 * forward.
 */
package com.selrabex.fotoaikeyboard.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.example.basemodule.di.apiModels.AIStickerPackResponse;
import com.foto.ai.keyboard.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.selrabex.fotoaikeyboard.misc.AppUtilsKt;
import com.selrabex.fotoaikeyboard.misc.ImageLoadUtils;
import com.selrabex.fotoaikeyboard.binding.ImagePairBinding;
import com.selrabex.fotoaikeyboard.base.BaseAdapter;
import com.selrabex.fotoaikeyboard.facesticker2.StickerPackClickAction;
import com.selrabex.fotoaikeyboard.extensions.ViewUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import com.selrabex.fotoaikeyboard.viewutil.ViewFinder;

import unnamed.ViewInflater;

public final class StickerPackAdapter extends BaseAdapter {
    public final Context context;
    public int lastAnimatedPosition;
    public final Function1 listener;
    public final boolean showFreeTag;

    public StickerPackAdapter(Context context, boolean z, StickerPackClickAction stickerPackClickAction) {
        super(StickerPackDiffCallback.INSTANCE);
        this.context = context;
        this.showFreeTag = z;
        this.listener = stickerPackClickAction;
        // Starting at -1 means the first row bound, position 0, gets the forward animation.
        this.lastAnimatedPosition = -1;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        StickerThumbViewHolder holder = (StickerThumbViewHolder) viewHolder;
        Intrinsics.checkParameterIsNotNull(holder, "holder");
        Object item = differ.getCurrentList().get(i);
        Intrinsics.checkNotNullParameter(item, "get(...)");
        AIStickerPackResponse.Data data = (AIStickerPackResponse.Data) item;
        // Subscription status and showFreeTag are read through the holder's owner, not directly
        // from this adapter's fields.
        StickerPackAdapter owner = holder.owner;
        boolean subscribed = AppUtilsKt.isSubscribed(owner.context);
        ImagePairBinding binding = holder.binding;
        // Visibility is only changed when both conditions hold; otherwise the tag keeps whatever
        // state the reused view already had. It is shown only when isPremium is exactly FALSE, so
        // a null isPremium hides it.
        if (!subscribed && owner.showFreeTag) {
            ShapeableImageView freeTag = binding.firstImage;
            Intrinsics.checkNotNullParameter(freeTag, "ivFreeTag");
            ViewUtils.setVisible(freeTag, Intrinsics.areEqual(data.isPremium(), Boolean.FALSE));
        }
        ImageLoadUtils.loadImageWithPlaceholder(binding.secondImage, data.getPreview(), R.drawable.ic_place_holder);
        View itemView = holder.itemView;
        Intrinsics.checkNotNullParameter(itemView, "itemView");
        // The position is captured here, but ItemClickAction looks the item up again at click
        // time.
        ViewUtils.setOnClickListener(itemView, new ItemClickAction(i, 0, this));
        View animatedView = holder.itemView;
        Intrinsics.checkNotNullParameter(animatedView, "itemView");
        // For example, binding row 3 right after row 2 uses anim_zoom_in_avatar, while binding row
        // 1 right after row 5 uses anim_zoom_in_avatar_null.
        int animRes = i > lastAnimatedPosition ? R.anim.anim_zoom_in_avatar : R.anim.anim_zoom_in_avatar_null;
        Animation animation = AnimationUtils.loadAnimation(context, animRes);
        Intrinsics.checkNotNullParameter(animation, "loadAnimation(...)");
        animatedView.startAnimation(animation);
        // Updated on every bind, including backward ones, so the comparison is always with the
        // most recently bound row, not the highest row seen.
        lastAnimatedPosition = i;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkParameterIsNotNull(viewGroup, "parent");
        View inflate = ViewInflater.inflate(viewGroup, R.layout.item_sticker_pack, viewGroup, false);
        // i2 tracks which ID is being looked up, so the exception below names the first view that
        // is missing.
        int i2 = R.id.ivFreeTag;
        ShapeableImageView shapeableImageView = (ShapeableImageView) ViewFinder.findView(R.id.ivFreeTag, inflate);
        if (shapeableImageView != null) {
            i2 = R.id.ivStickerPack;
            ShapeableImageView shapeableImageView2 = (ShapeableImageView) ViewFinder.findView(R.id.ivStickerPack, inflate);
            if (shapeableImageView2 != null) {
                // ivFreeTag becomes firstImage and ivStickerPack becomes secondImage, which is how
                // onBindViewHolder addresses them.
                return new StickerThumbViewHolder(this, new ImagePairBinding((ConstraintLayout) inflate, shapeableImageView, shapeableImageView2, 0));
            }
        }
        // Reached when either lookup returns null, and the message includes that view's resource
        // name.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
    }
}
