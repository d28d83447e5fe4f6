/*
 * Handles results of activities launched from the avatar-creation screen; kind chooses the
 * reaction, and the result is never inspected beyond its cast. Kind 0 hands off to the
 * interstitial ad helper with an exit action. Any other kind either clears isProcessing or
 * schedules the delayed save.
 */
package com.selrabex.fotoaikeyboard.avatar;

import android.os.Handler;
import android.os.Looper;

import com.example.presentation.aiAvatar.activities.AvatarCreationActivity;
import com.foto.ai.keyboard.R;
import com.selrabex.fotoaikeyboard.ads.AdDisplayHelper;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.model.ResourceUtils;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

public final class AvatarResultListener implements ActivityResultCallback {
    public final int kind;
    public final AvatarCreationActivity activity;

    public AvatarResultListener(AvatarCreationActivity avatarCreationActivity, int i) {
        this.kind = i;
        this.activity = avatarCreationActivity;
    }

    @Override
    public final void onActivityResult(Object result) {
        AvatarCreationActivity activity = this.activity;
        switch (kind) {
            case 0:
                ActivityResult activityResult = (ActivityResult) result;
                int i = AvatarCreationActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // One exit action instance is passed in all three callback slots of
                // showInterstitialAd2.
                CreationExitAction action = new CreationExitAction(activity, 1);

                AdDisplayHelper.showInterstitialAd2(activity, ResourceUtils.getString(activity, R.string.activity_avatar_creation), null, false, activity.remoteAiToolsParams.getAvatarInterstitialOnSubscriptionClose(), action, action, action, 92);
                break;
            default:
                ActivityResult activityResult2 = (ActivityResult) result;
                int i2 = AvatarCreationActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // With no result yet, or a save already scheduled, processing ends at once.
                // Otherwise isCancelled is latched before posting, so neither this path nor
                // FaceSwapResultHandler posts again while it stays true. The mode-0 runnable then
                // clears isProcessing about 1000 ms later.
                if (activity.faceSwapData == null || activity.isCancelled) {
                    activity.isProcessing = false;
                } else {
                    activity.isCancelled = true;
                    new Handler(Looper.getMainLooper()).postDelayed(new AvatarDelayedRunnable(activity, 0), 1000L);
                }
                break;
        }
    }
}
