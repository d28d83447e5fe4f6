/*
 * Handles the avatar-limit reply on the gallery face-check screen. The loading dialog is dismissed
 * on every path. With a true status, the stored sourceName is handed to avatar creation and the
 * screen finishes, or an error toast is shown if the name is empty. With no quota, subscribers
 * only reach AnalyticsHelper.logEvent. Anyone else gets the paywall through the activity's
 * pickImageLauncher, with the current avatar pack's preview attached.
 */
package com.selrabex.fotoaikeyboard.callbacks4;

import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;

import com.example.basemodule.di.apiModels.AvatarLimitResponse;
import com.example.basemodule.di.apiModels.AvatarPackResponse;
import com.example.basemodule.payWall.activity.PaywallActivity;
import com.example.commons.activities.FaceDetectionActivity;
import com.example.presentation.aiAvatar.activities.AvatarCreationActivity;
import com.foto.ai.keyboard.R;
import com.selrabex.fotoaikeyboard.mediapicker.AnalyticsHelper;
import com.selrabex.fotoaikeyboard.misc.AppUtilsKt;
import com.selrabex.fotoaikeyboard.misc.ContextUtils;
import com.selrabex.fotoaikeyboard.model.ResourceStrings;
import com.selrabex.fotoaikeyboard.toast.ToastUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Handles the avatar-limit reply for the gallery face-check screen: with quota the checked photo
 * goes on to avatar creation; without it a subscriber sees the limit notice and anyone else the
 * paywall (whose result comes back through the screen's launcher).
 */
public final class FaceDetectionHelper extends Lambda implements Function1 {
    public final FaceDetectionActivity activity;

    public FaceDetectionHelper(FaceDetectionActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object value) {
        // The cast accepts null, and the check below treats a null reply the same as a false
        // status.
        AvatarLimitResponse response = (AvatarLimitResponse) value;
        activity.dismissDialog();
        // Intrinsics.areEqual tolerates a null status, and a null status counts as no quota.
        if (response != null && Intrinsics.areEqual(response.getStatus(), true)) {
            String sourceName = activity.sourceName;
            // If the source name is null or empty, there is no checked photo to pass on, so only a
            // toast appears and the screen stays open.
            if (sourceName != null && sourceName.length() != 0) {
                Intent creationIntent = new Intent(activity, AvatarCreationActivity.class);
                // FaceDetectionLambda kind 0 fills the creation intent before it is started.
                new FaceDetectionLambda(activity, 0).invoke(creationIntent);
                // Request code -1: no result comes back; creation stays on top.
                activity.startActivityForResult(creationIntent, -1, null);
                activity.finish();
            } else {
                ToastUtils.showToast(activity, ResourceStrings.getString(activity, R.string.something_went_wrong));
            }
        } else if (AppUtilsKt.isSubscribed(activity)) {
            // Subscribers at the limit get only this call, with a null argument, and no paywall
            // opens.
            AnalyticsHelper.logEvent(activity, null);
        } else {
            // If the launcher is null, nothing opens on this path; the user is left on the screen
            // after the dismissed dialog.
            ActivityResultLauncher launcher = activity.pickImageLauncher;
            if (launcher != null) {
                Intent paywallIntent = new Intent(activity, PaywallActivity.class);
                paywallIntent.putExtra(ResourceStrings.getString(activity, R.string.isFromAiAvatar), true);
                paywallIntent.putExtra(ResourceStrings.getString(activity, R.string.intent_key_for_paywall_screen_type), 2);
                AvatarPackResponse.AvatarPack avatarPack = AppUtilsKt.getCurrentAiAvatar(activity);
                // A missing pack or a missing preview is sent as an empty string, so the extra is
                // never null.
                String preview = avatarPack != null ? avatarPack.getPreview() : null;
                paywallIntent.putExtra(ResourceStrings.getString(activity, R.string.intent_key_ai_avtar_image_string), preview != null ? preview : "");
                launcher.launch(paywallIntent, ContextUtils.getLaunchOptions(activity));
            }
        }
        return Unit.INSTANCE;
    }
}
