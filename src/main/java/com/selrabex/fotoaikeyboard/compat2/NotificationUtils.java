/*
 * Static pass-throughs to platform getters on Notification, Notification.Action and RemoteInput.
 * Each returns the platform value unchanged and adds no defaults.
 */
package com.selrabex.fotoaikeyboard.compat2;

import android.app.Notification;
import android.app.RemoteInput;
import android.os.Bundle;

public abstract class NotificationUtils {
    public static String getNotificationGroup(Notification notification) {
        return notification.getGroup();
    }

    public static Bundle getRemoteInputExtras(RemoteInput input) {
        return input.getExtras();
    }

    public static boolean allowsFreeFormInput(RemoteInput input) {
        return input.getAllowFreeFormInput();
    }

    public static String getNotificationSortKey(Notification notification) {
        return notification.getSortKey();
    }

    public static CharSequence getRemoteInputLabel(RemoteInput input) {
        return input.getLabel();
    }

    public static String getRemoteInputResultKey(RemoteInput input) {
        return input.getResultKey();
    }

    /**
     * Null passes straight through when the input has no choices to present.
     */
    public static CharSequence[] getRemoteInputChoices(RemoteInput input) {
        return input.getChoices();
    }

    /**
     * Null passes straight through when the action carries no remote inputs.
     */
    public static RemoteInput[] getActionRemoteInputs(Notification.Action action) {
        return action.getRemoteInputs();
    }

    public static Bundle getActionExtras(Notification.Action action) {
        return action.getExtras();
    }
}
