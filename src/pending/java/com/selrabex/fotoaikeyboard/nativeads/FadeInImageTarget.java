/*
 * An image-loading target that requests its size as Integer.MIN_VALUE for both sides. When the
 * drawable arrives, it shows the drawable in the wrapped ImageView with a fade-in.
 */
package com.selrabex.fotoaikeyboard.nativeads;

import android.graphics.drawable.Drawable;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;

import com.selrabex.fotoaikeyboard.imagerequest.ImageRequest;
import com.selrabex.fotoaikeyboard.imagetarget.SizeReadyCallback;
import com.selrabex.fotoaikeyboard.imagetarget.Target;
import com.selrabex.fotoaikeyboard.imageutil.SizeUtils;

public final class FadeInImageTarget extends Target {

    public final ImageView view;

    public FadeInImageTarget(ImageView imageView) {
        this.view = imageView;
    }

    @Override
    public final void getSize(SizeReadyCallback callback) {
        // The size is answered at once, with no measuring. If SizeUtils rejects the value, an
        // IllegalArgumentException is thrown instead. The callback must be an ImageRequest, or the
        // cast fails.
        if (!SizeUtils.isValidSize(Integer.MIN_VALUE, Integer.MIN_VALUE)) {
            throw new IllegalArgumentException("Width and height must both be > 0 or Target#SIZE_ORIGINAL, but given width: " + Integer.MIN_VALUE + " and height: " + Integer.MIN_VALUE + ", either provide dimensions in the constructor or call override()");
        }
        ((ImageRequest) callback).onSizeReady(Integer.MIN_VALUE, Integer.MIN_VALUE);
    }

    @Override
    public final void onResourceReady(Object obj) {
        Drawable drawable = (Drawable) obj;
        ImageView imageView = this.view;
        // The drawable is set before the view is made visible (0 is View.VISIBLE). The alpha then
        // fades from 0 to 1 over 500 ms, slowing toward the end.
        imageView.setImageDrawable(drawable);
        Animation alphaAnimation = new AlphaAnimation(0.0f, 1.0f);
        alphaAnimation.setInterpolator(new DecelerateInterpolator());
        alphaAnimation.setDuration(500L);
        imageView.setVisibility(0);
        imageView.startAnimation(alphaAnimation);
    }

    /**
     * There is nothing to remove, because getSize answers immediately and keeps no reference to
     * the callback.
     */
    @Override
    public final void removeCallback(SizeReadyCallback callback) {
    }
}
