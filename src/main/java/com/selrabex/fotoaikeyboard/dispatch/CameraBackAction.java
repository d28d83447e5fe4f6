/*
 * CameraActionHandler fills the intent before it is started, so the upload screen receives the
 * extras at launch. Finishing afterwards removes the camera screen from the back stack.
 */
package com.selrabex.fotoaikeyboard.dispatch;

import android.content.Intent;

import com.example.commons.activities.CameraActivity;
import com.example.commons.activities.UploadPhotosActivity;
import com.selrabex.fotoaikeyboard.callbacks4.CameraActionHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Leaves the camera screen for the photo upload screen after the back ad, handing on the sticker
 * flag.
 */
public final class CameraBackAction implements Function0<Unit> {
    public final CameraActivity activity;

    public CameraBackAction(CameraActivity activity) {
        this.activity = activity;
    }

    @Override
    public Unit invoke() {
        Intent intent = new Intent(activity, UploadPhotosActivity.class);
        // Must run before startActivityForResult, because extras added after the start would not
        // reach the upload screen.
        new CameraActionHandler(activity, 10).invoke(intent);
        // Request code -1 asks for no result; this screen finishes right after handing over.
        activity.startActivityForResult(intent, -1, null);
        activity.finish();
        return Unit.INSTANCE;
    }
}
