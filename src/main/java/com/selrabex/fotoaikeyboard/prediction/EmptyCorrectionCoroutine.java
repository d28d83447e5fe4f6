/*
 * Reports an empty correction from inside a coroutine: the callback gets a new empty list, the tag
 * "correct" and the stored list, which InputSuggestionCoroutine fills with emojis found in the
 * sentence. It uses the same create and invoke pattern as the result variant, running its body
 * once without suspending.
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

public final class EmptyCorrectionCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final Function3 callback;
   /**
    * passed through untouched as the callback's third argument
    */
   public final ArrayList list;

   public EmptyCorrectionCoroutine(Function3 callback, ArrayList list, Continuation continuation) {
      super(2, continuation);
      this.callback = callback;
      this.list = list;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new EmptyCorrectionCoroutine(this.callback, this.list, completion);
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      EmptyCorrectionCoroutine coroutine = (EmptyCorrectionCoroutine)this.create((CoroutineScope)p1, (Continuation)p2);
      Unit unit = Unit.INSTANCE;
      coroutine.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure($result);
      // a new list on each run, so no two calls share it
      ArrayList emptyList = new ArrayList();
      ArrayList emojis = this.list;
      this.callback.invoke(emptyList, "correct", emojis);
      return Unit.INSTANCE;
   }
}
