/*
 * Holds only the panel controller. Each run reaches through it to the input method service and
 * asks for a keyboard reload.
 */
package com.selrabex.fotoaikeyboard.binding6;

/**
 * Reloads the letter keyboard (DeferredTask kind 0); the emoji panel posts it, replacing any
 * pending one, after keys that change the editor's state.
 */
public final class KeyboardReloadTask implements Runnable {
    public final EmojiPanelController panel;

    public KeyboardReloadTask(EmojiPanelController panel) {
        this.panel = panel;
    }

    @Override
    public void run() {
        panel.ime.reloadKeyboard();
    }
}
