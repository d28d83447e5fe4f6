/*
 * Turns a gallery launch into a picked image Uri. createIntent ignores its permission array and
 * returns CameraPermissions.galleryIntent, and parseResult reads the data Uri of the returned
 * intent.
 */
package com.selrabex.fotoaikeyboard.contract;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.contract.ActivityResultContract;

import com.selrabex.fotoaikeyboard.storage.CameraPermissions;

/**
 * Gallery launch of the DIY background screen: opens the system picker for one image and hands
 * back its Uri (null when cancelled). Callers launch it with the gallery read permissions, which
 * the picker intent itself does not need.
 */
public final class PermissionRequestContract extends ActivityResultContract<String[], Uri> {
    @Override
    public Intent createIntent(Context context, String[] permissions) {
        return CameraPermissions.galleryIntent();
    }

    @Override
    public Uri parseResult(int resultCode, Intent intent) {
        // A result other than RESULT_OK, or an OK result with no intent, gives null, so callers
        // see both as a cancel.
        return resultCode == Activity.RESULT_OK && intent != null ? intent.getData() : null;
    }
}
