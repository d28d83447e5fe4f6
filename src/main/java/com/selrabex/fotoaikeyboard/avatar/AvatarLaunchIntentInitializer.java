/*
 * Fills an Intent that is about to launch another screen from the avatar save-or-exit activity. It
 * reads the activity's selected avatar and its media file, then writes the avatar id and the
 * file's absolute path under keys taken from string resources. As a one-argument Kotlin function,
 * it receives the Intent, changes it in place and returns Unit.
 */
package com.selrabex.fotoaikeyboard.avatar;

import android.content.Intent;

import com.example.basemodule.di.apiModels.AvatarDetailsResponse;
import com.example.presentation.aiAvatar.activities.AvatarSaveOrExitActivity;
import com.foto.ai.keyboard.R;
import com.selrabex.fotoaikeyboard.model.ResourceUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.io.File;

public final class AvatarLaunchIntentInitializer extends Lambda implements Function1 {
    public final AvatarSaveOrExitActivity activity;

    public AvatarLaunchIntentInitializer(AvatarSaveOrExitActivity avatarSaveOrExitActivity) {
        super(1);
        this.activity = avatarSaveOrExitActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        Intent intent = (Intent) obj;
        Intrinsics.checkNotNullParameter(intent, "$this$launchActivity");
        AvatarSaveOrExitActivity avatarSaveOrExitActivity = this.activity;
        String avatarIdKey = ResourceUtils.getString(avatarSaveOrExitActivity, R.string.key_specific_avatar_id);
        AvatarDetailsResponse.Data.Avatars avatars = avatarSaveOrExitActivity.selectedAvatar;
        // With no avatar selected, this extra holds the text "null", because String.valueOf of a
        // null object returns that string; a missing media file gives the same text for the path
        // below.
        intent.putExtra(avatarIdKey, String.valueOf(avatars != null ? avatars.getId() : null));
        String sourcePathKey = ResourceUtils.getString(avatarSaveOrExitActivity, R.string.source_path);
        File file = avatarSaveOrExitActivity.mediaFile;
        intent.putExtra(sourcePathKey, String.valueOf(file != null ? file.getAbsolutePath() : null));
        return Unit.INSTANCE;
    }
}
