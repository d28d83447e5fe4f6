/*
 * Both public methods share deliverIfMarked, which reads only the intent the screen holds now and
 * calls the callback at most once, synchronously, with that intent. The extra keys are string
 * resources, so their text is read through the activity at call time.
 */
package com.selrabex.fotoaikeyboard.intents;

import android.app.Activity;
import android.content.Intent;

import com.foto.ai.keyboard.R;

import kotlin.jvm.functions.Function1;

/**
 * Hands the intent that opened a screen to a callback when it came from a notification or from a
 * deep link (the senders mark it with the key_from_notification / key_from_deep_link extras).
 * Intents that arrive later go through the screen's onNewIntent.
 */
public final class IntentObservers {
    private IntentObservers() {
    }

    public static void observeNotificationIntent(Activity activity, Function1<? super Intent, ?> callback) {
        deliverIfMarked(activity, R.string.key_from_notification, callback);
    }

    public static void observeDeepLinkIntent(Activity activity, Function1<? super Intent, ?> callback) {
        deliverIfMarked(activity, R.string.key_from_deep_link, callback);
    }

    private static void deliverIfMarked(Activity activity, int extraKey, Function1<? super Intent, ?> callback) {
        Intent intent = activity.getIntent();
        // Only the key's presence counts: an extra with any value, even false or null, delivers
        // the intent, and a screen with no intent delivers nothing.
        if (intent != null && intent.hasExtra(activity.getString(extraKey))) {
            callback.invoke(intent);
        }
    }
}
