/*
 * One listener is made per panel button, and its action index is fixed at construction. A click
 * first makes sure the keyboard view exists, then takes the editor's connection and runs the
 * action. After that, refreshIcons updates the cut and select-all buttons. Selection mode lives in
 * the host's isAnimating field, so all buttons share it: action 4 toggles it and move reads it.
 */
package com.selrabex.fotoaikeyboard.binding5;

import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputConnection;

import com.selrabex.fotoaikeyboard.device.DeviceInfo;

/**
 * Keys of the text editor panel: 0 cursor down, 1 delete, 2 cursor right, 3 cursor left, 4 turns
 * selection mode on or off, 5 selects all. While selection mode is on (the controller's
 * isAnimating flag) the cursor keys extend the selection.
 */
public final class PanelActionListener implements View.OnClickListener {
    public final FontPanelController host;
    public final int action;

    public PanelActionListener(FontPanelController host, int action) {
        this.host = host;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        // Any exception is swallowed, so a failing step also skips refreshIcons without a trace.
        try {
            host.ensureKeyboardView();
            InputConnection ic = host.latinIme.getCurrentInputConnection();
            // With no editor connected nothing happens, and the icons are not refreshed.
            if (ic == null) {
                return;
            }
            switch (action) {
                case 0:
                    move(ic, KeyEvent.KEYCODE_DPAD_DOWN);
                    break;
                case 1:
                    // Committing an empty string replaces the selected text with nothing, which
                    // removes it in one step. Without a selection, a DEL key event deletes the
                    // character before the cursor.
                    if (host.getSelectedTextLength() > 0) {
                        ic.commitText("", 1);
                    } else {
                        host.latinIme.sendDownUpKeyEvents(KeyEvent.KEYCODE_DEL);
                    }
                    break;
                case 2:
                    move(ic, KeyEvent.KEYCODE_DPAD_RIGHT);
                    break;
                case 3:
                    move(ic, KeyEvent.KEYCODE_DPAD_LEFT);
                    break;
                case 4:
                    // The flag is flipped before it is tested, so this branch sees the new mode.
                    host.isAnimating = !host.isAnimating;
                    if (host.isAnimating) {
                        // Shift is held in the editor from here on, so the cursor keys extend the selection.
                        ic.sendKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_SHIFT_LEFT));
                        host.fontPreviewHolder.titleView.setBackgroundDrawable(host.clipboardIconSelected);
                        host.fontPreviewHolder.titleView.setTextColor(host.dialogWidth);
                    } else {
                        // Releases the Shift that has been held since selection mode was turned
                        // on.
                        ic.clearMetaKeyStates(KeyEvent.META_SHIFT_ON | KeyEvent.META_SYM_ON);
                        host.fontPreviewHolder.titleView.setBackgroundDrawable(host.clipboardIconUnselected);
                        host.fontPreviewHolder.titleView.setTextColor(host.unselectedTintColor);
                    }
                    break;
                // Action 5, and any other value, selects all.
                default:
                    ic.performContextMenuAction(android.R.id.selectAll);
                    break;
            }
            refreshIcons();
        } catch (Exception ignored) {
        }
    }

    /** Moves the cursor one step; in selection mode with Shift held, so the selection grows. */
    private void move(InputConnection ic, int keyCode) {
        if (host.isAnimating) {
            // Both events carry META_SHIFT_ON in their meta state, so the editor treats each move
            // as a shifted one.
            ic.sendKeyEvent(new KeyEvent(0, 0, KeyEvent.ACTION_DOWN, keyCode, 0, KeyEvent.META_SHIFT_ON));
            ic.sendKeyEvent(new KeyEvent(0, 0, KeyEvent.ACTION_UP, keyCode, 0, KeyEvent.META_SHIFT_ON));
        } else {
            // InputMethodService sends a matching down and up pair for the key.
            host.latinIme.sendDownUpKeyEvents(keyCode);
        }
    }

    /** Cut shows in place of select-all while text is selected; icons dim when they can't act. */
    private void refreshIcons() {
        // Runs after the action, so the buttons show the state the action left.
        boolean selected = host.getSelectedTextLength() > 0;
        host.fontPreviewHolder.image5.setVisibility(selected ? View.GONE : View.VISIBLE);
        host.fontPreviewHolder.image2.setVisibility(selected ? View.VISIBLE : View.GONE);
        DeviceInfo.applyIcons(host.hasEditorText(), host.secondaryUnselectedTint, host.keyTintCode,
                host.fontPreviewHolder.image3, host.fontPreviewHolder.image5);
    }
}
