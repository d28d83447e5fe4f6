/*
 * Builds and starts the intent for the keyboard test screen, and lets the caller adjust it just
 * before it starts.
 */
package com.selrabex.fotoaikeyboard.launcher;

import android.app.Activity;
import android.content.Intent;

import com.foto.ai.keyboard.R;
import com.selrabex.diy.presentation.diy.ui.TestKeyboardActivity;

import kotlin.jvm.functions.Function1;

/**
 * Opens the keyboard test screen from another screen.
 */
public final class KeyboardLauncher {
    private KeyboardLauncher() {
    }

    /**
     * Starts TestKeyboardActivity with key_is_open_from set to the opening screen's name (the
     * string openedFromRes, e.g. R.string.activity_emoji_style; TestKeyboardActivity adapts its
     * buttons and title to it). configure can add further extras before the start.
     */
    public static void launchTestKeyboardActivity(int openedFromRes, Activity activity, Function1<? super Intent, ?> configure) {
        Intent intent = new Intent(activity, TestKeyboardActivity.class);
        // Both the key and the value are string resources, so the receiving screen must read the
        // key through the same resource.
        intent.putExtra(activity.getString(R.string.key_is_open_from), activity.getString(openedFromRes));
        // configure runs after the default extra, so a put under the same key overwrites it;
        // startActivity comes last, so all its changes are sent.
        configure.invoke(intent);
        activity.startActivity(intent);
    }

    /** Starts TestKeyboardActivity without an opening screen (it reads the missing extra as ""). */
    public static void launchTestKeyboardActivity(Activity activity, Function1<? super Intent, ?> configure) {
        Intent intent = new Intent(activity, TestKeyboardActivity.class);
        configure.invoke(intent);
        activity.startActivity(intent);
    }
}
