/*
 * Turns sticker download broadcasts into changes on the face sticker creation screen. The status
 * extra is matched against string constants and picks one branch, which updates the binding's
 * views, the progress indicator through postProgress, and fields on the activity. Fields carry
 * state between broadcasts: isRetryPending is set by downloaded, cleared by failed and checked by
 * completed. lastErrorCode counts failures and gates the stop dialog, and pendingTasks collects
 * the downloaded files.
 */
package com.selrabex.fotoaikeyboard.broadcast;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.example.basemodule.utils.round_corner.RoundCornerConstraintLayout;
import com.example.presentation.aiStickers.activities.FaceStickerCreationActivity;
import com.foto.ai.keyboard.R;
import com.selrabex.fotoaikeyboard.appupdate.ViewUtils;
import com.selrabex.fotoaikeyboard.binding.MultiLayoutBinding;
import com.selrabex.fotoaikeyboard.binding.ProgressHolder;
import com.selrabex.fotoaikeyboard.confetti.ConfettiConfig;
import com.selrabex.fotoaikeyboard.confetti.ConfettiDensity;
import com.selrabex.fotoaikeyboard.confetti.ConfettiParty;
import com.selrabex.fotoaikeyboard.confetti.ConfettiStarter;
import com.selrabex.fotoaikeyboard.facesticker.StickerActivityClickListener;
import com.selrabex.fotoaikeyboard.mediapicker.AnalyticsHelper;
import com.selrabex.fotoaikeyboard.misc.AppUtilsKt;
import com.selrabex.fotoaikeyboard.resources.ResourceUtils;
import com.selrabex.fotoaikeyboard.text.StringUtils;
import com.selrabex.fotoaikeyboard.tree.TreeUtils;

import java.io.File;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

/**
 * The face sticker creation screen's download receiver (BottomMenuPlacement kind 3): the status
 * extra of a sticker-action broadcast drives the progress screen (started, in progress,
 * downloaded with confetti, failed with the stop dialog from the fourth failure, completed).
 */
public final class StickerCreationReceiver extends BroadcastReceiver {
    public final FaceStickerCreationActivity activity;

    public StickerCreationReceiver(FaceStickerCreationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        FaceStickerCreationActivity a = activity;
        // Only the sticker action is handled; an unrecognised status does nothing.
        if (intent == null || intent.getAction() == null || !intent.getAction().equals(ResourceUtils.getString(a, R.string.intent_filter_action_sticker))) {
            return;
        }
        // A missing status is null and equals no constant, so such a broadcast changes nothing.
        String status = intent.getStringExtra(ResourceUtils.getString(a, R.string.key_status));
        // b is read once and may be null; each view update below checks it, while the downloaded
        // branch reads the binding again inside its try.
        ProgressHolder b = a.binding;
        if (a.getString(R.string.const_started).equals(status)) {
            // The loading group is hidden, the "hold on" text is shown and progress reset to 0.
            if (b != null) {
                ViewUtils.hide(b.groupLoading);
                b.textTwo.setText(ResourceUtils.getString(a, R.string.hold_on));
            }
            // Passed false here and after a download, and true only after a failure.
            FaceStickerCreationActivity.applyLoadingVisibility(a, false);
            // Started resets the indicator to 0 and downloaded sets 100. In progress passes the
            // parsed extra, so "42" gives 42.
            a.postProgress(0);
        } else if (a.getString(R.string.const_in_progress).equals(status)) {
            // A missing progress extra counts as "0".
            a.postProgress(Integer.parseInt(StringUtils.orDefault(intent.getStringExtra(ResourceUtils.getString(a, R.string.key_progress)), "0")));
        } else if (a.getString(R.string.const_downloaded).equals(status)) {
            // Set before anything that can throw, so a later completed status still acts even if
            // the celebration below fails.
            a.isRetryPending = true;
            if (b != null) {
                b.textTwo.setText(ResourceUtils.getString(a, R.string.completed));
            }
            FaceStickerCreationActivity.applyLoadingVisibility(a, false);
            a.postProgress(100);
            // Any exception is printed and ends the remaining steps.
            try {
                b = a.binding;
                // If the binding is null, this line throws and the catch below skips every
                // remaining step.
                b.progressIndicator.setIndicatorColor(a.getColor(R.color.green_progress));
                AnalyticsHelper.animate(b.textThree);
                if (b.confettiView != null) {
                    ConfettiConfig config = new ConfettiConfig();
                    // 100 ms of emission at 100 / 100 / 1000 = 0.001 particles per ms.
                    config.emissionRate = (config.duration = TimeUnit.MILLISECONDS.convert(100L, TimeUnit.MILLISECONDS)) / 100 / 1000.0F;
                    // Four fixed colours and a density of 0.01 describe the burst, and config
                    // supplies its timing.
                    ConfettiParty party = new ConfettiParty(Arrays.asList(16572810, 16740973, 16003181, 11832815), new ConfettiDensity(0.01), config);
                    // invalidate schedules a redraw of the view, whose systems list now holds the
                    // new starter.
                    b.confettiView.systems.add(new ConfettiStarter(party));
                    b.confettiView.invalidate();
                }
                b.textTwo.setText(ResourceUtils.getString(a, R.string.completed));
                // The files of the directory named in the intent are appended to pendingTasks.
                File dir = TreeUtils.toFileIfExists(intent.getStringExtra(ResourceUtils.getString(a, R.string.key_directory)));
                // listFiles returns null for an I/O error as well as for a non-directory, hence
                // both checks.
                File[] files = dir != null && dir.isDirectory() ? dir.listFiles() : null;
                if (files != null) {
                    // Files are appended in listFiles order, which is unspecified, and a repeated
                    // downloaded broadcast adds the same files again.
                    a.pendingTasks.addAll(Arrays.asList(files));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (a.getString(R.string.const_failed).equals(status)) {
            // Both refresh flags are raised on every failure; the other branches leave them alone.
            AppUtilsKt.setNeedRefresh(a, true);
            AppUtilsKt.setNeedRefreshInHome(a, true);
            // Cleared so that a completed status arriving after this failure does not switch to
            // the loading group.
            a.isRetryPending = false;
            // Counted on every failure and never reset here.
            a.lastErrorCode++;
            a.postProgress(0);
            if (b != null) {
                ViewUtils.hide(b.groupLoading);
                b.textTwo.setText(ResourceUtils.getString(a, R.string.failed));
            }
            FaceStickerCreationActivity.applyLoadingVisibility(a, true);
            // The stop dialog appears from the fourth failure on, and never stacks.
            if (a.lastErrorCode > 3 && (a.stopDialog == null || !a.stopDialog.isShowing())) {
                // A new dialog replaces the earlier reference in stopDialog once the old one is no
                // longer showing.
                Dialog dialog = new Dialog(a, R.style.applicationDialog);
                a.stopDialog = dialog;
                // Back presses and outside touches do not dismiss it; the content layout's click
                // listener is the only input wired here.
                dialog.setCancelable(false);
                MultiLayoutBinding inflate = MultiLayoutBinding.inflate(a.getLayoutInflater());
                dialog.setContentView((RoundCornerConstraintLayout) inflate.rootView);
                Window window = dialog.getWindow();
                if (window != null) {
                    // Full width, wrapped height, centred, on a transparent background.
                    window.setLayout(-1, -2);
                    window.setGravity(17);
                    window.setBackgroundDrawable(new ColorDrawable(0));
                }
                ((ConstraintLayout) inflate.contentLayout).setOnClickListener(new StickerActivityClickListener(a, 0));
                // Showing a dialog on a finishing activity can fail for lack of a valid window, so
                // the dialog is then built but not shown.
                if (!a.isFinishing()) {
                    dialog.show();
                }
            }
        } else if (a.getString(R.string.const_completed).equals(status)) {
            // Only after a downloaded status with no failure in between.
            if (a.isRetryPending && b != null) {
                // clearAnimation stops any running animation on textThree before animate starts it
                // again.
                b.textThree.clearAnimation();
                AnalyticsHelper.animate(b.textThree);
                ViewUtils.show(b.groupLoading);
                ViewUtils.hide(b.groupContent);
                ViewUtils.hide(b.textFive);
                ViewUtils.hide(b.textThree);
            }
        }
    }
}
