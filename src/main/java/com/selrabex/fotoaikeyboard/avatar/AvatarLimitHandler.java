/*
 * Decides the next screen from a generation-limit response on the save-or-exit screen. A null
 * response does nothing. A success status starts the avatar creation screen, with an intent set up
 * by AvatarLaunchIntentInitializer, and finishes this screen, but only once an avatar has been
 * selected. A failed status opens the media picker for subscribers. For everyone else it launches
 * the paywall through the activity's saveLauncher, with extras for the opening source, the
 * AI-avatar flag, screen type 2 and the current avatar pack's preview.
 */
package com.selrabex.fotoaikeyboard.avatar;

import android.content.Intent;

import com.example.basemodule.di.apiModels.AvatarLimitResponse;
import com.example.basemodule.di.apiModels.AvatarPackResponse;
import com.example.basemodule.payWall.activity.PaywallActivity;
import com.example.presentation.aiAvatar.activities.AvatarCreationActivity;
import com.example.presentation.aiAvatar.activities.AvatarSaveOrExitActivity;
import com.foto.ai.keyboard.R;
import androidx.activity.result.ActivityResultLauncher;
import kotlin.Unit;
import com.selrabex.fotoaikeyboard.extensions.BooleanHelper;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import com.selrabex.fotoaikeyboard.mediapicker.AnalyticsHelper;
import com.selrabex.fotoaikeyboard.misc.AppUtilsKt;
import com.selrabex.fotoaikeyboard.misc.ContextUtils;
import com.selrabex.fotoaikeyboard.model.ResourceUtils;

public final class AvatarLimitHandler extends Lambda implements Function1 {
    public final AvatarSaveOrExitActivity activity;

    public AvatarLimitHandler(AvatarSaveOrExitActivity avatarSaveOrExitActivity) {
        super(1);
        this.activity = avatarSaveOrExitActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        AvatarLimitResponse avatarLimitResponse = (AvatarLimitResponse) obj;
        if (avatarLimitResponse != null) {
            boolean isSuccess = BooleanHelper.isSuccess(avatarLimitResponse.getStatus());
            AvatarSaveOrExitActivity avatarSaveOrExitActivity = this.activity;
            if (isSuccess) {
                // selectedAvatar is filled by AvatarDetailsHandler, and without it a success
                // response leaves the screen as it is.
                if (avatarSaveOrExitActivity.selectedAvatar != null) {
                    AvatarLaunchIntentInitializer init = new AvatarLaunchIntentInitializer(avatarSaveOrExitActivity);
                    Intent intent = new Intent(avatarSaveOrExitActivity, (Class<?>) AvatarCreationActivity.class);
                    init.invoke(intent);
                    // With a negative request code no result comes back to this activity, and
                    // finish removes this screen so that back does not return to it.
                    avatarSaveOrExitActivity.startActivityForResult(intent, -1, null);
                    avatarSaveOrExitActivity.finish();
                }
            } else if (AppUtilsKt.isSubscribed(avatarSaveOrExitActivity)) {
                AnalyticsHelper.openMediaPicker(avatarSaveOrExitActivity, null);
            } else {
                // If saveLauncher is null, the paywall branch ends without launching anything.
                ActivityResultLauncher activityLauncher = avatarSaveOrExitActivity.saveLauncher;
                if (activityLauncher != null) {
                    Intent intent = new Intent(avatarSaveOrExitActivity, (Class<?>) PaywallActivity.class);
                    intent.putExtra(ResourceUtils.getString(avatarSaveOrExitActivity, R.string.open_from),
                            ResourceUtils.getString(avatarSaveOrExitActivity, R.string.ai_avatar_user_ex_limit));
                    intent.putExtra(ResourceUtils.getString(avatarSaveOrExitActivity, R.string.isFromAiAvatar), true);
                    intent.putExtra(ResourceUtils.getString(avatarSaveOrExitActivity, R.string.intent_key_for_paywall_screen_type), 2);
                    String imageKey = ResourceUtils.getString(avatarSaveOrExitActivity, R.string.intent_key_ai_avtar_image_string);
                    AvatarPackResponse.AvatarPack currentAiAvatar = AppUtilsKt.getCurrentAiAvatar(avatarSaveOrExitActivity);
                    String preview;
                    // A missing avatar pack or a missing preview falls back to an empty string, so
                    // the image extra is put in either case.
                    if (currentAiAvatar == null || (preview = currentAiAvatar.getPreview()) == null) {
                        preview = "";
                    }
                    intent.putExtra(imageKey, preview);
                    activityLauncher.launch(intent, ContextUtils.getLaunchOptions(avatarSaveOrExitActivity));
                }
            }
        }
        return Unit.INSTANCE;
    }
}
