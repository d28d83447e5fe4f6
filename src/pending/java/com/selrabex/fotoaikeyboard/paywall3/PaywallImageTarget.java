package com.selrabex.fotoaikeyboard.paywall3;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.example.basemodule.payWall.activity.PaywallActivity;
import com.selrabex.fotoaikeyboard.binding2.ProgressLayoutBinding;
import com.selrabex.fotoaikeyboard.target.ImageTarget;

/**
 * Image-load target for the paywall background. A loaded bitmap goes into imageThree, and a failed
 * load falls back to the activity's default background.
 */
public final class PaywallImageTarget extends ImageTarget {
    public final ProgressLayoutBinding $binding;
    public final PaywallActivity $this_setBackgroundImage;

    public PaywallImageTarget(ProgressLayoutBinding progressLayoutBinding, PaywallActivity paywallActivity) {
        this.$binding = progressLayoutBinding;
        this.$this_setBackgroundImage = paywallActivity;
    }

    @Override
    public final void onResourceReady(Object obj) {
        // Assumes the loaded resource is a Bitmap; any other type throws ClassCastException.
        this.$binding.imageThree.setImageBitmap((Bitmap) obj);
    }

    @Override
    public final void onLoadCleared(Drawable drawable) {
    }

    @Override
    public final void onLoadFailed(Drawable drawable) {
        int i = PaywallActivity.classInit;
        this.$this_setBackgroundImage.setDefaultBackground(this.$binding);
    }
}
