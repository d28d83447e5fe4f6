/*
 * Forwards a suggestion list from WordPredictor or SpellSuggestions to a three-argument callback,
 * adding emojis found in the stored sentence. The mode chosen at construction fixes both the tag
 * and the argument order. In the default mode the callback runs in a coroutine on the IO
 * dispatcher instead of being called directly.
 */
package com.selrabex.fotoaikeyboard.prediction;

import com.selrabex.fotoaikeyboard.launcher.CoroutineLauncher;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import com.selrabex.fotoaikeyboard.util.TextUtils2;
import com.selrabex.wordmanipulatelibs.WordManipulation;

import java.util.ArrayList;

public final class SuggestionCallback extends Lambda implements Function1 {
   // selects how the result list is forwarded to the callback
   public final int mode;
   public final Function3 callback;
   public final WordManipulation manipulation;
   public final String sentence;

   /**
    * the two constructors differ only in parameter order; both set all four fields
    */
   public SuggestionCallback(Function3 callback, WordManipulation manipulation, String sentence, int mode) {
      super(1);
      this.mode = mode;
      this.callback = callback;
      this.manipulation = manipulation;
      this.sentence = sentence;
   }

   public SuggestionCallback(WordManipulation manipulation, String sentence, Function3 callback, int mode) {
      super(1);
      this.mode = mode;
      this.manipulation = manipulation;
      this.sentence = sentence;
      this.callback = callback;
   }

   public final void onResult(ArrayList resultList) {
      int currentMode = this.mode;
      Function3 resultCallback = this.callback;
      String text = this.sentence;
      WordManipulation wordManipulation = this.manipulation;
      // mode 0 calls ("predict", list, emojis), mode 1 ("correct", list, emojis) and mode 2 (list,
      // "predict", emojis); any other value, such as the 3 used for spell checking, launches
      // CorrectionResultCoroutine, which calls (list, "correct", emojis)
      switch (currentMode) {
         case 0: {
            Intrinsics.checkNotNullParameter(resultList, "itIndicPredictionList");
            resultCallback.invoke("predict", resultList, wordManipulation.findEmojiFromSentence(text));
            return;
         }
         case 1: {
            Intrinsics.checkNotNullParameter(resultList, "resultList");
            resultCallback.invoke("correct", resultList, wordManipulation.findEmojiFromSentence(text));
            return;
         }
         case 2: {
            Intrinsics.checkNotNullParameter(resultList, "it");
            resultCallback.invoke(resultList, "predict", wordManipulation.findEmojiFromSentence(text));
            return;
         }
         default: {
            Intrinsics.checkNotNullParameter(resultList, "resultList");
            ArrayList emojis = wordManipulation.findEmojiFromSentence(text);
            // the emoji lookup runs on the calling thread, and only the callback is deferred
            CoroutineLauncher.launch(TextUtils2.ioDispatcher, null, null, new CorrectionResultCoroutine(resultCallback, resultList, emojis, null), 3);
            return;
         }
      }
   }

   @Override
   public final Object invoke(Object p1) {
      Unit unit = Unit.INSTANCE;
      // every branch does the same work, so the mode matters only inside onResult; an argument
      // that is not an ArrayList fails the cast
      switch (this.mode) {
         case 0:
            onResult((ArrayList)p1);
            return unit;
         case 1:
            onResult((ArrayList)p1);
            return unit;
         case 2:
            onResult((ArrayList)p1);
            return unit;
         default:
            onResult((ArrayList)p1);
            return unit;
      }
   }
}
