/*
 * Static helpers over Toast, PreferenceStore2 and FaceDetectorClient; the locale array is the only
 * shared state. The five toast methods all do the same thing: each shows a short toast at once,
 * from either text or a string resource id. The two save methods are likewise identical.
 */
package com.selrabex.fotoaikeyboard.utils;

import android.content.Context;
import android.content.res.Resources;
import android.widget.Toast;
import com.selrabex.fotoaikeyboard.facedetection2.FaceDetectorClient;
import com.selrabex.fotoaikeyboard.faceoptions.FaceDetectorOptions;
import com.selrabex.fotoaikeyboard.share.PreferenceStore2;

/** Short messages to the user, and the small helpers stored beside them. */
public final class ToastUtils {
    private ToastUtils() {
    }

    /** The locales the system has resources for. */
    public static final String[] SUPPORTED_LOCALES = Resources.getSystem().getAssets().getLocales();

    public static void showToast(Context context, String message) {
        // Toast.makeText needs a thread with a Looper, normally the main thread.
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static void showToast(Context context, int messageRes) {
        Toast.makeText(context, messageRes, Toast.LENGTH_SHORT).show();
    }

    public static void show(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static void show(Context context, int messageRes) {
        Toast.makeText(context, messageRes, Toast.LENGTH_SHORT).show();
    }

    public static void showToastMessage(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /** Stores a switch's state under the preference key. */
    public static void saveSwitchState(String key, boolean checked) {
        // The value is boxed to Boolean and passed before the key, the argument order
        // PreferenceStore2.write takes.
        PreferenceStore2.write(Boolean.valueOf(checked), key);
    }

    /** Stores a switch's state under the preference key. */
    public static void saveToggle(String key, boolean checked) {
        PreferenceStore2.write(Boolean.valueOf(checked), key);
    }

    /** A face detector client built with these options. */
    public static FaceDetectorClient createDetector(FaceDetectorOptions options) {
        // Builds a new client on every call; nothing here caches or closes it.
        return new FaceDetectorClient(options);
    }
}
