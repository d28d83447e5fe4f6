/*
 * shareText builds an ACTION_SEND plain-text intent, wraps it in a chooser titled with the share
 * string and starts it. shareApp only builds the text from two strings and the package name
 * through ViewInflater.buildShareText and then calls shareText.
 */
package com.selrabex.fotoaikeyboard.share;

import android.content.Context;
import android.content.Intent;

import com.foto.ai.keyboard.R;

import unnamed.ViewInflater;

/**
 * Opens the system share sheet with a text: a theme link, or the app's own store link. Works from
 * the keyboard service as well, so the chooser starts in a new task.
 */
public final class ShareUtils {
    private ShareUtils() {
    }

    public static void shareText(Context context, String text) {
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text);
        Intent chooser = Intent.createChooser(send, context.getString(R.string.share));
        // The flag goes on the chooser, which is the intent actually started; the wrapped send
        // intent needs none.
        chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(chooser);
    }

    /** Shares the app's store page. */
    public static void shareApp(Context context) {
        shareText(context, ViewInflater.buildShareText(context.getString(R.string.setting_share_now),
                context.getString(R.string.setting_share_link), context.getPackageName()));
    }
}
