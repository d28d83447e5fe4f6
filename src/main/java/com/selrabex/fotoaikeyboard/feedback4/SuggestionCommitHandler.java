/*
 * First stores the code argument as the IME's current word, then branches on whether the label
 * equals the const_space string resource.
 */
package com.selrabex.fotoaikeyboard.feedback4;

import com.foto.ai.keyboard.R;
import com.selrabex.fotoaikeyboard.keyboardBase.latin.LatinIME;
import androidx.core.content.ContextCompat;
import com.selrabex.fotoaikeyboard.keyboardtasks.KeyboardPrefs;
import kotlin.jvm.functions.Function5;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

// When the label is the space constant, replaces the composing text with the
// trimmed input text and a space; otherwise passes the suggestions on to
// fetchEmojiSuggestions.
public final class SuggestionCommitHandler implements Function5 {
    public final LatinIME ime;

    public SuggestionCommitHandler(LatinIME ime) {
        this.ime = ime;
    }

    @Override
    public final Object invoke(Object inputText, Object label, Object code, Object suggestions, Object actions) {
        LatinIME ime = this.ime;
        ime.currentWord = (String) code;
        if (Objects.equals(label, ContextCompat.getString(ime, R.string.const_space))) {
            // Deletes the trimmed last line of the composing text plus one more character before
            // the cursor. For example, a trimmed length of 4 removes 5 characters.
            ime.getActiveInputConnection().deleteSurroundingText(KeyboardPrefs.trimLastLine(ime.currentComposingTextValue).length() + 1, 0);
            ime.getActiveInputConnection().commitText(KeyboardPrefs.trimLastLine((String) inputText) + " ", 1);
            // Re-queries word data for the composing text with kind 1, so the callback reads the
            // word from its first argument.
            ime.wordManipulation.getIndicDataFromDataSet(ime.currentComposingTextValue, new SuggestionCallback(ime, 1));
        } else {
            ime.showSuggestionResults((ArrayList) suggestions, (List) actions);
        }
        return null;
    }
}
