/*
 * Two-argument Kotlin function that inserts a string through the inputConnection field of an
 * AdvanceKamojiManager. Every step reads that field again and skips its work when the field is
 * null. The final commitText runs whether or not the extracted-text steps took place.
 */
package com.selrabex.emoji.advancedkamoji;

import android.view.inputmethod.ExtractedText;
import android.view.inputmethod.ExtractedTextRequest;
import android.view.inputmethod.InputConnection;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ComposingTextUpdater extends Lambda implements Function2 {
   public final AdvanceKamojiManager connectionHolder;

   public ComposingTextUpdater(AdvanceKamojiManager connectionHolder) {
      super(2);
      this.connectionHolder = connectionHolder;
   }

   // Marks an empty composing region at the cursor, then commits the given text there.
   @Override
   public Object invoke(Object textArg, Object positionArg) {
      String text = (String) textArg;
      ((Number) positionArg).intValue();
      Intrinsics.checkNotNullParameter(text, "text");
      InputConnection connection = this.connectionHolder.inputConnection;
      // Extracted text is requested once as a guard and again for use; a null result skips
      // straight to the commit below.
      if ((connection != null ? connection.getExtractedText(new ExtractedTextRequest(), 0) : null) != null) {
         connection = this.connectionHolder.inputConnection;
         ExtractedText extractedText;
         CharSequence fullText;
         if (connection != null) {
            extractedText = connection.getExtractedText(new ExtractedTextRequest(), 0);
         } else {
            extractedText = null;
         }

         if (extractedText != null) {
            fullText = extractedText.text;
         } else {
            fullText = null;
         }

         if (fullText != null) {
            connection = this.connectionHolder.inputConnection;
            CharSequence textBeforeCursor;
            if (connection != null) {
               // Asking for the full field length before the cursor returns everything before it,
               // so its length is the cursor offset: for "hello" with the cursor after "he", the
               // request for 5 returns "he", which gives an offset of 2.
               textBeforeCursor = connection.getTextBeforeCursor(fullText.length(), 0);
            } else {
               textBeforeCursor = null;
            }

            connection = this.connectionHolder.inputConnection;
            CharSequence textAfterCursor;
            if (connection != null) {
               textAfterCursor = connection.getTextAfterCursor(fullText.length(), 0);
            } else {
               textAfterCursor = null;
            }

            if (textAfterCursor != null) {
               InputConnection regionConnection = this.connectionHolder.inputConnection;
               if (regionConnection != null) {
                  // Throws if the before-cursor query returned null while the after-cursor query
                  // did not.
                  Intrinsics.checkNotNull(textBeforeCursor);
                  int regionStart = textBeforeCursor.length();
                  regionConnection.setComposingRegion(regionStart, regionStart);
               }
            }

            connection = this.connectionHolder.inputConnection;
            if (connection != null) {
               connection.setComposingText(text, fullText.length());
            }
         }
      }

      connection = this.connectionHolder.inputConnection;
      if (connection != null) {
         // commitText replaces any composing text set above with the same string, and
         // newCursorPosition 1 places the cursor just after it.
         connection.commitText(text, 1);
      }

      return Unit.INSTANCE;
   }
}
