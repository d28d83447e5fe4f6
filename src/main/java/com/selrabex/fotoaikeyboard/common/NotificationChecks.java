/*
 * Tells whether the app currently holds permission to post notifications, by asking the shared
 * permission helper.
 */
package com.selrabex.fotoaikeyboard.common;

import android.content.Context;

import com.selrabex.fotoaikeyboard.permissions.PermissionUtils;

/** Whether the app may post notifications (the face-sticker screen asks before a long creation). */
public final class NotificationChecks {
    private NotificationChecks() {
    }

    public static boolean isNotificationEnabled(Context context) {
        return PermissionUtils.hasNotificationPermission(context);
    }
}
