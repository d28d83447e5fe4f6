/*
 * Used as a coroutine block that shows the loading dialog without suspending: it posts the work to
 * the UI thread and returns Unit at once.
 */
package com.selrabex.fotoaikeyboard.base;

import android.widget.TextView;

import com.foto.ai.keyboard.R;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body that shows the activity's loading dialog on the main thread, with the given text
 * as its title when there is one; a dialog already showing is left as it is.
 */
public final class ShowLoadingCoroutine implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final String text;
    public final BaseActivity activity;

    public ShowLoadingCoroutine(String text, BaseActivity activity, Continuation continuation) {
        this.text = text;
        this.activity = activity;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        // runOnUiThread runs the block right away when already on the UI thread and otherwise
        // posts it, so the dialog may not be up yet when invoke returns.
        activity.runOnUiThread(() -> {
            if (activity.isFinishing() || activity.progressDialog == null || activity.progressDialog.isShowing()) {
                return;
            }
            activity.progressDialog.show();
            // The title view is looked up after show(). If the layout has no dialogTitle, or text
            // is null, the existing title stays.
            TextView title = activity.progressDialog.findViewById(R.id.dialogTitle);
            if (text != null && title != null) {
                title.setText(text);
            }
        });
        return Unit.INSTANCE;
    }
}
