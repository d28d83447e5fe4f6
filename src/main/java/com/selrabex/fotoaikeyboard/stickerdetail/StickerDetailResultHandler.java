/*
 * Two callbacks for StickerDetailActivity. The listener dismisses the activity's dialog when it
 * receives false. The activity-result callback acts only on RESULT_OK: it refreshes the unlock
 * dialog's buttons, reloads the sticker data when online or shows a network-error toast when
 * offline, and then dismisses that unlock dialog if it is still showing and the activity is not
 * finishing.
 */
package com.selrabex.fotoaikeyboard.stickerdetail;

import android.app.Dialog;

import com.foto.ai.keyboard.R;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import com.selrabex.fotoaikeyboard.misc.AppUtilsKt;
import com.selrabex.fotoaikeyboard.download.VisibilityListener;
import com.selrabex.fotoaikeyboard.toast.ToastUtils;
import com.selrabex.fotoaikeyboard.stickerloop.StickerUnlockDialog;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.presentation.sticker.activity.StickerDetailActivity;

public final class StickerDetailResultHandler implements VisibilityListener, ActivityResultCallback {
    public final StickerDetailActivity activity;

    public StickerDetailResultHandler(StickerDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPermissionResult(boolean z) {
        int i = StickerDetailActivity.REQUEST_CODE;
        StickerDetailActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // A true result leaves the dialog open; only false dismisses it.
        if (z) {
            return;
        }
        Dialog dialog = activity.dialog;
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @Override
    public final void onActivityResult(Object obj) {
        ActivityResult activityResult = (ActivityResult) obj;
        int i = StickerDetailActivity.REQUEST_CODE;
        StickerDetailActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(activityResult, "result");
        // -1 is Activity.RESULT_OK, so a cancelled or any other result changes nothing.
        if (activityResult.getResultCode() != -1) {
            return;
        }
        StickerUnlockDialog downloadPopup = activity.downloadPopup;
        if (downloadPopup != null) {
            downloadPopup.updateButtons();
        }
        // The reload runs before the dismiss, and offline users see the toast while the popup is
        // still open.
        if (AppUtilsKt.isNetworkConnected(activity)) {
            activity.loadStickerData();
        } else {
            String string = activity.getString(R.string.error_network_connection);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            ToastUtils.showToast(activity, string);
        }
        // The dismiss is skipped when the activity is finishing, or when the popup is absent or
        // already hidden.
        if (activity.isFinishing()) {
            return;
        }
        Dialog dialog = activity.downloadPopup;
        if (dialog == null || !dialog.isShowing()) {
            return;
        }
        Dialog dialog2 = activity.downloadPopup;
        if (dialog2 != null) {
            dialog2.dismiss();
        }
    }
}
