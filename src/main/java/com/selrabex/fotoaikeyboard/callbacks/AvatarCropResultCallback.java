/*
 * Handles the crop screen's result for the avatar preview. On RESULT_OK it reads the mFilePath
 * extra, forwards it under the same key to DIYActivity, and finishes the preview so it leaves the
 * back stack. Any other result code, including a cancelled crop, leaves the preview open with
 * nothing done.
 */
package com.selrabex.fotoaikeyboard.callbacks;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.example.presentation.aiAvatar.activities.AvatarPreviewActivity;
import com.foto.ai.keyboard.R;
import com.selrabex.diy.presentation.diy.ui.DIYActivity;

/**
 * Result of cropping the avatar (SwitchingCallback kind 22): OK opens the DIY theme maker with the
 * cropped file as its photo and closes the preview.
 */
public final class AvatarCropResultCallback implements ActivityResultCallback<ActivityResult> {
    public final AvatarPreviewActivity activity;

    public AvatarCropResultCallback(AvatarPreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK) {
            Intent data = result.getData();
            // String.valueOf turns a missing intent or extra into the text "null", as before.
            String filePath = String.valueOf(data != null ? data.getStringExtra(activity.getString(R.string.mFilePath)) : null);
            Intent intent = new Intent(activity, DIYActivity.class);
            intent.putExtra(activity.getString(R.string.mFilePath), filePath);
            // The new screen is started before finish and with null options, so no transition
            // bundle is passed.
            activity.startActivity(intent, null);
            activity.finish();
        }
    }
}
