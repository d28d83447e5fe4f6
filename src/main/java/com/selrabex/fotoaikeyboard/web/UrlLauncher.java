/*
 * A static entry point that hands the URL and the new-task flag to AppUtilsKt.openUrlInBrowser
 * unchanged.
 */
package com.selrabex.fotoaikeyboard.web;

import android.content.Context;

import com.selrabex.fotoaikeyboard.misc.AppUtilsKt;

/** Opens a web page (such as the privacy policy) in the browser. */
public final class UrlLauncher {
    private UrlLauncher() {
    }

    public static void openUrl(Context context, String url, boolean newTask) {
        AppUtilsKt.openUrlInBrowser(context, url, newTask);
    }
}
