/*
 * Non-instantiable holder of static fields that other code assigns and reads, plus one argument
 * check.
 */
package com.facebook.appevents;

import android.app.Application;
import android.content.Intent;

import com.example.presentation.aiStickers.models.AiUserLimitData;

/**
 * App-wide holder set up by the Application: the intents to the home and crop screens, the
 * Application itself and the AI usage quotas read from Remote Config.
 */
public final class AppGlobals {
    /** Intent to HomeActivity, used by notifications. */
    public static Intent homeIntent;
    /** Intent to ImageCropAct. */
    public static Intent imageCropIntent;
    public static Application application;
    public static Application appContext;
    /** Set once the Application has finished its own start-up. */
    public static Application startedApplication;
    /** The AI avatar and sticker quotas; null until the home screen has read them. */
    public static AiUserLimitData aiUserLimitData;

    /**
     * A private constructor blocks instances, since only the static members are meant to be used.
     */
    private AppGlobals() {
    }

    /** Throws when a required argument is null or empty. */
    public static void requireNotEmpty(String arg, String name) {
        // Null and empty strings both throw. A blank string, such as a single space, passes.
        if (arg == null || arg.isEmpty()) {
            // The message names the failing argument so the caller can find it.
            throw new IllegalArgumentException("Argument '" + name + "' cannot be null or empty");
        }
    }
}
