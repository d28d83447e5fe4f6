/*
 * Handles clicks on FaceStickerCreationActivity buttons, with kind choosing between two exits.
 * Both exits first log a go-to-home click under the face sticker process event. Kind 0 dismisses
 * the activity's stopDialog if one exists and then finishes. Every other kind records a profile
 * stickers redirection through AppUtilsKt, sets the result to RESULT_OK and then finishes, so the
 * two paths differ in what they leave behind for the caller rather than in what they log.
 */
package com.selrabex.fotoaikeyboard.facesticker;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.example.presentation.aiStickers.activities.FaceStickerCreationActivity;
import com.foto.ai.keyboard.R;
import com.selrabex.fotoaikeyboard.analytics.AnalyticsTracker;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.lifecycle.BundleUtils;
import com.selrabex.fotoaikeyboard.misc.AppUtilsKt;

public final class StickerActivityClickListener implements View.OnClickListener {
    public final FaceStickerCreationActivity activity;
    /**
     * 0 selects the dismiss-and-finish path; any other value selects the redirection path.
     */
    public final int kind;

    public StickerActivityClickListener(FaceStickerCreationActivity faceStickerCreationActivity, int kind) {
        this.kind = kind;
        this.activity = faceStickerCreationActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                FaceStickerCreationActivity faceStickerCreationActivity = this.activity;
                Intrinsics.checkNotNullParameter(faceStickerCreationActivity, "this$0");
                AnalyticsTracker companion = AnalyticsTracker.Companion.getInstance();
                String string = faceStickerCreationActivity.getString(R.string.face_sticker_process);
                Bundle createBundle = BundleUtils.createBundle(string, "getString(...)");
                createBundle.putString(faceStickerCreationActivity.getString(R.string.click), faceStickerCreationActivity.getString(R.string.tag_go_to_home));
                AnalyticsTracker.trackEvent(companion, string, createBundle, false, 4);
                // stopDialog may be null, so it is dismissed only when present; finish runs in
                // either case.
                Dialog dialog = faceStickerCreationActivity.stopDialog;
                if (dialog != null) {
                    dialog.dismiss();
                }
                faceStickerCreationActivity.finish();
                return;
            default:
                FaceStickerCreationActivity faceStickerCreationActivity2 = this.activity;
                Intrinsics.checkNotNullParameter(faceStickerCreationActivity2, "this$0");
                AnalyticsTracker companion2 = AnalyticsTracker.Companion.getInstance();
                String string2 = faceStickerCreationActivity2.getString(R.string.face_sticker_process);
                Bundle createBundle2 = BundleUtils.createBundle(string2, "getString(...)");
                createBundle2.putString(faceStickerCreationActivity2.getString(R.string.click), faceStickerCreationActivity2.getString(R.string.tag_go_to_home));
                AnalyticsTracker.trackEvent(companion2, string2, createBundle2, false, 4);
                // The redirection value is the enum_profile_stickers string, and
                // checkNotNullExpressionValue throws if getString returns null.
                String string3 = faceStickerCreationActivity2.getString(R.string.enum_profile_stickers);
                Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
                AppUtilsKt.setRedirection(faceStickerCreationActivity2, string3);
                new Intent().putExtra(faceStickerCreationActivity2.getString(R.string.key_is_sticker), true);
                // -1 is Activity.RESULT_OK; it is set before finish so it is delivered as the
                // activity's result.
                faceStickerCreationActivity2.setResult(-1);
                faceStickerCreationActivity2.finish();
                return;
        }
    }
}
