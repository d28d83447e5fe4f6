/*
 * Helpers for colour parsing, image tints, drawables read from files, screen-width fractions and
 * the parameter map sent with device and user requests. buildDeviceParams gathers the app version,
 * device id, country, FCM token, SDK level, OS release and a device name that getDeviceName builds
 * with capitalize. The only shared state is what it reads from the logger and the preference
 * store. buildUserParams, applyColorFilter and parseColorOrDefault simply pass through to another
 * method here.
 */
package com.selrabex.fotoaikeyboard.builders2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;

import androidx.appcompat.widget.AppCompatImageView;

import com.foto.ai.keyboard.R;
import com.selrabex.fotoaikeyboard.app.AppHolder;
import com.selrabex.fotoaikeyboard.logging.AppLogger;
import com.selrabex.fotoaikeyboard.model.ResourceUtils;
import com.selrabex.fotoaikeyboard.share.PreferenceStore2;
import com.selrabex.fotoaikeyboard.text.StringUtils;

import java.io.File;
import java.util.HashMap;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.text.StringsKt;

/**
 * The app's colour, drawable, screen-width and request-parameter helpers out of the shrinker-merged
 * builders.ColorUtil, which stays out of the build.
 */
public abstract class ColorUtil {

    public static final HashMap buildDeviceParams(String str) {
        String strCapitalize = AppLogger.getInstance().versionName;
        // The version from the logger wins; only when it is null or blank is the stored
        // version-name preference read, defaulting to an empty string.
        if (strCapitalize == null || StringsKt.isBlank(strCapitalize)) {
            Context context = AppHolder.instance;
            String string = context.getString(R.string.pref_key_application_version_name);
            strCapitalize = (String) PreferenceStore2.get("", string);
        }
        // "in" serves twice: as the store's default when nothing is saved, and as the fallback
        // handed to orDefault for the stored value.
        String strCountry = StringUtils.orDefault((String) PreferenceStore2.get("in", ResourceUtils.getPrefKey(appContext(), R.string.pref_country_code)), "in");
        return MapsKt.hashMapOf(new Pair("appVersion", strCapitalize), new Pair("deviceId", str), new Pair("country", strCountry), new Pair("fcmToken", PreferenceStore2.get("", ResourceUtils.getPrefKey(appContext(), R.string.fcm_token))), new Pair("sdkVersion", "" + Build.VERSION.SDK_INT), new Pair("deviceVersion", Build.VERSION.RELEASE), new Pair("deviceName", getDeviceName()));
    }

    public static final HashMap buildUserParams(String str) {
        return buildDeviceParams(str);
    }

    /**
     * Prefers the logger's application context and falls back to AppHolder.instance when that is
     * not yet set.
     */
    private static Context appContext() {
        Context context = AppLogger.getInstance().application;
        return context != null ? context : AppHolder.instance;
    }

    /**
     * A theme colour string such as "#FF0000" as an int; bad input throws, like Color.parseColor.
     */
    public static int parseColor(String str) {
        return Color.parseColor(str);
    }

    /**
     * Blank text or text that Color.parseColor rejects yields the black fallback instead of
     * throwing; for example "#FF0000" parses normally, while "#zz" returns -16777216.
     */
    public static final int parseColorOrBlack(String str) {
        boolean hasText = StringUtils.isNotBlank(str);
        int parseColor = -16777216;
        if (!hasText) {
            return -16777216;
        }
        try {
            parseColor = Color.parseColor(str);
        } catch (Exception unused) {
        }
        return parseColor;
    }

    /**
     * Only the first character is upper-cased; an empty string returns "", and a null argument
     * throws on length(). For example "acme" becomes "Acme".
     */
    public static final String capitalize(String str) {
        if (str.length() == 0) {
            return "";
        }
        if (!Character.isUpperCase(str.charAt(0))) {
            char upperCase = Character.toUpperCase(str.charAt(0));
            String strSubstring = str.substring(1);
            str = upperCase + strSubstring;
        }
        return str;
    }

    public static final void setTint(AppCompatImageView appCompatImageView, Integer num) {
        // A null colour removes any existing tint, so the icon shows its own colours again.
        if (num == null) {
            if (appCompatImageView.getColorFilter() != null) {
                appCompatImageView.clearColorFilter();
            }
        } else {
            appCompatImageView.setColorFilter(num.intValue());
        }
    }

    /**
     * Returns null, never throws, for a null or blank path, a missing file, a file that does not
     * decode, or any exception while reading.
     */
    public static final BitmapDrawable loadDrawable(Context context, String str) {
        try {
            if (str == null || StringsKt.isBlank(str) || !new File(str).exists()) {
                return null;
            }
            Bitmap bitmapDecodeFile = BitmapFactory.decodeFile(str);
            return bitmapDecodeFile != null ? new BitmapDrawable(context.getResources(), bitmapDecodeFile) : null;
        } catch (Exception unused) {
            return null;
        }
    }

    public static final int getScreenWidthPart(Context context, float f) {
        // f is a fraction of the screen width in pixels, truncated. For example, 1080 x 0.5 = 540.
        return (int) (context.getResources().getDisplayMetrics().widthPixels * f);
    }

    public static final String getDeviceName() {
        String MANUFACTURER = Build.MANUFACTURER;
        String MODEL = Build.MODEL;
        // The prefix check is case-sensitive. With manufacturer "acme", a model "acme X1" gives
        // "Acme X1" and a model "X1" gives "Acme X1".
        if (StringsKt.startsWith(MODEL, MANUFACTURER, false)) {
            return capitalize(MODEL);
        }
        return capitalize(MANUFACTURER) + " " + MODEL;
    }

    public static final void applyColorFilter(AppCompatImageView appCompatImageView, Integer num) {
        setTint(appCompatImageView, num);
    }

    public static final int parseColorOrDefault(String str) {
        return parseColorOrBlack(str);
    }
}
