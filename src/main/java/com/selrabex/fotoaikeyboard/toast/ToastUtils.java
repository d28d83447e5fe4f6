/*
 * Static wrappers that each show a short Toast from a string or a string resource, plus helpers
 * that read this app's version code and build FaceDetectorClient instances. The toast methods
 * differ only in name and argument type; all use Toast.LENGTH_SHORT and must run on a thread with
 * a Looper, normally the main thread. None of them keeps state.
 */
package com.selrabex.fotoaikeyboard.toast;

import android.content.Context;
import android.content.pm.PackageManager;
import android.widget.Toast;
import androidx.core.content.pm.PackageInfoCompat;
import com.selrabex.fotoaikeyboard.facedetection2.FaceDetectorClient;
import com.selrabex.fotoaikeyboard.faceoptions.FaceDetectorOptions;

/** Short messages to the user, and the small helpers stored beside them. */
public final class ToastUtils {
    private ToastUtils() {
    }

    public static void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * The int overloads hand a resource id to Toast.makeText, which throws
     * Resources.NotFoundException when the id names no string.
     */
    public static void showToast(Context context, int messageRes) {
        Toast.makeText(context, messageRes, Toast.LENGTH_SHORT).show();
    }

    public static void show(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static void showText(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static void showToastMessage(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static void showToastText(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static void showToastRes(Context context, int messageRes) {
        Toast.makeText(context, messageRes, Toast.LENGTH_SHORT).show();
    }

    public static void showResource(Context context, int messageRes) {
        Toast.makeText(context, messageRes, Toast.LENGTH_SHORT).show();
    }

    public static void showErrorToast(Context context, int messageRes) {
        Toast.makeText(context, messageRes, Toast.LENGTH_SHORT).show();
    }

    /** Shows the message the feedback screen passes on when it closes. */
    public static void attachImage(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /** This app's version code. */
    public static long getAndroidVersion(Context context) {
        try {
            // Reads this package's PackageInfo with no flags; PackageInfoCompat.getLongVersionCode
            // adds versionCodeMajor on newer platforms and gives the plain versionCode on older
            // ones.
            return PackageInfoCompat.getLongVersionCode(context.getPackageManager().getPackageInfo(context.getPackageName(), 0));
        } catch (PackageManager.NameNotFoundException e) {
            // NameNotFoundException is a checked exception, so it is caught here, and the caller
            // gets 0 in that case.
            return 0;
        }
    }

    /** A face detector client built with these options. */
    public static FaceDetectorClient getFaceDetector(FaceDetectorOptions options) {
        // Builds a new client on every call, so each caller owns its own instance;
        // createFaceDetector does the same.
        return new FaceDetectorClient(options);
    }

    /** A face detector client built with these options. */
    public static FaceDetectorClient createFaceDetector(FaceDetectorOptions options) {
        return new FaceDetectorClient(options);
    }
}
