/*
 * Publishes the first transliteration candidate held in WordManipulation to a five-argument
 * callback as (text, trigger, "correct", candidates, emojis). In space mode, the candidate plus a
 * space replaces the last word of the holder's text and the trigger is "space". Otherwise the bare
 * candidate is sent with "onKey". An empty candidate list sends nothing in either mode.
 */
package com.selrabex.fotoaikeyboard.prediction;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import com.selrabex.fotoaikeyboard.util.TextUtils2;
import com.selrabex.wordmanipulatelibs.WordManipulation;

public final class KeyCorrectionCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final boolean spaceMode;
   public final WordManipulation manipulation;
   /**
    * shared reference whose element is read when the body runs, not when the coroutine is built
    */
   public final Ref.ObjectRef wordHolder;
   public final Function5 callback;

   public KeyCorrectionCoroutine(boolean spaceMode, WordManipulation manipulation, Ref.ObjectRef wordHolder, Function5 callback, Continuation continuation) {
      super(2, continuation);
      this.spaceMode = spaceMode;
      this.manipulation = manipulation;
      this.wordHolder = wordHolder;
      this.callback = callback;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new KeyCorrectionCoroutine(this.spaceMode, this.manipulation, this.wordHolder, this.callback, completion);
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      KeyCorrectionCoroutine coroutine = (KeyCorrectionCoroutine)this.create((CoroutineScope)p1, (Continuation)p2);
      Unit unit = Unit.INSTANCE;
      coroutine.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure($result);
      boolean space = this.spaceMode;
      Ref.ObjectRef holder = this.wordHolder;
      WordManipulation wordManipulation = this.manipulation;
      if (space) {
         // mArrayTransliterationList is read from the shared WordManipulation, and that same list
         // object is passed on as the candidates argument
         if (!wordManipulation.mArrayTransliterationList.isEmpty()) {
            String text = TextUtils2.replaceLastWord((String)holder.element,
                  (String)wordManipulation.mArrayTransliterationList.get(0) + " ");
            // emojis are looked up from the holder's original text, not from the text with the
            // replaced word
            this.callback.invoke(text, "space", "correct", wordManipulation.mArrayTransliterationList,
                  wordManipulation.findEmojiFromSentence((String)holder.element));
         }
      } else if (!wordManipulation.mArrayTransliterationList.isEmpty()) {
         Function5 keyCallback = this.callback;
         Object firstWord = wordManipulation.mArrayTransliterationList.get(0);
         Intrinsics.checkNotNullExpressionValue(firstWord, "get(...)");
         // the holder text is not rewritten in this mode; it only feeds the emoji lookup
         keyCallback.invoke(firstWord, "onKey", "correct", wordManipulation.mArrayTransliterationList,
               wordManipulation.findEmojiFromSentence((String)holder.element));
      }

      return Unit.INSTANCE;
   }
}
