/*
 * Shows the sign-in layout in an untitled dialog with a see-through window and wires its two text
 * buttons. Later only dismisses; sign in dismisses and then runs onSignIn.
 */
package com.selrabex.fotoaikeyboard.rating;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Window;

import com.foto.ai.keyboard.R;

import kotlin.jvm.functions.Function0;

/**
 * The profile's sign-in prompt for a signed-out user: why to sign in, "later", which closes it,
 * and "sign in", which closes it and runs onSignIn (the profile's sign-in flow).
 */
public final class SignOutDialog extends Dialog {
    /** Where the prompt was opened from (the profile), for analytics. */
    public final String tag;
    public final Function0 onSignIn;

    public SignOutDialog(Context context, String tag, Function0 onSignIn) {
        super(context, R.style.applicationDialog);
        this.tag = tag;
        this.onSignIn = onSignIn;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_sign_in);
        Window window = getWindow();
        if (window != null) {
            // Transparent window background, so the layout's own shape shows instead of the
            // default dialog frame.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        findViewById(R.id.tvLater).setOnClickListener(v -> dismiss());
        findViewById(R.id.tvSignIn).setOnClickListener(v -> {
            // Dismissing first means the dialog is already closed when the sign-in flow starts.
            dismiss();
            onSignIn.invoke();
        });
    }
}
