/*
 * A Handler that holds a LatinIME weakly and acts on message codes 0, 7, 8 and 9, ignoring any
 * other code. Code 0 updates the keyboard layout from the current caps states, 7 loads the layout,
 * 8 logs a dictionary-load timeout, and 9 recycles and shows the keyboard view. It also keeps
 * flags for deferred input-view steps, which flushPending runs in finish-view, finish-input,
 * start-input order.
 */
package com.selrabex.fotoaikeyboard.feedback4;

import android.os.Message;
import android.view.inputmethod.EditorInfo;

import com.selrabex.fotoaikeyboard.binding5.FontPanelController;
import com.selrabex.fotoaikeyboard.keyboardBase.latin.LatinIME;
import com.selrabex.fotoaikeyboard.logging.AppLogger;
import com.selrabex.fotoaikeyboard.handler.WeakReferenceHandler;
import com.selrabex.fotoaikeyboard.settings.KeyboardSettings;

public final class ImeHandler extends WeakReferenceHandler {
    public ImeHandler(Object obj) {
        super(obj);
    }

    public int pendingRetries;
    public boolean pendingDirty;

    public EditorInfo editorInfo;
    public boolean needsRestart;
    public boolean needsFinish;
    public boolean needsStart;

    /** Runs the flagged input-view steps, then clears the flags. */
    public final void flushPending(LatinIME ime, EditorInfo ei, boolean restarting) {
        if (needsRestart) ime.onFinishInputViewInternal(needsFinish);
        if (needsFinish) ime.onFinishInputInternal();
        if (needsStart) ime.onStartInputInternal(ei, restarting);
        needsRestart = needsFinish = needsStart = false;
    }

    @Override
    public final void handleMessage(Message msg) {
        // Once the IME has been collected, queued messages are dropped here without touching it.
        LatinIME ime = (LatinIME) this.reference.get();
        if (ime == null)
            return;

        int messageType = msg.what;
        FontPanelController keyboardSwitcher = ime.mainKeyboardController;

        if (messageType != 0) {
            if (messageType != 7) {
                if (messageType != 8) {
                    if (messageType == 9) {
                        keyboardSwitcher.getKeyboardView().recycleCache();
                        keyboardSwitcher.getKeyboardView().onShow();
                    }
                } else {
                    AppLogger.log("Timeout waiting for dictionary load");
                }
            } else {
                KeyboardSettings currentSettings = ime.enableKeyboardDialog.current;
                // arg1 carries the restarting flag as 1 or 0, and arg2 carries the retries left;
                // both travel with the message when it is re-posted.
                boolean restarting = msg.arg1 == 1;
                int retries = msg.arg2;
                // Re-posts itself with one retry less until the sender is ready
                if (ime.inputLogicHelper.sender.isReady() || retries <= 0) {
                    ime.mainKeyboardController.loadKeyboardLayout(ime.getActiveEditorInfo(), currentSettings, ime.getCurrentAutoCapsState(), ime.getCurrentRecapitalizeState(), FontPanelController.isFloating);
                } else {
                    // Clearing queued code 7 first leaves at most one pending retry. For example,
                    // arg2 of 3 re-posts with 2, then 1, then 0, and the message with 0 loads the
                    // layout whatever the sender state.
                    removeMessages(7);
                    sendMessage(obtainMessage(7, restarting ? 1 : 0, retries - 1, (Object)null));
                }
            }
        } else {
            keyboardSwitcher.updateKeyboardLayout(ime.getCurrentAutoCapsState(), ime.getCurrentRecapitalizeState());
        }
    }
}
