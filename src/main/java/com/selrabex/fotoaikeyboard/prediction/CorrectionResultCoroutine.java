/*
 * Delivers an already computed correction list and emoji list to a three-argument callback from
 * inside a coroutine, tagged "correct". The launcher calls invoke, which builds a fresh copy
 * through create and runs its body once; the body never suspends.
 */
package com.selrabex.fotoaikeyboard.prediction;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

import java.util.ArrayList;

public final class CorrectionResultCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * receives (resultList, "correct", emojis) in that argument order
    */
   public final Function3 callback;
   public final ArrayList list;
   public final ArrayList suggestions;

   public CorrectionResultCoroutine(Function3 callback, ArrayList list, ArrayList suggestions, Continuation continuation) {
      super(2, continuation);
      this.callback = callback;
      this.list = list;
      this.suggestions = suggestions;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      ArrayList resultList = this.list;
      ArrayList emojis = this.suggestions;
      return new CorrectionResultCoroutine(this.callback, resultList, emojis, completion);
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      // the scope argument is cast but not kept; only the completion continuation is carried into
      // the copy
      CorrectionResultCoroutine coroutine = (CorrectionResultCoroutine)this.create((CoroutineScope)p1, (Continuation)p2);
      Unit unit = Unit.INSTANCE;
      coroutine.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // rethrows if the coroutine was resumed with a failure, so the callback is not reached in
      // that case
      ResultKt.throwOnFailure($result);
      ArrayList emojis = this.suggestions;
      this.callback.invoke(this.list, "correct", emojis);
      return Unit.INSTANCE;
   }
}
