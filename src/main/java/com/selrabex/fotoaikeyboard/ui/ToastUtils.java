/*
 * Shows short toasts from a string or a string resource id; every overload does the same thing.
 */
package com.selrabex.fotoaikeyboard.ui;

import android.content.Context;
import android.widget.Toast;

/** Short messages to the user. */
public final class ToastUtils {
    private ToastUtils() {
    }

    /**
     * Toast.makeText needs a thread with a Looper, normally the main thread, and an unknown
     * resource id throws Resources.NotFoundException.
     */
    public static void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static void showToast(Context context, int messageRes) {
        Toast.makeText(context, messageRes, Toast.LENGTH_SHORT).show();
    }

    public static void show(Context context, int messageRes) {
        Toast.makeText(context, messageRes, Toast.LENGTH_SHORT).show();
    }

    public static void showToastRes(Context context, int messageRes) {
        Toast.makeText(context, messageRes, Toast.LENGTH_SHORT).show();
    }
}
