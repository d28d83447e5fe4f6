/*
 * Routes the avatar-creation screen's callbacks through one Function1 whose actionId, fixed at
 * construction, picks the behavior. invoke treats id 0 as a generation error given as a (status
 * code, Throwable) pair and id 1 as a back-press check on the progress layout. It hands ids 2, 3,
 * 4 and any other value to handleClick with the clicked View. handleClick switches on the same id
 * to boost via the paywall, retry, refresh or leave the screen, logging a click event first. All
 * branches read and write fields of the shared AvatarCreationActivity, such as isProcessing,
 * binding, faceSwapData and loadingDialog.
 */
package com.selrabex.fotoaikeyboard.avatar;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;

import com.example.basemodule.payWall.activity.PaywallActivity;
import com.example.presentation.aiAvatar.activities.AvatarCreationActivity;
import com.foto.ai.keyboard.R;
import com.selrabex.fotoaikeyboard.analytics.AnalyticsTracker;
import com.selrabex.fotoaikeyboard.databinding.ActivityAvatarCreationBinding;
import kotlin.Pair;
import kotlin.Unit;
import com.selrabex.fotoaikeyboard.extensions.BooleanHelper;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.activity.OnBackPressedCallback;
import com.selrabex.fotoaikeyboard.lifecycle.BundleUtils;
import com.selrabex.fotoaikeyboard.misc.AppUtilsKt;
import com.selrabex.fotoaikeyboard.misc.ContextUtils;
import com.selrabex.fotoaikeyboard.model.ResourceUtils;
import androidx.activity.result.ActivityResultLauncher;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

public final class AvatarActionHandler extends Lambda implements Function1 {
    /**
     * Chosen once per instance, and the same value drives both switches, so an instance built with
     * 0 or 1 never reaches handleClick.
     */
    public final int actionId;
    public final AvatarCreationActivity activity;

    // Click actions: 2 boost now, 3 retry, 4 refresh, otherwise go to home
    public final void handleClick(View view) {
        AvatarCreationActivity creationActivity = this.activity;
        switch (actionId) {
            case 2:
                Intrinsics.checkNotNullParameter(view, "it");
                // This is set before the progress check, so it stays true even when the boost
                // exits early. While it is true, FaceSwapResultHandler will not post its own
                // delayed save.
                creationActivity.isProcessing = true;

                ActivityAvatarCreationBinding progressBinding = creationActivity.binding;
                if (progressBinding != null) {
                    ProgressBar progressBar = (ProgressBar) progressBinding.pbProcessing;
                    // At 95% or more the boost is dropped: for example, progress 97 breaks out
                    // with no event logged and no paywall opened.
                    if (progressBar != null && progressBar.getProgress() >= 95) {
                        break;
                    }
                }
                // The tap logs and opens the paywall only while no face-swap result is stored;
                // once data exists, the click only leaves isProcessing set.
                if (creationActivity.faceSwapData == null) {
                    AnalyticsTracker tracker = AnalyticsTracker.companion.getInstance();
                    String str = creationActivity.getString(R.string.ai_avatar_process);
                    Bundle bundle = BundleUtils.newBundle(str, "getString(...)");
                    bundle.putString(creationActivity.getString(R.string.click), creationActivity.getString(R.string.tag_boost_now));
                    AnalyticsTracker.logEvent(tracker, str, bundle, false, 4);
                    ActivityResultLauncher activityLauncher = creationActivity.galleryLauncher;
                    // With no launcher registered nothing opens, yet isProcessing stays true from
                    // above.
                    if (activityLauncher != null) {
                        Intent intent = new Intent(creationActivity, PaywallActivity.class);
                        intent.putExtra(ResourceUtils.getString(creationActivity, R.string.open_from), ResourceUtils.getString(creationActivity, R.string.ai_avatar_boost_now));
                        activityLauncher.launch(intent, ContextUtils.launchOptions(creationActivity));
                    }
                }
                break;
            case 3:
                Intrinsics.checkNotNullParameter(view, "it");

                AnalyticsTracker tracker = AnalyticsTracker.companion.getInstance();
                String str = creationActivity.getString(R.string.ai_avatar_process);
                Bundle reusableBundle = BundleUtils.newBundle(str, "getString(...)");
                reusableBundle.putString(creationActivity.getString(R.string.click), creationActivity.getString(R.string.tag_retry_));
                AnalyticsTracker.logEvent(tracker, str, reusableBundle, false, 4);
                // The display is cleared to 0 and "0%" before startGeneration, so the new attempt
                // does not show the old run's progress.
                creationActivity.showProgressState(false);
                ActivityAvatarCreationBinding retryBinding = creationActivity.binding;
                if (retryBinding != null) {
                    ((ProgressBar) retryBinding.pbProcessing).setProgress(0);
                    ((AppCompatTextView) retryBinding.tvProgressInPercent).setText("0%");
                }
                creationActivity.startGeneration();
                break;
            case 4:
                Intrinsics.checkNotNullParameter(view, "it");

                AnalyticsTracker tracker2 = AnalyticsTracker.companion.getInstance();
                String str2 = creationActivity.getString(R.string.ai_avatar_process);
                Bundle bundle2 = BundleUtils.newBundle(str2, "getString(...)");
                bundle2.putString(creationActivity.getString(R.string.click), creationActivity.getString(R.string.tag_refresh));
                AnalyticsTracker.logEvent(tracker2, str2, bundle2, false, 4);
                // Without a connection, refresh only logs the event and leaves the screen as it
                // is.
                if (AppUtilsKt.isNetworkConnected(creationActivity)) {

                    creationActivity.startGeneration();
                }
                break;
            default:
                Intrinsics.checkNotNullParameter(view, "it");

                AnalyticsTracker tracker3 = AnalyticsTracker.companion.getInstance();
                String str3 = creationActivity.getString(R.string.ai_avatar_process);
                Bundle bundle3 = BundleUtils.newBundle(str3, "getString(...)");
                bundle3.putString(creationActivity.getString(R.string.click), creationActivity.getString(R.string.tag_go_to_home));
                AnalyticsTracker.logEvent(tracker3, str3, bundle3, false, 4);
                Dialog dialog = creationActivity.loadingDialog;
                // The dialog is dismissed before finish so it closes with the screen. The field is
                // read a second time, so it is null-checked again.
                if (dialog != null && dialog.isShowing()) {
                    Dialog dialog2 = creationActivity.loadingDialog;
                    if (dialog2 != null) {
                        dialog2.dismiss();
                    }
                }
                creationActivity.finish();
                break;
        }
    }

    public AvatarActionHandler(AvatarCreationActivity avatarCreationActivity, int i) {
        // Arity 1 matches Function1, as every invoke takes one argument.
        super(1);
        this.actionId = i;
        this.activity = avatarCreationActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (actionId) {
            case 0:
                // Generation error: status code and cause
                Pair languageEntry = (Pair) obj;
                // A null pair is ignored. Status 500 goes straight to the failure dialog without
                // updateProgress. Any other code first calls updateProgress(true), then picks by
                // cause: UnknownHostException shows the error state, while SocketTimeoutException
                // or any other Throwable shows the failure dialog. For example, (404,
                // UnknownHostException) updates progress, then shows the error state.
                if (languageEntry != null) {
                    if (((Number) languageEntry.getFirst()).intValue() == 500) {
                        AvatarCreationActivity.showFailureDialog(this.activity);
                    } else {
                        int i = AvatarCreationActivity.DEFAULT_VALUE;
                        this.activity.updateProgress(true);
                        Throwable th = (Throwable) languageEntry.getSecond();
                        if (th instanceof SocketTimeoutException) {
                            AvatarCreationActivity.showFailureDialog(this.activity);
                        } else if (th instanceof UnknownHostException) {
                            this.activity.showErrorState(true);
                        } else {
                            AvatarCreationActivity.showFailureDialog(this.activity);
                        }
                    }
                }
                break;
            case 1:
                Intrinsics.checkNotNullParameter((OnBackPressedCallback) obj, "$this$addCallback");

                ActivityAvatarCreationBinding progressBinding = this.activity.binding;
                View progressLayout;
                Boolean isProgressVisible;
                // isProgressVisible is null rather than false when the binding or the progress
                // layout is absent.
                if (progressBinding != null && (progressLayout = progressBinding.clProgress) != null) {
                    isProgressVisible = progressLayout.getVisibility() == View.VISIBLE;
                } else {
                    isProgressVisible = null;
                }
                if (BooleanHelper.isTrue(isProgressVisible)) {
                    AvatarCreationActivity avatarCreationActivity = this.activity;

                }
                break;
            case 2:
                // Cases 2, 3, 4 and default all forward the clicked View. handleClick then
                // switches on actionId again, and any id outside 0 to 4 lands in its go-home
                // branch.
                handleClick((View) obj);
                break;
            case 3:
                handleClick((View) obj);
                break;
            case 4:
                handleClick((View) obj);
                break;
            default:
                handleClick((View) obj);
                break;
        }
        // Every branch returns Unit, so callers get nothing back beyond the side effects.
        return Unit.INSTANCE;
    }
}
