/*
 * Takes a finished suggestion list and applies it to shared LatinIME state. The IME's list object
 * is emptied and refilled in place. The adapter, when one exists, is told the data changed. The
 * main keyboard controller shows the bar for a non-empty list and hides it for an empty one.
 */
package com.selrabex.fotoaikeyboard.keyboardcore;

import com.selrabex.fotoaikeyboard.keyboardBase.latin.LatinIME;

import java.util.ArrayList;

/**
 * Shows a new list of suggestions in the keyboard's suggestion bar: the list the bar's adapter
 * holds is replaced, and the bar shows while the list is not empty.
 */
public final class SuggestionResultListener {
    public final LatinIME ime;

    public SuggestionResultListener(LatinIME ime) {
        this.ime = ime;
    }

    public void onResult(ArrayList suggestions) {
        ime.suggestionList.clear();
        ime.suggestionList.addAll(suggestions);
        // The adapter may not exist yet; the list is filled and the visibility is set either way.
        if (ime.suggestionAdapter != null) {
            ime.suggestionAdapter.notifyDataSetChanged();
        }
        ime.mainKeyboardController.updateViewVisibility(!suggestions.isEmpty());
    }
}
