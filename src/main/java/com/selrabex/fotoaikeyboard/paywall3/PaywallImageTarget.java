/*
 * Glide target that ties the paywall background image request to a PaywallActivity and its
 * ActivityPaywallNewBinding, so the loaded image lands in the binding and a failure goes back to
 * the activity.
 */
package com.selrabex.fotoaikeyboard.paywall3;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.example.basemodule.payWall.activity.PaywallActivity;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.selrabex.fotoaikeyboard.databinding.ActivityPaywallNewBinding;

/**
 * Image-load target for the paywall background. A loaded bitmap goes into ivSubMainBg, and a failed
 * load falls back to the activity's default background.
 */
public final class PaywallImageTarget extends CustomTarget<Bitmap> {
    /**
     * Binding whose ivSubMainBg receives the bitmap, and which is passed to setDefaultBackground
     * on failure.
     */
    public final ActivityPaywallNewBinding $binding;
    public final PaywallActivity $this_setBackgroundImage;

    public PaywallImageTarget(ActivityPaywallNewBinding progressLayoutBinding, PaywallActivity paywallActivity) {
        this.$binding = progressLayoutBinding;
        this.$this_setBackgroundImage = paywallActivity;
    }

    @Override
    public final void onResourceReady(Bitmap obj, Transition<? super Bitmap> transition) {
        this.$binding.ivSubMainBg.setImageBitmap(obj);
    }

    /**
     * Does nothing, so any bitmap already set stays on ivSubMainBg when the load is cleared.
     */
    @Override
    public final void onLoadCleared(Drawable drawable) {
    }

    @Override
    public final void onLoadFailed(Drawable drawable) {
        int i = PaywallActivity.DEFAULT_SCREEN_TYPE;
        this.$this_setBackgroundImage.setDefaultBackground(this.$binding);
    }
}
