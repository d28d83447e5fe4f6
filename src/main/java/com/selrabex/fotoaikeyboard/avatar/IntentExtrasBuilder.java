/*
 * Fills the Intent for the next screen from the creation activity's state, each value under a key
 * read from string resources. The extras are the source file path, the face-swap data as JSON, its
 * call token count, the selected replace index and the elapsed time.
 */
package com.selrabex.fotoaikeyboard.avatar;

import android.content.Intent;

import com.example.basemodule.di.apiModels.AvatarFaceSwapData;
import com.example.presentation.aiAvatar.activities.AvatarCreationActivity;
import com.foto.ai.keyboard.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.google.gson.Gson;
import com.selrabex.fotoaikeyboard.model.ResourceUtils;

import java.io.File;

public final class IntentExtrasBuilder extends Lambda implements Function1 {
    public final AvatarCreationActivity activity;

    public IntentExtrasBuilder(AvatarCreationActivity avatarCreationActivity) {
        super(1);
        this.activity = avatarCreationActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        Intent intent = (Intent) obj;
        Intrinsics.checkNotNullParameter(intent, "$this$launchActivity");

        AvatarCreationActivity activity = this.activity;
        File file = activity.sourceFile;
        // With no source file, String.valueOf turns the path extra into the string "null".
        intent.putExtra(ResourceUtils.getString(activity, R.string.mFilePath),
                String.valueOf(file != null ? file.getAbsolutePath() : null));

        AvatarFaceSwapData avatarFaceSwapData = activity.faceSwapData;
        // Gson serializes a null payload as "null", so this extra is always a non-null string.
        intent.putExtra(ResourceUtils.getString(activity, R.string.faceSwapData),
                new Gson().toJson(avatarFaceSwapData != null ? avatarFaceSwapData.getData() : null));

        AvatarFaceSwapData avatarFaceSwapData2 = activity.faceSwapData;
        Integer callTokenCount = null;
        if (avatarFaceSwapData2 != null) {
            AvatarFaceSwapData.FaceSwap data = avatarFaceSwapData2.getData();
            if (data != null) {
                callTokenCount = data.getCallTokenCount();
            }
        }
        // The count is kept boxed, so a missing count is stored as a null extra rather than
        // failing on unboxing.
        intent.putExtra(ResourceUtils.getString(activity, R.string.callTokenCount), callTokenCount);

        intent.putExtra(ResourceUtils.getString(activity, R.string.key_replace_index), activity.selectedIndex);

        // Milliseconds since startTimeMillis, as text: a start of 1000 and a current time of 4500
        // give "3500".
        intent.putExtra(ResourceUtils.getString(activity, R.string.time_diff),
                String.valueOf(System.currentTimeMillis() - activity.startTimeMillis));

        return Unit.INSTANCE;
    }
}
