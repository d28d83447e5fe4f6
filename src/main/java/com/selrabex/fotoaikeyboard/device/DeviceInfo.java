/*
 * Static helpers with no state of their own, grouped by the comment headings below. They cover
 * account values kept in PreferenceStore2 under keys taken from string resources, device and app
 * details, colour and tint helpers, compound drawable setters, and dialog window attribute
 * updates. Many public methods are aliases that forward to one implementation: getAuthToken and
 * getStoredToken forward to getToken, and the five dialog helpers forward to updateAttributes. A
 * change to an implementation therefore changes every alias at once.
 */
package com.selrabex.fotoaikeyboard.device;

import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.foto.ai.keyboard.R;
import com.selrabex.fotoaikeyboard.coroutines.CoroutineScopes;
import com.selrabex.fotoaikeyboard.share.PreferenceStore2;
import com.selrabex.fotoaikeyboard.tasks.TokenExpiryCheckAction;

import kotlin.jvm.functions.Function1;

/**
 * Shared helpers: the signed-in account and API token kept in preferences, device details for
 * reports, theme backgrounds and icon tints of the keyboard panels, compound drawables of text
 * views, and window attributes of dialogs.
 */
public final class DeviceInfo {
    private DeviceInfo() {
    }

    /**
     * The preference key is the text of the string resource, not its id, so changing that text in
     * resources makes earlier stored values unreachable. String.valueOf turns whatever getOrLoad
     * returns into a String.
     */
    private static String readString(Context context, int key) {
        return String.valueOf(PreferenceStore2.getOrLoad("", context.getString(key)));
    }

    // Account and API token.

    public static void saveToken(Context context, String token) {
        // write gets the value first and the key second. The key matches the one getToken reads,
        // so a saved token is what getToken and its aliases return.
        PreferenceStore2.write(token, context.getString(R.string.pref_key_api_token));
    }

    /** The API token sent as bearer authorization, or "" when none is stored. */
    public static String getToken(Context context) {
        return readString(context, R.string.pref_key_api_token);
    }

    public static String getAuthToken(Context context) {
        return getToken(context);
    }

    public static String getStoredToken(Context context) {
        return getToken(context);
    }

    public static String getUserName(Context context) {
        return readString(context, R.string.google_login_name);
    }

    public static String getUserEmail(Context context) {
        return readString(context, R.string.google_login_email_id);
    }

    public static String getEmail(Context context) {
        return getUserEmail(context);
    }

    /** The backend's id of the signed-in user, or "" when nobody is signed in. */
    public static String getDeviceId(Context context) {
        return readString(context, R.string.main_user_id);
    }

    /** Checks off the main thread whether the API token is missing or expired and passes that to callback. */
    public static void runOnBackground(Context context, Function1 callback) {
        CoroutineScopes.runAsync(new TokenExpiryCheckAction(1, context, callback), null);
    }

    public static void registerCallback(Context context, Function1 callback) {
        runOnBackground(context, callback);
    }

    // Device details.

    public static String getDeviceModel(Context context) {
        // Manufacturer and model are joined by one space; the context argument is not read.
        return Build.MANUFACTURER + " " + Build.MODEL;
    }

    public static String getOsVersion(Context context) {
        return Build.VERSION.RELEASE;
    }

    public static String getAppVersion(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /** Throws IllegalStateException with message unless condition holds. */
    public static void checkMainThread(String message, boolean condition) {
        // Nothing here inspects the current thread. The caller computes condition itself, and
        // message becomes the exception text.
        if (!condition) throw new IllegalStateException(message);
    }

    // Theme backgrounds and tints.

    /** A colour background ("color" type), or else the theme's image file themePath + background. */
    public static void applyBackground(Context context, View view, String type, String themePath, String background) {
        // type is compared with the text of const_tag_color, and a null type throws
        // NullPointerException here. In the colour case background holds a colour string: #FF0000
        // gives red, and an unparsable string makes Color.parseColor throw
        // IllegalArgumentException.
        if (type.equals(context.getString(R.string.const_tag_color))) {
            view.setBackgroundColor(Color.parseColor(background));
        } else {
            // The path is plain concatenation, so themePath must end with a separator: /themes/a/
            // plus bg.png gives /themes/a/bg.png. createFromPath returns null when the file can't
            // be read or decoded, and then the old background stays.
            Drawable drawable = Drawable.createFromPath(themePath + background);
            if (drawable != null) view.setBackground(drawable);
        }
    }

    public static void applyTint(int color, ImageView... views) {
        for (ImageView view : views) {
            // Null entries are skipped and an empty array does nothing. setColorFilter with one
            // colour tints in SRC_ATOP mode, which keeps the icon's shape and replaces its
            // colours.
            if (view != null) view.setColorFilter(color);
        }
    }

    /** Tints the icons with enabledColor when their action is available, else with disabledColor. */
    public static void applyTint(boolean enabled, int disabledColor, int enabledColor, ImageView... views) {
        // Parameter order is disabled before enabled. applyTint(true, grey, blue, icon) tints icon
        // blue, while applyTint(false, grey, blue, icon) tints it grey.
        applyTint(enabled ? enabledColor : disabledColor, views);
    }

    public static void applyTintAll(int color, ImageView... views) {
        applyTint(color, views);
    }

    public static void tintViews(int color, ImageView... views) {
        applyTint(color, views);
    }

    public static void applyIcons(boolean enabled, int disabledColor, int enabledColor, ImageView... views) {
        applyTint(enabled, disabledColor, enabledColor, views);
    }

    public static void applySelectionTint(boolean enabled, int disabledColor, int enabledColor, ImageView... views) {
        applyTint(enabled, disabledColor, enabledColor, views);
    }

    public static void applyTextColor(TextView view, int color) {
        view.setTextColor(color);
    }

    /** Tints the view's background. */
    public static void setTint(View view, int color) {
        view.setBackgroundTintList(ColorStateList.valueOf(color));
    }

    // Compound drawables: start and end drawable resources, 0 for none; mask marks the defaulted arguments.

    public static void setCompoundDrawable(TextView view, int start, int end, int mask) {
        // mask is ignored, and top and bottom are set to 0, which removes any drawables already
        // there. Start and end follow layout direction, so in a right-to-left layout the start
        // drawable is drawn on the right.
        view.setCompoundDrawablesRelativeWithIntrinsicBounds(start, 0, end, 0);
    }

    public static void setStartDrawable(TextView view, int start, int end, int mask) {
        setCompoundDrawable(view, start, end, mask);
    }

    public static void setDrawable(TextView view, int start, int end, int mask) {
        setCompoundDrawable(view, start, end, mask);
    }

    public static void setDrawables(TextView view, int start, int end, int mask) {
        setCompoundDrawable(view, start, end, mask);
    }

    public static void setDrawableStart(TextView view, int start, int end, int mask) {
        setCompoundDrawable(view, start, end, mask);
    }

    // Dialog windows.

    /** Lets block change the dialog window's layout attributes, then applies them. */
    public static void updateAttributes(Dialog dialog, Function1 block) {
        Window window = dialog.getWindow();
        // Without a window, block is never called, so callers can't count on it running.
        if (window == null) return;
        // getAttributes returns the window's own params object, and block changes it in place.
        // setAttributes is still needed afterwards, because that call is what makes the window
        // apply the change.
        WindowManager.LayoutParams params = window.getAttributes();
        block.invoke(params);
        window.setAttributes(params);
    }

    public static void applyDialogAction(Dialog dialog, Function1 block) {
        updateAttributes(dialog, block);
    }

    public static void applyToDialog(Dialog dialog, Function1 block) {
        updateAttributes(dialog, block);
    }

    public static void attachFocusHandler(Dialog dialog, Function1 block) {
        updateAttributes(dialog, block);
    }

    public static void registerDialog(Dialog dialog, Function1 block) {
        updateAttributes(dialog, block);
    }

    public static void applyWindowStyle(Dialog dialog, Function1 block) {
        updateAttributes(dialog, block);
    }
}
