/*
 * Builds a small modal progress dialog in code rather than from a layout. The constructor fixes
 * how the dialog may be cancelled and which callback runs on close. onCreate then assembles a
 * horizontal row holding a spinner followed by the message text.
 */
package com.selrabex.fotoaikeyboard.popups;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import kotlin.jvm.functions.Function0;

/**
 * Small dialog ("showing ads") shown while a full-screen ad is about to open; onClose runs once
 * when it closes, whether the user cancelled it or the caller dismissed it.
 */
public final class AdLoadingDialog extends Dialog {
    public final String message;
    public final Function0 onClose;

    public AdLoadingDialog(Activity activity, String message, boolean cancellable, Function0 onClose) {
        super(activity);
        this.message = message;
        this.onClose = onClose;
        // One flag drives both back-press cancel and tap-outside cancel, so a non-cancellable
        // dialog closes only when the caller dismisses it.
        setCancelable(cancellable);
        setCanceledOnTouchOutside(cancellable);
        // Cancelling a Dialog also ends in a dismiss, so this one dismiss listener covers both
        // ways of closing.
        setOnDismissListener(dialog -> onClose.invoke());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 24 dp turned into pixels and truncated to an int; at density 2.75 this gives 66 px.
        int padding = (int) (24 * getContext().getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(getContext());
        root.setGravity(Gravity.CENTER_VERTICAL);
        root.setPadding(padding, padding, padding, padding);
        root.addView(new ProgressBar(getContext()));
        TextView text = new TextView(getContext());
        text.setText(message);
        // Only left padding is set, which is what separates the text from the spinner in the row.
        text.setPadding(padding, 0, 0, 0);
        root.addView(text);
        setContentView(root);
    }
}
