/*
 * Bottom-anchored dialog that shows a simulated download progress, a share button and a native ad.
 * onCreate builds the view, blocks cancelling and starts the progress coroutine through
 * animateProgress(false). A later animateProgress(true) stops that coroutine, fills the bar to
 * 100, runs the done task and makes the dialog cancellable. The binding and the progress job are
 * shared state: onDismiss clears both, after which animateProgress does nothing.
 */
package com.selrabex.fotoaikeyboard.emojistyle.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.applovin.sdk.AppLovinSdkUtils;
import com.foto.ai.keyboard.R;
import com.selrabex.fotoaikeyboard.ads.AdDisplayHelper;
import com.selrabex.fotoaikeyboard.ads.TaggedAdListener;
import com.selrabex.fotoaikeyboard.base.BaseActivity;
import com.selrabex.fotoaikeyboard.binding3.DownloadStickerDialogBinding;
import com.selrabex.fotoaikeyboard.binding5.DownloadDoneTask;
import com.selrabex.fotoaikeyboard.launcher.CoroutineLauncher;
import com.selrabex.fotoaikeyboard.callbacks2.DialogButtonClick;
import com.selrabex.fotoaikeyboard.coroutines.CoroutineScopes;
import kotlin.random.Random;
import com.selrabex.fotoaikeyboard.emojistyle.EmojiStyleAction;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Job;
import com.selrabex.fotoaikeyboard.util4.ViewFactory;
import com.selrabex.fotoaikeyboard.misc.NullCheckLambda;
import com.selrabex.fotoaikeyboard.model.ResourceUtils;
import com.selrabex.fotoaikeyboard.presentation.emojiStyle.activity.EmojiStyleActivity;
import kotlin.ranges.IntRange;
import com.selrabex.fotoaikeyboard.views.ViewUtils;

public final class EmojiStyleDialog extends Dialog implements DialogInterface.OnDismissListener {
    public final BaseActivity activity;
    /**
     * Handle to the progress coroutine. It is null before the first launch and after
     * animateProgress(true) or dismissal.
     */
    public Job progressJob;
    public DownloadStickerDialogBinding binding;
    /**
     * Action run by the share button through DialogButtonClick.
     */
    public final Function0 callback;

    public final boolean shareEnabled;
    public static final int INITIAL_PROGRESS = 0;

    public EmojiStyleDialog(EmojiStyleActivity mActivity, boolean z, EmojiStyleAction styleViewModelDatabase) {
        super(mActivity);
        Intrinsics.checkNotNullParameter(mActivity, "mActivity");
        this.activity = mActivity;
        this.callback = styleViewModelDatabase;
        this.shareEnabled = z;
    }

    /**
     * Passing true finishes the download display; passing false starts the random progress run.
     * The method returns at once while binding is null, that is before onCreate or after
     * dismissal.
     */
    public final void animateProgress(boolean fromCallback) {
        DownloadStickerDialogBinding downloadStickerDialogBinding = this.binding;
        if (downloadStickerDialogBinding == null) {
            return;
        }
        try {
            // Counter handed by reference to the launched coroutine object.
            Ref.IntRef counter = new Ref.IntRef();
            if (fromCallback) {

                setCanceledOnTouchOutside(true);
                setCancelable(true);
                // The running job is stopped before the bar is forced to 100, so it is no longer
                // running when the final value is shown.
                Job cancellableJob = this.progressJob;
                if (cancellableJob != null) {
                    cancellableJob.cancel(null);
                }
                this.progressJob = null;
                ((ProgressBar) downloadStickerDialogBinding.incProgressLayout.progressBar).setProgress(100, true);
                AppLovinSdkUtils.runOnUiThread(new DownloadDoneTask(downloadStickerDialogBinding, getContext()));
            } else {

                // Progress is animated up to a random value between 50 and 90.
                IntRange intProgressRange = new IntRange(50, 90);
                int random = ViewUtils.randomInRange(Random.Default, intProgressRange);
                // The random value, the fixed 90, the shared counter, the binding and this dialog
                // all go to the coroutine launched on the IO scope.
                this.progressJob = CoroutineLauncher.launch(CoroutineScopes.ioScope, null, null, new RetryLoop(counter, 90, random, downloadStickerDialogBinding, this, null), 3);
                this.progressJob.start();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        DownloadStickerDialogBinding downloadStickerDialogBinding = DownloadStickerDialogBinding.inflate(getLayoutInflater());
        this.binding = downloadStickerDialogBinding;
        setContentView(downloadStickerDialogBinding.root);
        Window window = getWindow();
        if (window != null) {
            // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: full width, with height fitted to the
            // content.
            window.setLayout(-1, -2);
        }
        Window window2 = getWindow();
        if (window2 != null) {
            // Colour 0 is fully transparent, so only the layout's own background shows.
            window2.setBackgroundDrawable(new ColorDrawable(0));
        }
        Window window3 = getWindow();
        if (window3 != null) {
            // 80 is Gravity.BOTTOM, which anchors the dialog to the bottom of the screen.
            window3.setGravity(80);
        }
        Window window4 = getWindow();
        if (window4 != null) {
            window4.setDimAmount(0.5f);
        }
        // Cancelling is blocked while progress runs; animateProgress(true) lifts the block.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        setOnDismissListener(this);
        animateProgress(false);
        if (downloadStickerDialogBinding != null) {
            ConstraintLayout btnShareNow = downloadStickerDialogBinding.btnShareNow;
            Intrinsics.checkNotNullExpressionValue(btnShareNow, "btnShareNow");
            ViewUtils.setClickListener(btnShareNow, new DialogButtonClick(this, this.callback, false, this.activity));

        }
        BaseActivity baseActivity3 = this.activity;
        String string = ResourceUtils.getString(baseActivity3, R.string.activity_emoji_style);
        DownloadStickerDialogBinding downloadStickerDialogBinding2 = this.binding;
        FrameLayout frameLayout = downloadStickerDialogBinding2 != null ? downloadStickerDialogBinding2.flNative : null;
        Intrinsics.checkNotNull(frameLayout);
        AdDisplayHelper.showOnBoardingNativeAd2(baseActivity3, string, frameLayout, this.shareEnabled, ViewFactory.createLayout(baseActivity3, NullCheckLambda.NULL_CHECK_0), null, false, new TaggedAdListener(this, 2), 464);
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        // Clearing binding makes later animateProgress calls return early instead of touching dead
        // views.
        this.binding = null;
        // The job is cancelled before it is dropped.
        Job job = this.progressJob;
        if (job != null) {
            job.cancel(null);
        }
        this.progressJob = null;
    }
}
