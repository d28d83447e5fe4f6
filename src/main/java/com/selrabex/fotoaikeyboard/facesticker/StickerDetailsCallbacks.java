/*
 * Receives permission and activity results for the face-sticker details screen. A denied
 * permission dismisses that screen's progress dialog if there is one. An activity result with code
 * -1 (Activity.RESULT_OK) constructs a ModalDialog whose action is a case-2
 * FaceStickerActionLambda.
 */
package com.selrabex.fotoaikeyboard.facesticker;

import android.app.Dialog;

import com.example.presentation.aiStickers.activities.FaceStickerDetailsActivity;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import com.selrabex.fotoaikeyboard.dialog2.ModalDialog;
import com.selrabex.fotoaikeyboard.download.VisibilityListener;
import kotlin.jvm.internal.Intrinsics;

public final class StickerDetailsCallbacks
        implements VisibilityListener,
        ActivityResultCallback {
    public final FaceStickerDetailsActivity activity;

    public StickerDetailsCallbacks(FaceStickerDetailsActivity faceStickerDetailsActivity) {
        this.activity = faceStickerDetailsActivity;
    }

    @Override
    public final void onPermissionResult(boolean granted) {
        int defaultIndex = FaceStickerDetailsActivity.DEFAULT_INDEX;
        FaceStickerDetailsActivity faceStickerDetailsActivity = this.activity;
        Intrinsics.checkNotNullParameter(faceStickerDetailsActivity, "this$0");
        if (!granted) {
            Dialog dialog = faceStickerDetailsActivity.progressDialog;
            if (dialog != null) {
                dialog.dismiss();
            }
        }
    }

    @Override
    public final void onActivityResult(Object object) {
        ActivityResult launchResult = (ActivityResult) object;
        int defaultIndex = FaceStickerDetailsActivity.DEFAULT_INDEX;
        FaceStickerDetailsActivity faceStickerDetailsActivity = this.activity;
        Intrinsics.checkNotNullParameter(faceStickerDetailsActivity, "this$0");
        // Any other code, such as a cancel (0), does nothing.
        if (launchResult.getResultCode() == -1) {
            new ModalDialog(faceStickerDetailsActivity, new FaceStickerActionLambda(faceStickerDetailsActivity, 2), 0);
        }
    }
}
