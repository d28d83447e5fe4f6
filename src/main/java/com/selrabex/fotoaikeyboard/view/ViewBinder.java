package com.selrabex.fotoaikeyboard.view;

import android.app.Activity;

import com.selrabex.fotoaikeyboard.activity.HomeActivity;
import com.selrabex.fotoaikeyboard.misc.AppUtilsKt;

/** Tells a settings screen whether the home screen is still open beneath it. */
public final class ViewBinder {
    private ViewBinder() {
    }

    public static boolean hasHomeActivity(Activity activity) {
        return AppUtilsKt.isActivityInStack(activity, HomeActivity.class);
    }
}
