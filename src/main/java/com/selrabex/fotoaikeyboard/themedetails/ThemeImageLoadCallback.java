/*
 * A Glide CustomTarget that receives the theme thumbnail as a Bitmap. It uses the thumbnail only
 * as the source for a background blur, while the header view loads the separate big image URL. The
 * blur runs in a coroutine on a shared scope, and the activity's shimmer view is hidden right
 * after that coroutine is launched. Clearing the load does nothing.
 */
package com.selrabex.fotoaikeyboard.themedetails;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.example.basemodule.di.apiModels.ThemeDetailsDataResponse;
import com.example.basemodule.utils.blur.BlurryLayout;
import com.foto.ai.keyboard.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.selrabex.fotoaikeyboard.binding.ThemeDetailsBinding;
import com.selrabex.fotoaikeyboard.binding.MultiLayoutBinding;
import com.selrabex.fotoaikeyboard.blur.BlurThumbnailSuspend;
import com.selrabex.fotoaikeyboard.launcher.CoroutineLauncher;
import com.selrabex.fotoaikeyboard.coroutines.CoroutineScopes;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.selrabex.fotoaikeyboard.misc.ImageLoadUtils;
import com.selrabex.fotoaikeyboard.presentation.theme_details.views.ThemeDetailsActivity;
import com.selrabex.fotoaikeyboard.ui.ViewUtils;

/**
 * Once the theme thumbnail bitmap arrives, loads the big image, blurs the thumbnail into the blur
 * layout and hides the loading shimmer.
 */
public final class ThemeImageLoadCallback extends CustomTarget<Bitmap> {
    /**
     * Its root is searched for image_header_preview, the view that gets the big image.
     */
    public final MultiLayoutBinding target;
    public final ThemeDetailsDataResponse themeDetails;
    /**
     * Supplies the BlurryLayout that receives the blurred thumbnail.
     */
    public final ThemeDetailsBinding blurHolder;
    /**
     * Chooses the blur radius and is passed on to the blur task.
     */
    public final boolean blurEnabled;
    public final ThemeDetailsActivity activity;

    public ThemeImageLoadCallback(MultiLayoutBinding view, ThemeDetailsDataResponse themeDetails, ThemeDetailsBinding blurHolder, boolean blurEnabled, ThemeDetailsActivity activity) {
        this.target = view;
        this.themeDetails = themeDetails;
        this.blurHolder = blurHolder;
        this.blurEnabled = blurEnabled;
        this.activity = activity;
    }

    @Override
    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
        Bitmap bitmap = (Bitmap) resource;
        MultiLayoutBinding binding = this.target;
        // The big image loads with theme_detail_place_holder shown until it arrives, independently
        // of the thumbnail received here.
        ImageLoadUtils.loadImageWithPlaceholder((ShapeableImageView) binding.getRoot().findViewById(R.id.image_header_preview), this.themeDetails.getBigImg(), R.drawable.theme_detail_place_holder);
        BlurryLayout blurLayout = (BlurryLayout) this.blurHolder.blurLayout;
        // stronger blur radius when blur is enabled
        Integer radius = 20;
        radius = this.blurEnabled ? radius : null;
        // With blur enabled the radius stays 20, and with it disabled the null falls back to 10,
        // so the value passed on is either 20 or 10.
        int blurRadius = radius != null ? radius : 10;
        boolean enabled = this.blurEnabled;
        // The blur is launched on the app-wide CoroutineScopes.INSTANCE rather than an activity
        // scope, and this method returns without waiting for it.
        CoroutineLauncher.launch(CoroutineScopes.INSTANCE, null, null, new BlurThumbnailSuspend(blurLayout, bitmap, blurRadius, 3, enabled, null), 3);
        ThemeDetailsBinding detailsBinding = this.activity.binding;
        // If the activity's binding is null, the shimmer is left showing.
        if (detailsBinding != null) {
            android.view.View rootLayout = detailsBinding.shimmerEffect;
            if (rootLayout != null) {
                ViewUtils.hide(rootLayout);
            }
        }
    }

    /**
     * Nothing is set on a view from this target, so clearing the load leaves the views as they
     * are.
     */
    @Override
    public void onLoadCleared(Drawable placeholder) {
    }
}
