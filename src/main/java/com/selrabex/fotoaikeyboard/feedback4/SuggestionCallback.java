package com.selrabex.fotoaikeyboard.feedback4;

import com.selrabex.fotoaikeyboard.keyboardBase.latin.LatinIME;
import kotlin.jvm.functions.Function3;

import java.util.ArrayList;
import java.util.List;

// Sets the current word and passes the suggestions to fetchEmojiSuggestions;
// the two kinds differ only in which argument carries the word.
public final class SuggestionCallback implements Function3 {
    public final int kind;
    public final LatinIME ime;

    public SuggestionCallback(LatinIME ime, int kind) {
        this.kind = kind;
        this.ime = ime;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3) {
        int kind = this.kind;
        LatinIME ime = this.ime;
        switch (kind) {
            // Argument order: suggestions, word, actions.
            case 0:
                ArrayList temp = (ArrayList) arg1;
                ime.currentWord = (String) arg2;
                ime.showSuggestionResults(temp, (List) arg3);
                break;
            // Argument order: word, suggestions, actions. Callers shown here pass kind 1.
            default:
                ime.currentWord = (String) arg1;
                ime.showSuggestionResults((ArrayList) arg2, (List) arg3);
                break;
        }
        return null;
    }
}
