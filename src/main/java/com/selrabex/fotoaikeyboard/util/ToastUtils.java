/*
 * Shows short toasts, stores a boolean setting through PreferenceStore2 and checks window
 * arguments; no method keeps state.
 */
package com.selrabex.fotoaikeyboard.util;

import android.content.Context;
import android.widget.Toast;
import com.selrabex.fotoaikeyboard.share.PreferenceStore2;

/** Short messages to the user, and the small helpers stored beside them. */
public final class ToastUtils {
    private ToastUtils() {
    }

    public static void showToast(Context context, String message) {
        // Toasts need a Looper thread, normally the main thread.
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static void showToast(Context context, int messageRes) {
        Toast.makeText(context, messageRes, Toast.LENGTH_SHORT).show();
    }

    public static void showMessage(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /** Stores a switch's state under the preference key. */
    public static void saveSetting(String key, boolean checked) {
        // The argument order is the boxed value first, then the key.
        PreferenceStore2.write(Boolean.valueOf(checked), key);
    }

    /** Kotlin's windowed/chunked argument check: both must be positive. */
    public static void checkWindowSize(int size, int step) {
        if (size <= 0 || step <= 0) {
            // Equal values get the short message: (0, 0) reports only size 0, while (0, 3) names
            // both size 0 and step 3. (-1, -1) also gets the short form.
            throw new IllegalArgumentException(size != step ? "Both size " + size + " and step " + step + " must be greater than zero." : "size " + size + " must be greater than zero.");
        }
    }
}
