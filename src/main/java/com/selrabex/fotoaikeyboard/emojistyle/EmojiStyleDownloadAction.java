/*
 * Starts downloading an emoji style once the user picks one. It builds a new download dialog and
 * stores it in the activity's emojiDialog field, then shows it if it can. Next it asks
 * BackPressHelper to fetch the style's zip file as an EMOJI download. EmojiDownloadResultHandler
 * receives the outcome, and on success it reads the same emojiDialog field to move its progress
 * forward. The dialog's button action is a type-1 EmojiStyleAction, which opens the test keyboard
 * screen.
 */
package com.selrabex.fotoaikeyboard.emojistyle;

import android.app.Dialog;

import com.example.basemodule.di.apiModels.EmojiStyleResponse;
import com.example.basemodule.firebase.rc_model.RcStickerAdController;
import com.selrabex.fotoaikeyboard.assetsync.BackPressHelper;
import com.selrabex.fotoaikeyboard.assetsync.DownloadSource;
import kotlin.Unit;
import com.selrabex.fotoaikeyboard.emojistyle.dialog.EmojiStyleDialog;
import com.selrabex.fotoaikeyboard.extensions.BooleanHelper;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import com.selrabex.fotoaikeyboard.presentation.emojiStyle.activity.EmojiStyleActivity;

public final class EmojiStyleDownloadAction extends Lambda implements Function0 {

    public final EmojiStyleActivity activity;

    public final EmojiStyleResponse.Data data;

    public EmojiStyleDownloadAction(EmojiStyleActivity activity, EmojiStyleResponse.Data data) {
        super(0);
        this.activity = activity;
        this.data = data;
    }

    @Override
    public final Object invoke() {
        EmojiStyleActivity emojiStyleActivity = this.activity;
        EmojiStyleActivity hostContext = emojiStyleActivity.hostContext;
        RcStickerAdController stickerAdController = emojiStyleActivity.stickerAdController;
        // With no ad controller, the flag is null; that null is handed to BooleanHelper.isTrue to
        // decide whether the dialog shows a native ad.
        boolean nativeAdEnabled = BooleanHelper.isTrue(stickerAdController != null
                ? Boolean.valueOf(stickerAdController.getEnabledEmojiDownloadNative()) : null);
        EmojiStyleAction emojiStyleAction = new EmojiStyleAction(emojiStyleActivity, 1);
        // Replaces any earlier dialog stored in the field, so the result handler always sees the
        // newest one.
        emojiStyleActivity.emojiDialog = new EmojiStyleDialog(hostContext, nativeAdEnabled, emojiStyleAction);

        // The dialog is shown only while the activity is not finishing and the dialog is not
        // already showing. The download below starts in either case.
        if (!emojiStyleActivity.isFinishing()) {
            Dialog downloadingDialog = emojiStyleActivity.emojiDialog;
            if (downloadingDialog != null) {
                if (!downloadingDialog.isShowing()) {
                    Dialog downloadingDialog2 = emojiStyleActivity.emojiDialog;
                    if (downloadingDialog2 != null) {

                        downloadingDialog2.show();

                    }
                }
            }
        }
        DownloadSource doownloadSource = DownloadSource.EMOJI;
        EmojiStyleResponse.Data data = this.data;
        // When data or its URL is null, String.valueOf turns it into the text "null", and that
        // text is passed as the URL.
        BackPressHelper.download(emojiStyleActivity, doownloadSource, String.valueOf(data != null ? data.getZipFileUrl() : null), true, new EmojiDownloadResultHandler(emojiStyleActivity, data));
        return Unit.INSTANCE;
    }
}
