/*
 * Static pass-through to the platform Notification.Action semantic action getter.
 */
package com.selrabex.fotoaikeyboard.compat2;

import android.app.Notification;

public abstract class NotificationActionUtils {
    public static int getActionSemanticAction(Notification.Action action) {
        return action.getSemanticAction();
    }
}
