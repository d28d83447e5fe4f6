package com.selrabex.fotoaikeyboard.navigation;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.selrabex.fotoaikeyboard.activity.HomeActivity;
import com.selrabex.fotoaikeyboard.misc.AppUtilsKt;

/** Opens screens and links from the settings and profile screens. */
public final class Navigator {
    private Navigator() {
    }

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

    /** Opens the home screen (its store), where the empty profile lists lead. */
    public static void launchScreen(Context context) {
        context.startActivity(new Intent(context, HomeActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
    }
}
