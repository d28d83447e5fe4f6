/*
 * Decides the face-detection screen's next step from a launched screen's result. On OK it calls
 * checkUserLimit only when isFromSticker is false; in the sticker flow, OK does nothing here and
 * the screen stays open. Any other result code finishes the screen.
 */
package com.selrabex.fotoaikeyboard.callbacks;

import android.app.Activity;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.example.commons.activities.FaceDetectionActivity;

/**
 * Result of the screen the face-detection screen opened (SwitchingCallback kind 20): OK goes on
 * to the user-limit check unless the flow came from stickers; anything else closes the screen.
 */
public final class FaceCheckResultCallback implements ActivityResultCallback<ActivityResult> {
    public final FaceDetectionActivity activity;

    public FaceCheckResultCallback(FaceDetectionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK) {
            if (!activity.isFromSticker) {
                activity.checkUserLimit();
            }
        } else {
            activity.finish();
        }
    }
}
