/*
 * Glide target that sends every drawable it receives, at each stage of the load, through show onto
 * the toolbar's background. The latest stage wins: placeholder first, then the banner or the error
 * drawable.
 */
package com.selrabex.fotoaikeyboard.stickerdetails;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.selrabex.fotoaikeyboard.databinding.ActivityStickerDetailsBinding;
import com.selrabex.fotoaikeyboard.misc.AppUtilsKt;

/**
 * Target of the sticker pack banner: the placeholder, the loaded banner or the error drawable
 * becomes the background of the collapsing toolbar, unless the screen is gone by then.
 */
public final class ImageLoadListener extends CustomTarget<Drawable> {
    public final Context context;
    public final ActivityStickerDetailsBinding binding;

    public ImageLoadListener(Context context, ActivityStickerDetailsBinding binding) {
        this.context = context;
        this.binding = binding;
    }

    private void show(Drawable drawable) {
        // Glide may answer after the activity is destroyed; checking the context first keeps a
        // late result from touching the destroyed screen's views.
        if (!AppUtilsKt.isContextDestroyed(context)) {
            binding.collapsingToolbar.setBackground(drawable);
        }
    }

    @Override
    public void onLoadStarted(Drawable placeholder) {
        // placeholder is null when the request sets none, and setBackground(null) then removes the
        // background.
        show(placeholder);
    }

    @Override
    public void onLoadFailed(Drawable errorDrawable) {
        show(errorDrawable);
    }

    @Override
    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
        show(resource);
    }

    @Override
    public void onLoadCleared(Drawable placeholder) {
        // Called when Glide clears the request and frees the banner. Swapping in the placeholder
        // means the toolbar no longer draws the released image.
        show(placeholder);
    }
}
