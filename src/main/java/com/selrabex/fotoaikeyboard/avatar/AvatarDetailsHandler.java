/*
 * Handles a picked avatar, given an index and an avatar entry. It stores the entry as the
 * activity's selected avatar, turns on generate-next mode and then opens the activity's exit
 * dialog.
 */
package com.selrabex.fotoaikeyboard.avatar;

import com.example.basemodule.di.apiModels.AvatarDetailsResponse;
import com.example.presentation.aiAvatar.activities.AvatarSaveOrExitActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AvatarDetailsHandler extends Lambda implements Function2 {
    public final AvatarSaveOrExitActivity activity;

    public AvatarDetailsHandler(AvatarSaveOrExitActivity avatarSaveOrExitActivity) {
        super(2);
        this.activity = avatarSaveOrExitActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj).intValue();
        AvatarDetailsResponse.Data.Avatars avatarData = (AvatarDetailsResponse.Data.Avatars) obj2;
        Intrinsics.checkNotNullParameter(avatarData, "avatarData");
        AvatarSaveOrExitActivity avatarSaveOrExitActivity = this.activity;
        avatarSaveOrExitActivity.selectedAvatar = avatarData;
        // The preview coroutine and the result-dialog click handler both check generateNextMode,
        // so this flag sends them down the generate-next branch.
        avatarSaveOrExitActivity.generateNextMode = true;
        AvatarSaveOrExitActivity.showExitDialog(avatarSaveOrExitActivity);
        return Unit.INSTANCE;
    }
}
