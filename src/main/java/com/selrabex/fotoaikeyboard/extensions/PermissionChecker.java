/*
 * Chooses the storage permissions for the running Android version once, at construction, and then
 * tests whether the activity holds every one of them. The threshold is API 33: from that version
 * one permission is needed, below it two.
 */
package com.selrabex.fotoaikeyboard.extensions;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.content.ContextCompat;

/**
 * The storage permissions an activity needs to pick and save pictures (the media images permission
 * from Android 13, reading and writing external storage before), and whether it holds them all.
 */
public final class PermissionChecker {
    public final Activity activity;
    public final String[] permissions;

    public PermissionChecker(Activity activity) {
        this.activity = activity;
        // SDK_INT does not change while the app runs, so the array chosen here stays valid for the
        // object's whole life.
        this.permissions = Build.VERSION.SDK_INT >= 33
                ? new String[]{"android.permission.READ_MEDIA_IMAGES"}
                : new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};
    }

    public boolean isGranted() {
        for (String permission : permissions) {
            // Stops at the first permission that is not granted. On API 30, for example, a missing
            // write permission alone makes the result false.
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
}
