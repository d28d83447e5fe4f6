/*
 * Reads three parts of the controller: the IME for the editor connection, floatingState for the
 * pending text, and viewHolder for the menu layout. Text is committed only when both the
 * connection and the text exist. The view resets always run.
 */
package com.selrabex.fotoaikeyboard.broadcast;

import android.view.View;

import com.selrabex.fotoaikeyboard.binding3.MainKeyboardBinding;
import com.selrabex.fotoaikeyboard.binding5.FontPanelController;

/**
 * Tap on the copied-text strip (ClickDispatcher kind 9): commits the text the clipboard listener
 * keeps on the panel, resets the keyboard state and shows the top menu again.
 */
public final class CopiedTextPasteAction implements View.OnClickListener {
    public final FontPanelController controller;

    public CopiedTextPasteAction(FontPanelController controller) {
        this.controller = controller;
    }

    @Override
    public void onClick(View view) {
        FontPanelController controller = this.controller;
        // A null text means nothing is waiting, for example after an earlier click cleared it.
        if (controller.latinIme.getActiveInputConnection() != null && controller.floatingState.currentTag != null) {
            // Cursor position 1 places the cursor just after the committed text.
            controller.latinIme.getActiveInputConnection().commitText(controller.floatingState.currentTag, 1);
            // The typed sentence is read again from the field, as after a committed suggestion.
            controller.latinIme.startSuggestionTimer();
        }
        // These resets run even when nothing was committed.
        controller.isLoading = false;
        ((MainKeyboardBinding) controller.viewHolder.extraView).layoutTwelfth.setVisibility(View.VISIBLE);
        // Hides the tapped strip itself.
        view.setVisibility(View.GONE);
        // Cleared so that a later click cannot commit the same text twice.
        controller.floatingState.currentTag = null;
    }
}
