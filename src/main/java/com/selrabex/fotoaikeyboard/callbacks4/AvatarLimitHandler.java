/*
 * Decides where FaceDetectionActivity goes once an avatar-limit check answers, and is called with
 * that AvatarLimitResponse, which may be null. A TRUE status with a saved image name opens
 * AvatarCreationActivity and closes this screen, while a TRUE status with no name launches
 * ShowErrorToast. Any other status sends subscribers to AnalyticsHelper.launch. Everyone else goes
 * to the paywall, after the image view that FaceDetectionLambda case 2 froze is unfrozen.
 */
package com.selrabex.fotoaikeyboard.callbacks4;

import android.content.Intent;

import com.example.basemodule.di.apiModels.AvatarLimitResponse;
import com.example.basemodule.di.apiModels.AvatarPackResponse;
import com.example.basemodule.payWall.activity.PaywallActivity;
import com.example.commons.activities.FaceDetectionActivity;
import com.example.commons.utils.ZoomageView;
import com.example.presentation.aiAvatar.activities.AvatarCreationActivity;
import com.foto.ai.keyboard.R;
import com.selrabex.fotoaikeyboard.binding.ThemeDetailsHolder;
import com.selrabex.fotoaikeyboard.launcher.CoroutineLauncher;
import kotlin.Unit;
import com.selrabex.fotoaikeyboard.coroutines.CoroutineScopes;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.activity.result.ActivityResultLauncher;
import com.selrabex.fotoaikeyboard.mediapicker.AnalyticsHelper;
import com.selrabex.fotoaikeyboard.misc.AppUtilsKt;
import com.selrabex.fotoaikeyboard.misc.ContextUtils;
import com.selrabex.fotoaikeyboard.model.ResourceUtils;

public final class AvatarLimitHandler extends Lambda implements Function1 {
    public final FaceDetectionActivity faceDetectionActivity;

    /**
     * super(1) makes this a one-argument Kotlin function. The activity is the only state, and its
     * fields are read inside invoke, so sourceName and binding have the values they hold when the
     * response arrives, not when the handler was built.
     */
    public AvatarLimitHandler(FaceDetectionActivity faceDetectionActivity) {
        super(1);
        this.faceDetectionActivity = faceDetectionActivity;
    }

    @Override
    public final Object invoke(Object object) {
        Unit unit = Unit.INSTANCE;
        AvatarLimitResponse avatarLimitResponse = (AvatarLimitResponse)object;
        ZoomageView zoomageView = null;
        FaceDetectionActivity faceDetectionActivity2 = this.faceDetectionActivity;
        // A null response or a null status fails Intrinsics.areEqual against Boolean.TRUE just as
        // FALSE does, so both fall through to the subscription check.
        if (avatarLimitResponse != null && Intrinsics.areEqual(avatarLimitResponse.getStatus(), Boolean.TRUE)) {
            String sourceName = faceDetectionActivity2.sourceName;
            if (sourceName != null && sourceName.length() != 0) {
                // Id 0 makes FaceDetectionLambda write sourceName under the source_path key into
                // the intent before it is started.
                FaceDetectionLambda faceDetectionLambda = new FaceDetectionLambda(faceDetectionActivity2, 0);
                Intent intent = new Intent(faceDetectionActivity2, AvatarCreationActivity.class);
                faceDetectionLambda.invoke(intent);
                // A negative request code means no result comes back to this activity, and
                // finish() then removes the face-detection screen.
                faceDetectionActivity2.startActivityForResult(intent, -1, null);
                faceDetectionActivity2.finish();
            } else {
                // The status is TRUE but no image name was saved, so ShowErrorToast is launched on
                // the main scope and the screen stays open.
                CoroutineLauncher.launch(CoroutineScopes.mainScope, null, null, new ShowErrorToast(faceDetectionActivity2, null), 3);
            }
        } else if (AppUtilsKt.isSubscribed(faceDetectionActivity2)) {
            AnalyticsHelper.launch(faceDetectionActivity2, null);
        } else {
            // FaceDetectionLambda case 2 turned zoom and pan off when processing began, and they
            // are turned back on here before leaving for the paywall.
            ThemeDetailsHolder themeDetailsHolder = faceDetectionActivity2.binding;
            ZoomageView zoomageView2 = themeDetailsHolder != null ? (ZoomageView)themeDetailsHolder.imageView : null;
            if (zoomageView2 != null) {
                zoomageView2.setZoomable(true);
            }
            ThemeDetailsHolder themeDetailsHolder2 = faceDetectionActivity2.binding;
            if (themeDetailsHolder2 != null) {
                zoomageView = (ZoomageView)themeDetailsHolder2.imageView;
            }
            if (zoomageView != null) {
                zoomageView.setTranslatable(true);
            }
            // With no registered launcher the paywall is skipped, although the view has already
            // been unfrozen.
            ActivityResultLauncher activityLauncher = faceDetectionActivity2.pickImageLauncher;
            if (activityLauncher != null) {
                Intent intent = new Intent(faceDetectionActivity2, PaywallActivity.class);
                String string2 = ResourceUtils.getStringValue(faceDetectionActivity2, R.string.open_from);
                intent.putExtra(string2, ResourceUtils.getStringValue(faceDetectionActivity2, R.string.ai_avatar_user_ex_limit));
                String string3 = faceDetectionActivity2.getString(R.string.isFromAiAvatar);
                intent.putExtra(string3, true);
                String string6 = faceDetectionActivity2.getString(R.string.intent_key_for_paywall_screen_type);
                intent.putExtra(string6, 2);
                String string4 = faceDetectionActivity2.getString(R.string.intent_key_ai_avtar_image_string);
                AvatarPackResponse.AvatarPack avatarPack = AppUtilsKt.getCurrentAiAvatar(faceDetectionActivity2);
                String string5;
                // With no current avatar, or one whose preview is null, an empty string is sent,
                // so the preview extra is always present.
                if (avatarPack == null || (string5 = avatarPack.getPreview()) == null) {
                    string5 = "";
                }
                intent.putExtra(string4, string5);
                activityLauncher.launch(intent, ContextUtils.launchOptions(faceDetectionActivity2));
            }
        }
        return unit;
    }
}
