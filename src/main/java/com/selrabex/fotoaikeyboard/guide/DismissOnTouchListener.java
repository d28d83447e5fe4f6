/*
 * Touch listener that dismisses its dialog on every touch event it receives, whichever view of the
 * layout was touched.
 */
package com.selrabex.fotoaikeyboard.guide;

import android.app.Dialog;
import android.view.MotionEvent;
import android.view.View;

/** Closes the guide dialog on any touch of its layout; the event is left unconsumed. */
public final class DismissOnTouchListener implements View.OnTouchListener {
    public final Dialog dialog;

    public DismissOnTouchListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        dialog.dismiss();
        // Returning false leaves the view's own handling, such as clicks, to run on the event.
        return false;
    }
}
