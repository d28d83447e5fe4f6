/*
 * The button handler is wired in onCreate, so it exists only once the dialog is shown. onEnable is
 * held in a final field and runs on each tap.
 */
package com.selrabex.fotoaikeyboard.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Window;

import com.foto.ai.keyboard.R;

import kotlin.jvm.functions.Function0;

/**
 * Asks the user to enable the keyboard in the system settings. The enable button dismisses the
 * dialog and runs onEnable, which starts the activation.
 */
public final class KeyboardPermissionDialog extends Dialog {
    public final Function0<?> onEnable;

    public KeyboardPermissionDialog(Activity activity, Function0<?> onEnable) {
        super(activity, R.style.EnableKeyboardDialogTheme);
        this.onEnable = onEnable;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requested before setContentView, because the window needs the feature before any content
        // is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_keyboard_permission);
        setCanceledOnTouchOutside(false);
        // dismiss comes first, so the dialog is already closed when onEnable starts the
        // activation, and it stays closed even if onEnable throws.
        findViewById(R.id.btnEnableKeyboard).setOnClickListener(view -> {
            dismiss();
            onEnable.invoke();
        });
    }
}
