/*
 * Toggles a view with a 200 ms alpha fade; any mode other than 0 fades it out.
 */
package com.selrabex.fotoaikeyboard.binding5;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Fades a panel view in (mode 0: shown, alpha 0 to 1) or out (mode 1: alpha 1 to 0, then gone).
 */
public final class FadeAnimator implements Function1<View, Unit> {
    public final int mode;

    public FadeAnimator(int mode) {
        this.mode = mode;
    }

    @Override
    public Unit invoke(View view) {
        // Cancelling first drops a running fade and its pending end action, so fading in right
        // after a fade-out does not end with the view gone.
        view.animate().cancel();
        if (mode == 0) {
            view.setAlpha(0f);
            view.setVisibility(View.VISIBLE);
            view.animate().alpha(1f).setDuration(200L).start();
        } else {
            view.animate().alpha(0f).setDuration(200L).withEndAction(() -> view.setVisibility(View.GONE)).start();
        }
        return Unit.INSTANCE;
    }
}
