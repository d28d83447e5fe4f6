/*
 * Implements ResultCallback for the clipboard list. onResult ignores both the position and kind
 * and acts only on the item, writing the clip's content through the current input connection of
 * the editor's IME.
 */
package com.selrabex.fotoaikeyboard.actions;

import com.selrabex.clipboard.models.ClipboardItem;
import com.selrabex.fotoaikeyboard.binding5.FontPanelController;
import com.selrabex.fotoaikeyboard.click.ResultCallback;
import com.selrabex.fotoaikeyboard.clipboard.ClipboardPanel;
import com.selrabex.fotoaikeyboard.editor.KeyboardEditor;

/** A tap on a clip in the keyboard's clipboard panel: pastes the clip into the current field. */
public final class PanelActionCallback implements ResultCallback {
    public final ClipboardPanel panel;
    /** The panel action; the clipboard list passes 1, pasting a tapped clip. */
    public final int kind;

    public PanelActionCallback(ClipboardPanel panel, int kind) {
        this.panel = panel;
        this.kind = kind;
    }

    @Override
    public void onResult(int position, Object item) {
        KeyboardEditor editor = panel.keyboardEditor;
        // A tap before the panel has an editor, or on an item that is not a ClipboardItem, does
        // nothing. A commitText cursor position of 1 leaves the cursor after the pasted text.
        if (editor != null && item instanceof ClipboardItem) {
            ((FontPanelController) editor.fontPanel).latinIme.getCurrentInputConnection()
                    .commitText(((ClipboardItem) item).getContent(), 1);
        }
    }
}
