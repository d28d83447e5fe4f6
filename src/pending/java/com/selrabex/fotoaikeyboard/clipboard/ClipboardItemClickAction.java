/*
 * Handles a click on a clipboard entry, with a mode that picks one of three actions. Mode 0 writes
 * the entry's text into the keyboard's current input connection. Mode 1 passes a flag-toggling
 * ClipboardPersistAction to AsyncExecutor with a CompletionAction to follow. Other modes pass a
 * deleting ClipboardPersistAction with an ItemCompletionAction to follow. The three-argument
 * constructor always uses mode 1, and the four-argument one takes the mode.
 */
package com.selrabex.fotoaikeyboard.clipboard;

import android.view.View;

import com.example.basemodule.room.db_entities.ClipboardItem;
import com.selrabex.fotoaikeyboard.actions.CompletionAction;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.input.InputHandler;
import com.selrabex.fotoaikeyboard.callbacks.ItemCompletionAction;
import com.selrabex.fotoaikeyboard.popup.PopupHost;
import com.selrabex.fotoaikeyboard.async.AsyncExecutor;
import com.selrabex.fotoaikeyboard.service.KeyboardService;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ClipboardItemClickAction extends Lambda implements Function1 {
    public final int mode;
    public final ClipboardItem item;
    public final KeyboardHost host;
    public final PopupHost callback;

    public ClipboardItemClickAction(ClipboardItem item, KeyboardHost host, PopupHost callback) {
        super(1);
        this.mode = 1;
        this.item = item;
        this.host = host;
        this.callback = callback;
    }

    public ClipboardItemClickAction(KeyboardHost host, ClipboardItem item, PopupHost callback, int i) {
        super(1);
        this.mode = i;
        this.host = host;
        this.item = item;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object p1) {
        Unit unit = Unit.INSTANCE;
        View view = (View) p1;
        // Every branch calls onClick, which does the switching on mode itself.
        switch (this.mode) {
            case 0:
                onClick(view);
                return unit;
            case 1:
                onClick(view);
                return unit;
            default:
                onClick(view);
                return unit;
        }
    }

    // Mode 0 pastes the item, mode 1 toggles its flag in the background, other modes delete it in the background.
    public final void onClick(View it) {
        int i = this.mode;
        PopupHost popupHost = this.callback;
        ClipboardItem clipboardItem = this.item;
        KeyboardHost keyboardHost = this.host;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(it, "it");
                // Requires the host's inputHandler to be set and its service to be a
                // KeyboardService, or the cast fails.
                InputHandler inputHandler = keyboardHost.inputHandler;
                Intrinsics.checkNotNull(inputHandler);
                KeyboardService keyboardService = (KeyboardService) inputHandler.service;
                // A newCursorPosition of 1 places the cursor after the pasted text.
                keyboardService.inputConnector.currentInputConnection().commitText(clipboardItem.getContent(), 1);
                // Clicks the popup host's button from code once the text is committed.
                popupHost.button.performClick();
                return;
            case 1:
                Intrinsics.checkNotNullParameter(it, "it");
                // The (item, host) constructor gives ClipboardPersistAction mode 0, which toggles
                // the flag.
                AsyncExecutor.execute(new ClipboardPersistAction(clipboardItem, keyboardHost), new CompletionAction(7, keyboardHost, popupHost));
                return;
            default:
                Intrinsics.checkNotNullParameter(it, "it");
                // The (host, item) constructor gives ClipboardPersistAction mode 1, which deletes
                // the entry.
                AsyncExecutor.execute(new ClipboardPersistAction(keyboardHost, clipboardItem), new ItemCompletionAction(keyboardHost, clipboardItem, popupHost, 1));
                return;
        }
    }
}
