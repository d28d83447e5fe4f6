/*
 * Receives the face-swap response for the avatar-creation screen and always ends the progress
 * state via updateProgress(true). On a successful status it stores the response and its replace
 * index on the activity, then schedules the save step once.
 */
package com.selrabex.fotoaikeyboard.avatar;

import android.os.Handler;
import android.os.Looper;

import com.example.basemodule.di.apiModels.AvatarFaceSwapData;
import com.example.presentation.aiAvatar.activities.AvatarCreationActivity;
import kotlin.Unit;
import com.selrabex.fotoaikeyboard.extensions.BooleanHelper;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class FaceSwapResultHandler extends Lambda implements Function1 {
    public final AvatarCreationActivity activity;

    public FaceSwapResultHandler(AvatarCreationActivity avatarCreationActivity) {
        super(1);
        this.activity = avatarCreationActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        AvatarFaceSwapData avatarFaceSwapData = (AvatarFaceSwapData) obj;
        int i = AvatarCreationActivity.DEFAULT_VALUE;
        AvatarCreationActivity activity = this.activity;
        activity.updateProgress(true);
        if (avatarFaceSwapData != null && BooleanHelper.isTrue(avatarFaceSwapData.getStatus())) {
            activity.faceSwapData = avatarFaceSwapData;
            AvatarFaceSwapData.FaceSwap data = avatarFaceSwapData.getData();
            Integer replaceIndex;
            // Falls back to -1 when data or replaceIndex is missing; for example, a replaceIndex
            // of 3 gives selectedIndex 3.
            activity.selectedIndex = (data == null || (replaceIndex = data.getReplaceIndex()) == null) ? -1 : replaceIndex.intValue();

            // Skipped while a paywall flow holds isProcessing or a save is already scheduled.
            // Latching isCancelled first keeps a second response from posting again.
            if (!activity.isProcessing && !activity.isCancelled) {
                activity.isCancelled = true;
                new Handler(Looper.getMainLooper()).postDelayed(new AvatarDelayedRunnable(activity, 1), 1000L);
            }
        }
        return Unit.INSTANCE;
    }
}
