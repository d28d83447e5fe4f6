/*
 * Only carries the panel; EmojiSearchCloseTask reads it to reach the panel's search view and, via
 * panel.ime, the keyboard controller.
 */
package com.selrabex.fotoaikeyboard.tasks3;

import com.selrabex.fotoaikeyboard.binding6.EmojiPanelController;

/**
 * Ties the emoji view's search button to the keyboard's emoji panel: the search click handlers
 * reach the panel (and through it the keyboard) through this listener.
 */
public final class EmojiSearchListener {
    public final EmojiPanelController panel;

    public EmojiSearchListener(EmojiPanelController panel) {
        this.panel = panel;
    }
}
