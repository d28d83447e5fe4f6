/*
 * Fills an intent for the avatar preview screen with three extras, each keyed by a string
 * resource. These are the image string aiBitmap, the face swap's replace index and the absolute
 * path of the activity's media file.
 */
package com.selrabex.fotoaikeyboard.avatar;

import android.content.Intent;

import com.example.basemodule.di.apiModels.AvatarFaceSwapData;
import com.example.presentation.aiAvatar.activities.AvatarSaveOrExitActivity;
import com.foto.ai.keyboard.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.selrabex.fotoaikeyboard.model.ResourceUtils;

import java.io.File;

public final class AvatarPreviewExtrasSetter extends Lambda implements Function1 {
    public final String aiBitmap;
    public final AvatarSaveOrExitActivity activity;

    public AvatarPreviewExtrasSetter(AvatarSaveOrExitActivity avatarSaveOrExitActivity, String str) {
        super(1);
        this.activity = avatarSaveOrExitActivity;
        this.aiBitmap = str;
    }

    @Override
    public final Object invoke(Object obj) {
        Intent launchActivity = (Intent) obj;
        Intrinsics.checkNotNullParameter(launchActivity, "$this$launchActivity");
        AvatarSaveOrExitActivity avatarSaveOrExitActivity = this.activity;
        launchActivity.putExtra(ResourceUtils.getString(avatarSaveOrExitActivity, R.string.key_ai_bitmap), this.aiBitmap);
        String replaceIndexKey = ResourceUtils.getString(avatarSaveOrExitActivity, R.string.key_replace_index);
        AvatarFaceSwapData.FaceSwap faceSwap = avatarSaveOrExitActivity.faceSwap;
        // When faceSwap is null, the value put under the replace-index key is null.
        launchActivity.putExtra(replaceIndexKey, faceSwap != null ? faceSwap.getReplaceIndex() : null);
        String filePathKey = ResourceUtils.getString(avatarSaveOrExitActivity, R.string.mFilePath);
        File mediaFile = avatarSaveOrExitActivity.mediaFile;
        // String.valueOf turns a missing mediaFile into the text "null" rather than a null extra,
        // so a reader of this key always gets a non-null string.
        launchActivity.putExtra(filePathKey, String.valueOf(mediaFile != null ? mediaFile.getAbsolutePath() : null));
        return Unit.INSTANCE;
    }
}
