package com.selrabex.fotoaikeyboard.util;

import android.content.Context;
import android.util.Base64;

import com.selrabex.fotoaikeyboard.device.DeviceInfo;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;

/**
 * Request parameters and headers of the backend calls (app version, device id, country, FCM
 * token, SDK and device versions, device name: builders2.ColorUtil.buildDeviceParams), and the
 * helpers the settings and home screens use beside them.
 */
public final class ColorUtil {
    private ColorUtil() {
    }

    /** The device parameters every backend request carries, for the device id. */
    public static HashMap createParams(String deviceId) {
        return com.selrabex.fotoaikeyboard.builders2.ColorUtil.buildDeviceParams(deviceId);
    }

    public static HashMap buildParams(String deviceId) {
        return createParams(deviceId);
    }

    public static HashMap newParams(String deviceId) {
        return createParams(deviceId);
    }

    public static HashMap toHashMap(String deviceId) {
        return createParams(deviceId);
    }

    public static HashMap buildTagParams(String deviceId) {
        return createParams(deviceId);
    }

    public static HashMap buildRecommendedParams(String deviceId) {
        return createParams(deviceId);
    }

    public static HashMap createLikeParams(String deviceId) {
        return createParams(deviceId);
    }

    public static HashMap buildHeaders(String deviceId) {
        return createParams(deviceId);
    }

    public static HashMap createHeaders(String deviceId) {
        return createParams(deviceId);
    }

    /** The device id as sent to the user endpoint: Base64 of its UTF-8 bytes, on one line. */
    public static String encode(String deviceId) {
        return Base64.encodeToString(deviceId.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    /** The backend's id of the signed-in user, or "" when nobody is signed in. */
    public static String getUserId(Context context) {
        return DeviceInfo.getDeviceId(context);
    }

    /** Opens the help and feedback screen. */
    public static void openFeedback(Context context, boolean fromKeyboard) {
        com.selrabex.fotoaikeyboard.support.ColorUtil.startFeedback(context, fromKeyboard);
    }

    /** A fraction of the screen width in pixels, truncated. */
    public static int widthFraction(Context context, float fraction) {
        return com.selrabex.fotoaikeyboard.builders2.ColorUtil.getScreenWidthPart(context, fraction);
    }
}
