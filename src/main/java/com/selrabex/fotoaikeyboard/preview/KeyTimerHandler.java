/*
 * Binds the timer handler to the main looper and keeps the keyboard view host and the current
 * theme for the timers posted on it.
 */
package com.selrabex.fotoaikeyboard.preview;

import android.os.Handler;
import android.os.Looper;

import com.selrabex.fotoaikeyboard.keyboardBase.keyboard.model.ThemeInfoModel;

/**
 * Main-thread handler of the keyboard view's key timers. The key runnables of the pointer trackers
 * are posted on it, and its message codes mark pending states that are only queried: 1 key repeat,
 * 2 and 3 long press, 4 the double-tap-shift window, 5 to 7 batch input.
 */
public final class KeyTimerHandler extends Handler {
    public final KeyboardViewHost host;
    /** Theme of the keyboard the timers run for (null before one is applied). */
    public ThemeInfoModel themeInfo;

    public KeyTimerHandler(KeyboardViewHost host, int ignoreAltCodeKeyTimeout) {
        // Main looper, so every runnable posted here runs on the UI thread, whichever thread built
        // the handler.
        super(Looper.getMainLooper());
        this.host = host;
    }
}
