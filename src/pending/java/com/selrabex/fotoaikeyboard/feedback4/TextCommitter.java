package com.selrabex.fotoaikeyboard.feedback4;

import com.foto.ai.keyboard.R;
import com.selrabex.fotoaikeyboard.keyboardBase.latin.LatinIME;
import com.selrabex.fotoaikeyboard.content.ContextColors;
import com.selrabex.fotoaikeyboard.keyboardtasks.KeyboardPrefs;
import com.selrabex.fotoaikeyboard.callback2.TransliterationCallback;
import kotlin.jvm.internal.Intrinsics;

public final class TextCommitter implements TransliterationCallback {
  public final LatinIME ime;

  public TextCommitter(LatinIME latinIme) {
    ime = latinIme;
  }

  /**
   * Every branch commits str followed by one space. The branches differ only in what they delete
   * first.
   */
  public final void commitWord(String str) {
    LatinIME latinIme = ime;
    // When the trimmed composing text passes hasTokens, the word is appended and nothing is
    // deleted.
    if (KeyboardPrefs.hasTokens(KeyboardPrefs.trimLastLine(latinIme.currentComposingText))) {
      latinIme.getInputConnectionForEdit().commitText(str + " ", 1);
    } else {
      if (latinIme.wordManipulation.getIsIndic()) {
        // When the current word is the const_predict string, nothing is deleted before committing.
        if (latinIme.currentWord.equals(ContextColors.getString(latinIme, R.string.const_predict))) {
          latinIme.getInputConnectionForEdit().commitText(str + " ", 1);
        } else {
            int length = KeyboardPrefs.trimLastLine(latinIme.currentComposingText).length();
            String str2 = latinIme.currentComposingText;
            // currentComposingText must be non-empty here, because charAt on an empty string
            // throws.
            Intrinsics.checkNotNullParameter(str2, "stString");
            // Also removes a trailing whitespace character
            latinIme.getInputConnectionForEdit().deleteSurroundingText(length + (Character.isWhitespace(str2.charAt(str2.length() - 1)) ? 1 : 0), 0);
            latinIme.getInputConnectionForEdit().commitText(str + " ", 1);
        }
        // Refreshes suggestions through SuggestionCallback kind 1, which takes the word as its
        // first argument.
        latinIme.wordManipulation.getIndicDataFromDataSet(latinIme.currentComposingText, new SuggestionCallback(latinIme, 1));
      } else {
        if (latinIme.currentWord.equals(ContextColors.getString(latinIme, R.string.const_predict))) {
          // Deletes the one character before the cursor, e.g. "cat " followed by "'s" becomes
          // "cat's ".
          if (str.equals("'s")) {
            latinIme.getInputConnectionForEdit().deleteSurroundingText(1, 0);
          }
          latinIme.getInputConnectionForEdit().commitText(str.concat(" "), 1);
        } else {
          // Replaces the trimmed composing text, e.g. "abc" deletes 3 characters before the
          // cursor.
          latinIme.getInputConnectionForEdit().deleteSurroundingText(KeyboardPrefs.trimLastLine(latinIme.currentComposingText).length(), 0);
          latinIme.getInputConnectionForEdit().commitText(str + " ", 1);
        }
        latinIme.scheduleShowAllText();
      }
    }
  }
}
