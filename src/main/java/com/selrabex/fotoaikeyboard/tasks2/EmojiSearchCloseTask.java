/*
 * Works only through the listener's panel, reaching the keyboard controller via panel.ime. It
 * keeps no state of its own, so running it twice gives the same end state.
 */
package com.selrabex.fotoaikeyboard.tasks2;

import android.view.View;

import com.selrabex.fotoaikeyboard.binding5.FontPanelController;
import com.selrabex.fotoaikeyboard.binding6.EmojiPanelController;
import com.selrabex.fotoaikeyboard.tasks3.EmojiSearchListener;

/**
 * Leaves emoji search when its view is dismissed (the emoji-search mode of DispatchRunnable): the
 * search view is emptied so the next search builds it again, its text cleared, the results area
 * hidden, typing goes back to the host editor and the keyboard with its toolbar returns.
 */
public final class EmojiSearchCloseTask implements Runnable {
    public final EmojiSearchListener listener;

    public EmojiSearchCloseTask(EmojiSearchListener listener) {
        this.listener = listener;
    }

    @Override
    public final void run() {
        EmojiPanelController panel = listener.panel;
        panel.rapidFireView.initialized = false;
        panel.rapidFireView.removeAllViews();
        panel.rapidFireView.getSearchTextField().getEditableText().clear();
        FontPanelController keyboard = panel.ime.mainKeyboardController;
        // The results area is hidden before the keyboard is refreshed and the toolbar is shown
        // again.
        keyboard.getContentContainer().setVisibility(View.GONE);
        // The override is turned off before refreshKeyboard, so the keyboard is redrawn while
        // input already goes back to the host editor.
        panel.ime.setInputConnectionOverridden(false);
        keyboard.refreshKeyboard();
        keyboard.getToolbarLayout().setVisibility(View.VISIBLE);
    }
}
