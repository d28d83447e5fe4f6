/*
 * Fills an Intent with three extras taken from an AvatarSaveOrExitActivity: the stored path, the
 * face swap's replace index and the media file's absolute path. Each extra is keyed by a string
 * resource resolved through ResourceStrings, and invoke returns Unit, so the builder is applied
 * only for its effect on the Intent passed in.
 */
package com.selrabex.fotoaikeyboard.avatar;

import android.content.Intent;

import com.example.basemodule.di.apiModels.AvatarFaceSwapData;
import com.example.presentation.aiAvatar.activities.AvatarSaveOrExitActivity;
import com.foto.ai.keyboard.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import com.selrabex.fotoaikeyboard.model.ResourceStrings;

import java.io.File;

public final class AvatarPreviewIntentBuilder extends Lambda implements Function1 {
    public final String   path;
    public final AvatarSaveOrExitActivity activity;

    public AvatarPreviewIntentBuilder(AvatarSaveOrExitActivity act, String path) {
        super(1);
        this.activity = act;
        this.path = path;
    }

    @Override
    public final Object invoke(Object value) {
        // The argument must be an Intent, or the cast throws ClassCastException.
        Intent intent = (Intent) value;
        intent.putExtra(ResourceStrings.getString(this.activity, R.string.key_ai_bitmap), this.path);
        String replaceIndexKey = ResourceStrings.getString(this.activity, R.string.key_replace_index);
        AvatarFaceSwapData.FaceSwap faceSwap = this.activity.faceSwap;
        // A null faceSwap stores a null extra under the replace-index key rather than omitting it.
        intent.putExtra(replaceIndexKey, faceSwap != null ? faceSwap.getReplaceIndex() : null);
        String filePathKey = ResourceStrings.getString(this.activity, R.string.mFilePath);
        File file = this.activity.mediaFile;
        // String.valueOf turns a missing media file into the text "null", so this extra is never a
        // null string.
        intent.putExtra(filePathKey, String.valueOf(file != null ? file.getAbsolutePath() : null));
        return Unit.INSTANCE;
    }
}
