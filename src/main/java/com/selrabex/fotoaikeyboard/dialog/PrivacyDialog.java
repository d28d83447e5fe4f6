/*
 * The message and the button text are read from the activity's resources once, in the constructor.
 * The value that onEnable returns is ignored; only the call itself matters.
 */
package com.selrabex.fotoaikeyboard.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import com.foto.ai.keyboard.R;

import kotlin.jvm.functions.Function1;

/**
 * Keyboard privacy notice of the onboarding, shown once when the user came back from the keyboard
 * settings without turning the keyboard on; its button hands the dialog to onEnable.
 */
public final class PrivacyDialog extends AlertDialog {
    public PrivacyDialog(Activity activity, Function1<? super DialogInterface, ?> onEnable) {
        super(activity);
        setMessage(activity.getString(R.string.kb_privacy_dialog_message));
        // AlertDialog dismisses itself after a positive-button click, so onEnable receives a
        // dialog that is about to close.
        setButton(BUTTON_POSITIVE, activity.getString(R.string.onboarding_keyboard_enable), (dialog, which) -> onEnable.invoke(dialog));
    }
}
