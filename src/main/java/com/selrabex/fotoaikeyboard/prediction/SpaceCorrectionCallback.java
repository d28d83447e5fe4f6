/*
 * Receives a finished correction list for one chosen word and forwards it to a five-argument
 * callback in the same shape the transliteration coroutine uses. In space mode it also replaces
 * the last word of the holder's text with the word plus a space. It then starts next-word
 * prediction on the result, whose list reaches resultCallback through PredictionListCallback.
 */
package com.selrabex.fotoaikeyboard.prediction;

import com.selrabex.fotoaikeyboard.rating.PredictionListCallback;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.selrabex.fotoaikeyboard.prediction2.WordPredictor;
import kotlin.Unit;
import com.selrabex.fotoaikeyboard.util.TextUtils2;
import com.selrabex.wordmanipulatelibs.WordManipulation;

import java.util.ArrayList;

public final class SpaceCorrectionCallback extends Lambda implements Function1 {
   public final boolean spaceMode;
   public final Ref.ObjectRef holder;
   public final String word;
   public final Function5 callback;
   public final WordManipulation manipulation;
   public final Function2 resultCallback;

   public SpaceCorrectionCallback(boolean spaceMode, Ref.ObjectRef holder, String word, Function5 callback, WordManipulation manipulation,
         Function2 resultCallback) {
      super(1);
      this.spaceMode = spaceMode;
      this.holder = holder;
      this.word = word;
      this.callback = callback;
      this.manipulation = manipulation;
      this.resultCallback = resultCallback;
   }

   @Override
   public final Object invoke(Object p1) {
      ArrayList resultList = (ArrayList)p1;
      // a null list fails this Kotlin null check before anything is sent
      Intrinsics.checkNotNullParameter(resultList, "resultList");
      boolean space = this.spaceMode;
      WordManipulation wordManipulation = this.manipulation;
      Ref.ObjectRef wordHolder = this.holder;
      if (space) {
         String text = TextUtils2.replaceLastWord((String)wordHolder.element, this.word + " ");
         // the correction is delivered before prediction starts, and emojis come from the text
         // before the replacement
         this.callback.invoke(text, "space", "correct", resultList, wordManipulation.findEmojiFromSentence((String)wordHolder.element));
         // prediction receives both the old text and the rewritten one
         WordPredictor.INSTANCE.learnAndPredict((String)wordHolder.element, text, new PredictionListCallback(this.resultCallback));
      } else {
         this.callback.invoke(this.word, "onKey", "correct", resultList,
               wordManipulation.findEmojiFromSentence((String)wordHolder.element));
      }

      return Unit.INSTANCE;
   }
}
