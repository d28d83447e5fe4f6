/*
 * Both fields hold the same controller passed in, so either name reaches one object. refresh and
 * dismissEditor forward to it, and the clipboard dialog reaches the IME through
 * fontPanel.latinIme.
 */
package com.selrabex.fotoaikeyboard.editor;

import com.selrabex.fotoaikeyboard.binding5.FontPanelController;

/**
 * The keyboard as the clipboard panel sees it: the controller whose views the panel draws over,
 * a reload of the keys, and closing the panel back to the keys.
 */
public final class KeyboardEditor {
    public final FontPanelController fontPanel;
    public final FontPanelController panelController;

    public KeyboardEditor(FontPanelController controller) {
        this.fontPanel = controller;
        this.panelController = controller;
    }

    /** Reloads the key layout for the current editor. */
    public void refresh() {
        fontPanel.refreshKeyboard();
    }

    /** Hides the open panels and shows the keys again. */
    public void dismissEditor() {
        fontPanel.hidePanels();
    }
}
