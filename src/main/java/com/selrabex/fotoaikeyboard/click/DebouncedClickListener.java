/*
 * Forwards a click to the action unless it comes less than 1000 ms after the last accepted click.
 */
package com.selrabex.fotoaikeyboard.click;

import android.os.SystemClock;
import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.paywall.CallbackAdapter;

public final class DebouncedClickListener implements View.OnClickListener {
    public final Function1 action;
    public final int intervalMs;
    public long lastClickTime;

    public DebouncedClickListener(final CallbackAdapter callback) {
        this.intervalMs = 1000;
        this.action = callback;
    }

    @Override  // android.view.View$OnClickListener
    public final void onClick(View v) {
        Intrinsics.checkNotNullParameter(v, "v");
        // Clicks at 5000, 5600 and 6100 ms: the second is ignored (600 < 1000) and the third runs.
        // Ignored clicks don't move lastClickTime, so they never extend the window.
        if(SystemClock.elapsedRealtime() - this.lastClickTime < this.intervalMs) {
            return;
        }

        this.lastClickTime = SystemClock.elapsedRealtime();
        this.action.invoke(v);
    }
}
