/*
 * Handles the result of an image download for an ImageLoader. On success or clear, it shows the
 * drawable in targetView and starts the display timers. On failure, it shows the failure drawable,
 * removes the layout listener, cancels both timers and clears the loader's pending request. The
 * timers live in TimerHolder objects on the shared loader, so a timer started here is the same one
 * a later failure cancels.
 */
package com.selrabex.fotoaikeyboard.imageloader;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.CountDownTimer;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import com.selrabex.fotoaikeyboard.tasks.CacheTimeoutTask;
import com.selrabex.fotoaikeyboard.progress.ProgressTicker;
import com.selrabex.fotoaikeyboard.host.ImageViewHost;
import com.selrabex.fotoaikeyboard.touch.TouchBlockerListener;
import com.selrabex.fotoaikeyboard.target.ImageTarget;
import com.selrabex.fotoaikeyboard.timeout.ImageLoadTimeoutTask;
import com.selrabex.fotoaikeyboard.utils.ViewUtils;
import com.selrabex.fotoaikeyboard.cache.ImageCountDownTimer;
import com.selrabex.fotoaikeyboard.cache.TimerHolder;

public final class ImageDownloadCallback extends ImageTarget {
    public final Activity activity;
    public final ViewTreeObserver.OnGlobalLayoutListener layoutListener;
    public final ImageLoader loader;
    /**
     * This field is not final and is not set by the constructor, so it stays null until assigned
     * elsewhere; every handler checks it before setting a drawable.
     */
    public ImageView targetView;
    public final ImageViewHost viewHost;

    public ImageDownloadCallback(ImageLoader imageLoader, ImageViewHost imageViewHost, Activity activity, ViewTreeObserver.OnGlobalLayoutListener onGlobalLayoutListener) {
        this.loader = imageLoader;
        this.viewHost = imageViewHost;
        this.activity = activity;
        this.layoutListener = onGlobalLayoutListener;
    }

    // Starts the display timeouts once the image has been set.
    public final void startTimers() {
        // When the host's settings turn touch off, the content view gets a TouchBlockerListener
        // bound to this callback; otherwise its touch handling is left unchanged.
        if (!this.viewHost.getSettings().touchEnabled) {
            this.viewHost.getContentView().setOnTouchListener(new TouchBlockerListener(this, 3));
        }
        ImageLoader imageLoader = this.loader;
        TimerHolder primaryTimer = imageLoader.primaryTimer;
        // The started timer is stored in the loader's primary holder so that onLoadFailed can
        // cancel it and empty the slot.
        primaryTimer.timer = new ImageCountDownTimer(primaryTimer, new ImageLoadTimeoutTask(this, 29), 0, 5000L, 1000L).start();
        // The longer timer runs only when extendedTimeout is set, and it goes into the separate
        // secondary holder.
        if (this.viewHost.getSettings().extendedTimeout) {
            CacheTimeoutTask cacheTimeoutTask = new CacheTimeoutTask(this, 26);
            TimerHolder secondaryTimer = imageLoader.secondaryTimer;
            secondaryTimer.timer = new ImageCountDownTimer(secondaryTimer, cacheTimeoutTask, 0, 20000L, 1000L).start();
        }
        // Posting to the activity's UI thread makes the ticker run there, whatever thread called
        // startTimers.
        this.activity.runOnUiThread(new ProgressTicker(this, 25));
    }

    @Override
    public final void onLoadCleared(Drawable drawable) {
        ViewUtils.logDebug("Downloading Image Cleared");
        ImageView imageView = this.targetView;
        if (imageView != null) {
            imageView.setImageDrawable(drawable);
        }
        startTimers();
    }

    @Override
    public final void onLoadFailed(Drawable drawable) {
        ViewUtils.logDebug("Downloading Image Failed");
        ImageView imageView = this.targetView;
        if (imageView != null) {
            imageView.setImageDrawable(drawable);
        }
        new Exception("Image loading failed!");
        ViewUtils.logError("Image download failure ");
        // The listener may be null; only a non-null one is removed from the layout view's
        // observer.
        ViewTreeObserver.OnGlobalLayoutListener onGlobalLayoutListener = this.layoutListener;
        if (onGlobalLayoutListener != null) {
            this.viewHost.getLayoutView().getViewTreeObserver().removeGlobalOnLayoutListener(onGlobalLayoutListener);
        }
        ImageLoader imageLoader = this.loader;
        TimerHolder primaryTimer = imageLoader.primaryTimer;
        CountDownTimer primaryCountDown = primaryTimer.timer;
        // Each holder is null-checked first, because the secondary timer exists only when
        // extendedTimeout was set. The slot is then cleared so that no cancelled timer stays
        // referenced.
        if (primaryCountDown != null) {
            primaryCountDown.cancel();
            primaryTimer.timer = null;
        }
        TimerHolder secondaryTimer = imageLoader.secondaryTimer;
        CountDownTimer secondaryCountDown = secondaryTimer.timer;
        if (secondaryCountDown != null) {
            secondaryCountDown.cancel();
            secondaryTimer.timer = null;
        }
        // Clearing these fields ends the loader's link to this failed request.
        imageLoader.pendingView = null;
        imageLoader.pendingCallback = null;
    }

    @Override
    public final void onResourceReady(Object obj) {
        Drawable drawable = (Drawable) obj;
        ViewUtils.logDebug("Downloading Image Success!!!");
        ImageView imageView = this.targetView;
        if (imageView != null) {
            imageView.setImageDrawable(drawable);
        }
        startTimers();
    }
}
