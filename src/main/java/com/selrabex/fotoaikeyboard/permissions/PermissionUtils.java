/*
 * Exposes permission checks as static methods over ContextCompat.checkSelfPermission. The
 * notification check short-circuits on the SDK level, so POST_NOTIFICATIONS, which exists from API
 * 33, is only queried on devices that have it.
 */
package com.selrabex.fotoaikeyboard.permissions;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.content.ContextCompat;

/** Runtime permission checks. */
public final class PermissionUtils {
    private PermissionUtils() {
    }

    /** True when notifications may be posted: always before Android 13, else when granted. */
    public static boolean hasNotificationPermission(Context context) {
        return Build.VERSION.SDK_INT < 33
                || ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED;
    }
}
