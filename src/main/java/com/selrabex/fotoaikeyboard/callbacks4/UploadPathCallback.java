/*
 * Handles the image picker's answer on the upload screen. The openCamera flag chooses between the
 * camera screen and face detection for the picked file, and both carry the isFromSticker flag. The
 * screen finishes on both paths, even when no launcher is there to open face detection.
 */
package com.selrabex.fotoaikeyboard.callbacks4;

import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;

import com.example.commons.activities.CameraActivity;
import com.example.commons.activities.FaceDetectionActivity;
import com.example.commons.activities.UploadPhotosActivity;
import com.foto.ai.keyboard.R;
import com.selrabex.fotoaikeyboard.model.ResourceUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * The image picker's answer on the photo upload screen (filePath, openCamera): opens the camera,
 * or face detection for the picked file; both carry the sticker-flow flag and finish the screen.
 */
public final class UploadPathCallback extends Lambda implements Function2 {
    public final UploadPhotosActivity activity;

    public UploadPathCallback(UploadPhotosActivity activity) {
        super(2);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        String filePath = (String) arg0;
        // filePath must be non-null even when the camera is chosen and the path goes unused.
        Intrinsics.checkNotNullParameter(filePath, "filePath");
        if (((Boolean) arg1).booleanValue()) {
            Intent intent = new Intent(activity, CameraActivity.class);
            intent.putExtra(ResourceUtils.getResString(activity, R.string.isFromSticker), activity.isFromSticker);
            // Request code -1, so no result comes back to this screen.
            activity.startActivityForResult(intent, -1, null);
        } else {
            // If photoResultLauncher is null, no face detection screen opens, yet the screen still
            // finishes below.
            ActivityResultLauncher launcher = activity.photoResultLauncher;
            if (launcher != null) {
                Intent intent = new Intent(activity, FaceDetectionActivity.class);
                intent.putExtra(ResourceUtils.getResString(activity, R.string.source_path), filePath);
                intent.putExtra(ResourceUtils.getResString(activity, R.string.isFromSticker), activity.isFromSticker);
                launcher.launch(intent);
            }
        }
        // Finishing after the launch takes the upload screen off the back stack whichever path was
        // taken.
        activity.finish();
        return Unit.INSTANCE;
    }
}
