/*
 * When run, it makes a CustomRatingBar, used here as a View, measure and lay itself out again, for
 * example when posted to a view's queue.
 */
package com.selrabex.fotoaikeyboard.widget;

import android.view.View;

import com.example.basemodule.utils.helpers.CustomRatingBar;

public final class RequestLayoutRunnable implements Runnable {
    public final int kind;
    public final CustomRatingBar ratingBar;

    public RequestLayoutRunnable(CustomRatingBar customRatingBar, int kind) {
        this.kind = kind;
        this.ratingBar = customRatingBar;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        View view = this.ratingBar;
        // All three branches make the same requestLayout call, so the kind value never changes
        // what happens.
        switch (kind) {
            case 0:
                view.requestLayout();
                return;
            case 1:
                view.requestLayout();
                return;
            default:
                view.requestLayout();
                return;
        }
    }
}
