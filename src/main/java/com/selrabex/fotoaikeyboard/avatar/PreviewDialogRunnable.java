/*
 * Runnable for AvatarPreviewActivity with two jobs, chosen by mode. Mode 0 builds the like/dislike
 * feedback dialog from dialog__moveto_feedback, stores it in the activity's feedbackDialog field,
 * wires its close, like and dislike taps, and shows it. Every other mode dismisses the stored
 * dialog, if any, and sends a LikeAvatarRequest through the activity's AvatarViewModel. The two
 * branches share only the feedbackDialog field, so the dismiss branch acts on whatever dialog that
 * field holds at the time.
 */
package com.selrabex.fotoaikeyboard.avatar;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.example.basemodule.di.apiModels.AvatarPackResponse;
import com.example.basemodule.utils.round_corner.RoundCornerConstraintLayout;
import com.example.presentation.aiAvatar.activities.AvatarPreviewActivity;
import com.foto.ai.keyboard.R;
import com.selrabex.fotoaikeyboard.avatar2.AvatarViewModel;
import com.selrabex.fotoaikeyboard.avatar2.LikeAvatarRequest;
import com.selrabex.fotoaikeyboard.binding.PageLayoutBinding;
import com.selrabex.fotoaikeyboard.data.ClickCallback;
import com.selrabex.fotoaikeyboard.misc.AppUtilsKt;
import com.selrabex.fotoaikeyboard.ui.ViewUtils;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.tree.ViewFinder;

public final class PreviewDialogRunnable implements Runnable {
    public final AvatarPreviewActivity activity;
    /**
     * 0 builds and shows the feedback dialog; any other value dismisses it and sends the like
     * request.
     */
    public final int mode;

    public PreviewDialogRunnable(AvatarPreviewActivity avatarPreviewActivity, int i) {
        this.mode = i;
        this.activity = avatarPreviewActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Window window = null;
        AvatarPreviewActivity avatarPreviewActivity = this.activity;
        switch (this.mode) {
            case 0: {
                int i = AvatarPreviewActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(avatarPreviewActivity, "this$0");
                // The new Dialog replaces whatever feedbackDialog held before; the earlier one is
                // not dismissed here.
                avatarPreviewActivity.feedbackDialog = new Dialog(avatarPreviewActivity, R.style.applicationDialog);
                View view = avatarPreviewActivity.getLayoutInflater().inflate(R.layout.dialog__moveto_feedback, null, false);
                // missingId is set just before each lookup, so when a findChildView returns null
                // the exception names the first view the layout lacks; for example, a layout
                // without imgClose reports imgClose, and the later views are never looked up.
                int missingId = R.id.clDontLikeIt;
                ConstraintLayout clDontLikeIt = (ConstraintLayout) ViewFinder.findChildView(R.id.clDontLikeIt, view);
                if (clDontLikeIt != null) {
                    missingId = R.id.clLikeIt;
                    ConstraintLayout clLikeIt = (ConstraintLayout) ViewFinder.findChildView(R.id.clLikeIt, view);
                    if (clLikeIt != null) {
                        missingId = R.id.imgClose;
                        AppCompatImageView imgClose = (AppCompatImageView) ViewFinder.findChildView(R.id.imgClose, view);
                        if (imgClose != null) {
                            missingId = R.id.imgDontLikeIt;
                            AppCompatImageView imgDontLikeIt = (AppCompatImageView) ViewFinder.findChildView(R.id.imgDontLikeIt, view);
                            if (imgDontLikeIt != null) {
                                missingId = R.id.imgLikeIt;
                                AppCompatImageView imgLikeIt = (AppCompatImageView) ViewFinder.findChildView(R.id.imgLikeIt, view);
                                if (imgLikeIt != null) {
                                    missingId = R.id.tvContent;
                                    AppCompatTextView tvContent = (AppCompatTextView) ViewFinder.findChildView(R.id.tvContent, view);
                                    if (tvContent != null) {
                                        missingId = R.id.tv_dont;
                                        AppCompatTextView tvDont = (AppCompatTextView) ViewFinder.findChildView(R.id.tv_dont, view);
                                        if (tvDont != null) {
                                            missingId = R.id.tv_like;
                                            AppCompatTextView tvLike = (AppCompatTextView) ViewFinder.findChildView(R.id.tv_like, view);
                                            if (tvLike != null) {
                                                missingId = R.id.tvTitle;
                                                AppCompatTextView tvTitle = (AppCompatTextView) ViewFinder.findChildView(R.id.tvTitle, view);
                                                if (tvTitle != null) {
                                                    // The cast requires the inflated root to be a
                                                    // RoundCornerConstraintLayout; any other root type
                                                    // throws ClassCastException here.
                                                    RoundCornerConstraintLayout root = (RoundCornerConstraintLayout) view;
                                                    // The binding bundles the root and all nine child
                                                    // views; of the click handlers, only the like
                                                    // handler receives it.
                                                    PageLayoutBinding pageLayoutBinding = new PageLayoutBinding(root, clDontLikeIt, clLikeIt, imgClose, imgDontLikeIt, imgLikeIt, tvContent, tvDont, tvLike, tvTitle);
                                                    Dialog dialog = avatarPreviewActivity.feedbackDialog;
                                                    if (dialog != null) {
                                                        dialog.setContentView(root);
                                                    }
                                                    Dialog dialog2 = avatarPreviewActivity.feedbackDialog;
                                                    if (dialog2 != null) {
                                                        window = dialog2.getWindow();
                                                    }
                                                    if (window != null) {
                                                        // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT
                                                        // height, 17 is Gravity.CENTER, and a ColorDrawable
                                                        // of color 0 is fully transparent, so the window
                                                        // draws no background of its own around the root
                                                        // layout.
                                                        window.setLayout(-1, -2);
                                                        window.setGravity(17);
                                                        window.setBackgroundDrawable(new ColorDrawable(0));
                                                    }
                                                    // Close uses AvatarPreviewClickHandler mode 9, like
                                                    // uses ClickCallback case 7 with the binding, and
                                                    // dislike uses AvatarPreviewClickHandler mode 10.
                                                    ViewUtils.setOnClick(imgClose, new AvatarPreviewClickHandler(avatarPreviewActivity, 9));
                                                    ViewUtils.setOnClick(clLikeIt, new ClickCallback(7, avatarPreviewActivity, pageLayoutBinding));
                                                    ViewUtils.setOnClick(clDontLikeIt, new AvatarPreviewClickHandler(avatarPreviewActivity, 10));
                                                    // Showing is skipped while the activity is
                                                    // finishing, since a dialog window needs a live
                                                    // activity to attach to; the dialog is still kept in
                                                    // feedbackDialog.
                                                    if (!avatarPreviewActivity.isFinishing()) {
                                                        Dialog dialog3 = avatarPreviewActivity.feedbackDialog;
                                                        if (dialog3 != null) {
                                                            dialog3.show();
                                                        }
                                                    }
                                                    return;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached only when some lookup returned null; getResourceName turns missingId
                // into its full resource name for the message.
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
            }
            default: {
                Intrinsics.checkNotNullParameter(avatarPreviewActivity, "this$0");
                // The feedback dialog is closed before the request starts; a null field is
                // skipped.
                Dialog dialog = avatarPreviewActivity.feedbackDialog;
                if (dialog != null) {
                    dialog.dismiss();
                }
                AvatarViewModel avatarViewModel = avatarPreviewActivity.getViewModel();
                AvatarPackResponse.AvatarPack avatarPack = AppUtilsKt.getSelectedAvatarPack(avatarPreviewActivity);
                // With no selected pack, String.valueOf(null) yields the text "null", so the
                // request is built with packId "null" instead of failing.
                String packId = String.valueOf(avatarPack != null ? avatarPack.getId() : (Object) null);
                Integer selectedIndex = avatarPreviewActivity.selectedIndex;
                // A null selected index becomes -1; for example, selectedIndex 3 sends 3 and null
                // sends -1.
                int index = selectedIndex != null ? selectedIndex.intValue() : -1;
                avatarViewModel.getClass();
                // runRequest receives the activity and a new LikeAvatarRequest carrying the pack
                // id, the index and the same view model.
                avatarViewModel.runRequest(avatarPreviewActivity, new LikeAvatarRequest(avatarPreviewActivity, packId, index, avatarViewModel));
                return;
            }
        }
    }
}
