/*
 * The IME assigns the fields after construction, so connection must be set before any call.
 * handler and updateRunnable may stay null, which only skips the delayed refresh. Each character
 * goes through the RichInputConnection, which updates its cache and starts the IME's suggestion
 * timer; then the pending refresh is rescheduled.
 */
package com.selrabex.fotoaikeyboard.inputhandler;

import android.os.Handler;

import com.selrabex.fotoaikeyboard.event.KeyboardEvent;
import com.selrabex.fotoaikeyboard.imehelper.RichInputConnection;
import com.selrabex.fotoaikeyboard.input.InputTransaction;
import com.selrabex.fotoaikeyboard.keyboardBase.latin.LatinIME;
import com.selrabex.fotoaikeyboard.latinutil.RecapitalizeStatus;

/**
 * Puts key presses into the text field inside the keyboard (the Ask AI chat box) while it stands
 * in for the host editor, as Android's stock InputLogic does for an editor; the IME wires its
 * fields and handles the functional keys itself.
 */
public final class KeyboardInputHandler {
    public LatinIME ime;
    public RichInputConnection connection;
    public RecapitalizeStatus recapitalizeStatus;
    public Handler handler;
    /** Refreshes the suggestions; posted 100 ms after each edit, replacing a pending one. */
    public Runnable updateRunnable;

    /** Commits the event's character and asks for a shift update, as typing changes caps mode. */
    public void handleCharacter(KeyboardEvent event, InputTransaction transaction) {
        CharSequence text = event.getTextToCommit();
        // An event with empty text commits nothing but still asks for a shift update.
        if (text.length() > 0) {
            connection.commitText(1, text);
        }
        transaction.requireShiftUpdate(1);
        if (handler != null && updateRunnable != null) {
            // Removing first debounces the refresh: three chars typed 50 ms apart run the refresh
            // once, 100 ms after the last.
            handler.removeCallbacks(updateRunnable);
            handler.postDelayed(updateRunnable, 100L);
        }
    }

    public void performEditorAction(int actionId) {
        connection.performEditorAction(actionId);
    }
}
