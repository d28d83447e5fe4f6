/*
 * Passes a successful result back through the photo-upload screen. On RESULT_OK it finishes that
 * screen with RESULT_OK and a fresh intent whose key_is_sticker extra is true, so its own caller
 * learns the flow ended in a sticker. Any other code does nothing, and the upload screen stays
 * open.
 */
package com.selrabex.fotoaikeyboard.callbacks;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.example.commons.activities.UploadPhotosActivity;
import com.foto.ai.keyboard.R;

/**
 * Result of the screen the photo-upload screen opened (SwitchingCallback kind 21): OK finishes
 * this screen with OK and the "is sticker" flag; anything else leaves it open.
 */
public final class UploadResultCallback implements ActivityResultCallback<ActivityResult> {
    public final UploadPhotosActivity activity;

    public UploadResultCallback(UploadPhotosActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK) {
            Intent intent = new Intent();
            intent.putExtra(activity.getString(R.string.key_is_sticker), true);
            activity.setResult(Activity.RESULT_OK, intent);
            activity.finish();
        }
    }
}
