/*
 * Shows a share dialog that advances a progress bar from a background coroutine and then lets the
 * user run the sticker action. onCreate sets the dialog to close on back but not on outside taps,
 * and starts the loop with startProgress(false). It then wires the share button and loads a native
 * ad into flNative. The one piece of shared state is shareJob: startProgress(true) and cancelJob
 * both cancel it and clear it.
 */
package com.selrabex.fotoaikeyboard.stickerloop;

import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.foto.ai.keyboard.R;
import com.selrabex.fotoaikeyboard.base.BaseActivity;
import com.selrabex.fotoaikeyboard.ads.AdDisplayHelper;
import com.selrabex.fotoaikeyboard.ads.TaggedAdListener;
import com.selrabex.fotoaikeyboard.viewbinding.ViewBinding;
import com.selrabex.fotoaikeyboard.binding3.DownloadStickerDialogBinding;
import com.selrabex.fotoaikeyboard.dialog2.DialogCallback;
import com.selrabex.fotoaikeyboard.coroutines.CoroutineScopes;
import kotlinx.coroutines.Job;
import com.selrabex.fotoaikeyboard.launcher.CoroutineLauncher;
import com.selrabex.fotoaikeyboard.misc.NullCheckLambda;
import com.selrabex.fotoaikeyboard.model.ResourceUtils;
import kotlin.random.Random;
import kotlin.ranges.IntRange;
import kotlin.jvm.internal.Ref;
import com.selrabex.fotoaikeyboard.stickerdetail.StickerDetailActionHandler;
import com.selrabex.fotoaikeyboard.util4.ViewFactory;
import com.selrabex.fotoaikeyboard.viewutils.ViewUtils;

import java.util.Objects;

public final class StickerShareDialog extends BaseDialog {
    public static final int DEFAULT_STATE = 0;
    /**
     * Handle of the progress coroutine, null when none is running; each startProgress(false) call
     * stores the newly launched job here.
     */
    public Job shareJob;
    public final BaseActivity activity;
    public final boolean isPremium;
    /**
     * Action run when the share button is tapped, just before the dialog dismisses itself.
     */
    public final kotlin.jvm.functions.Function0 sticker;

    public StickerShareDialog(BaseActivity mActivity, boolean isPremium, StickerDetailActionHandler sticker) {
        super(mActivity);
        this.activity = mActivity;
        this.isPremium = isPremium;
        this.sticker = sticker;
    }

    @Override
    public final ViewBinding inflateBinding() {
        return DownloadStickerDialogBinding.inflate(this.getLayoutInflater());
    }

    @Override
    public final void cancelJob() {
        // Cancels with a null cause, then clears the field so a second call does nothing and a new
        // job can be stored.
        Job job = this.shareJob;
        if (job != null) {
            job.cancel(null);
        }
        this.shareJob = null;
    }

    /**
     * With true, it stops the loop, sets the bar to 100 with animation and posts ShareReadyTask to
     * the UI thread. With false, it launches LoadLoopSuspendLambda on the IO scope. It does
     * nothing when the binding is null, and any exception is printed and swallowed.
     */
    public final void startProgress(boolean completed) {
        DownloadStickerDialogBinding downloadStickerDialogBinding = (DownloadStickerDialogBinding) this.binding;
        if (downloadStickerDialogBinding != null) {
            try {
                // Mutable int holder starting at 0, handed to the coroutine lambda so it can
                // update the value in place.
                Ref.IntRef ref = new Ref.IntRef();
                if (completed) {
                    // The loop is cancelled before the bar is set to 100, so it is no longer
                    // running once completion is shown.
                    Job job = this.shareJob;
                    if (job != null) {
                        job.cancel(null);
                    }
                    this.shareJob = null;
                    ((ProgressBar) downloadStickerDialogBinding.incProgressLayout.extraView).setProgress(100, true);
                    this.activity.runOnUiThread(new ShareReadyTask(downloadStickerDialogBinding, this));
                } else {
                    // Kotlin IntRange is inclusive, so n lies in 50..90, for example 67, and is
                    // passed to the lambda together with the fixed bound 90.
                    IntRange intProgressRange = new IntRange(50, 90);
                    int n = ViewUtils.randomIn(Random.Default, intProgressRange);
                    (this.shareJob = CoroutineLauncher.launch(CoroutineScopes.ioScope, null, null,
                            new LoadLoopSuspendLambda(ref, 90, n, downloadStickerDialogBinding, this, null), 3)).start();
                }
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.setCancelable(true);
        this.setCanceledOnTouchOutside(false);
        // Progress starts before the click and ad wiring, so the loop is running as soon as the
        // dialog is created.
        this.startProgress(false);
        DownloadStickerDialogBinding downloadStickerDialogBinding = (DownloadStickerDialogBinding) this.binding;
        if (downloadStickerDialogBinding != null) {
            ConstraintLayout shareButton = downloadStickerDialogBinding.btnShareNow;
            ViewUtils.setClickListener(shareButton, view -> { sticker.invoke(); dismiss(); return kotlin.Unit.INSTANCE; });
        }
        String string = ResourceUtils.getString(this.activity, R.string.activity_sticker_detail);
        DownloadStickerDialogBinding downloadStickerDialogBinding2 = (DownloadStickerDialogBinding) this.binding;
        FrameLayout frameLayout = downloadStickerDialogBinding2 != null ? downloadStickerDialogBinding2.flNative : null;
        // Throws NullPointerException when the binding or its flNative slot is null, so the ad
        // call below never gets a null container.
        Objects.requireNonNull(frameLayout);
        ConstraintLayout constraintLayout = ViewFactory.inflateSmallAdTemplate(this.activity, NullCheckLambda.NULL_CHECK_3);
        String adMapKey = ResourceUtils.getString(this.activity, R.string.ads_map_sticker);
        AdDisplayHelper.showOnBoardingNativeAd2(this.activity, string, frameLayout, this.isPremium, constraintLayout, adMapKey, false, new TaggedAdListener(this, 5), 400);
    }
}
