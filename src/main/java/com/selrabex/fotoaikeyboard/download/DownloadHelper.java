/*
 * requestPermission answers at once when no prompt is needed and answers false when the activity
 * has no ActivityResultRegistry to host a request. Otherwise it registers a one-off callback under
 * a fixed key and launches the system prompt; start only forwards to it.
 */
package com.selrabex.fotoaikeyboard.download;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

/**
 * Asks for the storage access that saving stickers needs and reports the answer to the listener.
 * From Android 10 on, or when access is already granted, the answer is yes at once.
 */
public final class DownloadHelper {
    private DownloadHelper() {
    }

    public static void requestPermission(Activity activity, VisibilityListener listener) {
        String permission = Manifest.permission.WRITE_EXTERNAL_STORAGE;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                || ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED) {
            listener.onPermissionResult(true);
            return;
        }
        // Only a ComponentActivity offers an ActivityResultRegistry; any other activity gets false
        // with no prompt shown.
        if (!(activity instanceof ComponentActivity)) {
            listener.onPermissionResult(false);
            return;
        }
        // A one-off launcher: it is unregistered once the answer has been delivered.
        ActivityResultLauncher<String>[] holder = new ActivityResultLauncher[1];
        // Registered straight on the registry with no LifecycleOwner, so nothing clears it with
        // the activity and the callback must unregister itself.
        holder[0] = ((ComponentActivity) activity).getActivityResultRegistry().register(
                "sticker_storage_permission", new ActivityResultContracts.RequestPermission(), granted -> {
                    holder[0].unregister();
                    // The result is a nullable Boolean; equals treats null as denied.
                    listener.onPermissionResult(Boolean.TRUE.equals(granted));
                });
        holder[0].launch(permission);
    }

    public static void start(Activity activity, VisibilityListener listener) {
        requestPermission(activity, listener);
    }
}
