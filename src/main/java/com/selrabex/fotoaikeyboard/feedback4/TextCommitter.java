/*
 * Commits a chosen word followed by a space to the active input connection, then refreshes
 * suggestions. What is deleted first depends on three things: whether the trimmed composing text
 * has tokens, whether the word engine is Indic, and whether the current word equals the
 * const_predict resource string. The same object also acts as the data-loaded listener and
 * restarts the suggestion timer.
 */
package com.selrabex.fotoaikeyboard.feedback4;

import com.foto.ai.keyboard.R;
import com.selrabex.fotoaikeyboard.keyboardBase.latin.LatinIME;
import androidx.core.content.ContextCompat;
import com.selrabex.fotoaikeyboard.keyboardtasks.KeyboardPrefs;
import com.selrabex.fotoaikeyboard.callback2.TransliterationCallback;
import com.selrabex.fotoaikeyboard.listener.DataLoadedListener;
import kotlin.jvm.internal.Intrinsics;

public final class TextCommitter implements TransliterationCallback, DataLoadedListener {
  public final LatinIME ime;

  public TextCommitter(LatinIME latinIme) {
    ime = latinIme;
  }

  /** The word engine has loaded: suggestions for the text around the cursor are shown. */
  @Override
  public final void onLoadFinished() {
    ime.startSuggestionTimer();
  }

  public final void commitWord(String str) {
    LatinIME latinIme = ime;
    // When tokens are present, the word is only appended, and no suggestion refresh follows.
    if (KeyboardPrefs.hasTokens(KeyboardPrefs.trimLastLine(latinIme.currentComposingTextValue))) {
      latinIme.getActiveInputConnection().commitText(str + " ", 1);
    } else {
      if (latinIme.wordManipulation.getIsIndic()) {
        if (latinIme.currentWord.equals(ContextCompat.getString(latinIme, R.string.const_predict))) {
          latinIme.getActiveInputConnection().commitText(str + " ", 1);
        } else {
            int length = KeyboardPrefs.trimLastLine(latinIme.currentComposingTextValue).length();
            String str2 = latinIme.currentComposingTextValue;
            Intrinsics.checkNotNullParameter(str2, "stString");
            // Also removes a trailing whitespace character
            latinIme.getActiveInputConnection().deleteSurroundingText(length + (Character.isWhitespace(str2.charAt(str2.length() - 1)) ? 1 : 0), 0);
            latinIme.getActiveInputConnection().commitText(str + " ", 1);
        }
        latinIme.wordManipulation.getIndicDataFromDataSet(latinIme.currentComposingTextValue, new SuggestionCallback(latinIme, 1));
      } else {
        if (latinIme.currentWord.equals(ContextCompat.getString(latinIme, R.string.const_predict))) {
          // In prediction mode, "'s" first removes the one character before the cursor and is then
          // committed.
          if (str.equals("'s")) {
            latinIme.getActiveInputConnection().deleteSurroundingText(1, 0);
          }
          latinIme.getActiveInputConnection().commitText(str.concat(" "), 1);
        } else {
          latinIme.getActiveInputConnection().deleteSurroundingText(KeyboardPrefs.trimLastLine(latinIme.currentComposingTextValue).length(), 0);
          latinIme.getActiveInputConnection().commitText(str + " ", 1);
        }
        latinIme.startSuggestionTimer();
      }
    }
  }
}
