package com.selrabex.fotoaikeyboard.feedback4;

import com.foto.ai.keyboard.R;
import com.selrabex.fotoaikeyboard.keyboardBase.latin.LatinIME;
import com.selrabex.fotoaikeyboard.content.ContextColors;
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
    public final Object invoke(Object inputText, String label, String code, Object suggestions, List actions) {
        LatinIME ime = this.ime;
        // Set before branching so that both paths see the new word.
        ime.currentWord = code;
        if (Objects.equals(label, ContextColors.getString(ime, R.string.const_space))) {
            // Deletes one more than the trimmed composing length. For "abc" that is 4 characters
            // before the cursor.
            ime.getInputConnectionForEdit().deleteSurroundingText(KeyboardPrefs.trimLastLine(ime.currentComposingText).length() + 1, 0);
            ime.getInputConnectionForEdit().commitText(KeyboardPrefs.trimLastLine((String) inputText) + " ", 1);
            // Kind 1 callback: word first, then suggestions, then actions.
            ime.wordManipulation.getIndicDataFromDataSet(ime.currentComposingText, new SuggestionCallback(ime, 1));
        } else {
            // suggestions must be an ArrayList or the cast throws.
            ime.fetchEmojiSuggestions((ArrayList) suggestions, (List) actions);
        }
        return null;
    }
}
