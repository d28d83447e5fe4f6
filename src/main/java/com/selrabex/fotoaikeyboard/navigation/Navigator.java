/*
 * Static entry points that forward to AppUtilsKt, AppNavigator and ShareUtils, so screens call one
 * class instead of several. The class keeps no state and has a private constructor. openDiyTheme
 * and openCustomThemeCreator reach the same openThemeCreator and differ only in the isEdit flag,
 * which openDiyTheme fixes at false.
 */
package com.selrabex.fotoaikeyboard.navigation;

import android.app.Activity;
import android.content.Context;

import com.selrabex.fotoaikeyboard.misc.AppUtilsKt;
import com.selrabex.fotoaikeyboard.share.ShareUtils;

/** Opens screens and links from the settings and profile screens. */
public final class Navigator {
    private Navigator() {
    }

    /**
     * Passes the URL through unchanged; any checking or error handling is left to
     * AppUtilsKt.openUrl.
     */
    public static void openUrl(Context context, String url) {
        AppUtilsKt.openUrl(context, url);
    }

    /** Opens the theme creator for a new theme. */
    public static void openDiyTheme(Activity activity) {
        AppNavigator.openThemeCreator(activity, false);
    }

    public static void openCustomThemeCreator(Activity activity, boolean isEdit) {
        AppNavigator.openThemeCreator(activity, isEdit);
    }

    /** After the account is deleted: signs out and restarts at the splash screen. */
    public static void handleAccountDeleted(Activity activity) {
        AppUtilsKt.logoutAndRestart(activity);
    }

    /** Shares the app through the system share sheet, from the My themes dialog's Share row. */
    public static void launchScreen(Context context) {
        ShareUtils.shareApp(context);
    }
}
