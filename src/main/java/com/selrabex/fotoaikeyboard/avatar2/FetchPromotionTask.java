/*
 * Runs a coroutine body that asks RemoteConfigManager for the cross-promotion config and, if the
 * call does not throw, publishes the RcCrossPromotion into PromotionState.promotionFlow. create
 * copies the context and state into a fresh task and keeps its argument in label. invoke builds
 * that copy and calls invokeSuspend on it directly, so the work runs at once in the caller's
 * coroutine and never returns COROUTINE_SUSPENDED.
 */
package com.selrabex.fotoaikeyboard.avatar2;

import android.content.Context;

import com.example.basemodule.firebase.rc_model.RcCrossPromotion;
import com.selrabex.fotoaikeyboard.remoteconfig.RemoteConfigManager;
import kotlin.ResultKt;
import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;

public final class FetchPromotionTask extends SuspendLambda implements Function2<Object, Object, Object> {
   public final Context context;
   /**
    * Holds the value handed to create, which invoke passes as the CoroutineScope; invokeSuspend
    * casts it back to that type.
    */
   public Object label;
   public final PromotionState state;

   public FetchPromotionTask(Context context, PromotionState state, Continuation continuation) {
      super(2, continuation);
      this.context = context;
      this.state = state;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      FetchPromotionTask task = new FetchPromotionTask(this.context, this.state, completion);
      task.label = value;
      return task;
   }

   @Override
   public final Object invoke(Object argument, Object completion) {
      argument = (FetchPromotionTask)this.create((CoroutineScope)argument, (Continuation)completion);
      Unit unit = Unit.INSTANCE;
      ((FetchPromotionTask)argument).invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // Rethrows if the coroutine was resumed with a failed Result, so the fetch only happens on a
      // successful resume.
      ResultKt.throwOnFailure(result);
      CoroutineScope scope = (CoroutineScope)this.label;
      Context context = this.context;

      Object promotionResult;
      try {
         promotionResult = RemoteConfigManager.getInstance().getCrossPromotion(context);
      } catch (Throwable error) {
         promotionResult = ResultKt.createFailure(error);
      }

      if (!(promotionResult instanceof Result.Failure)) {
         RcCrossPromotion promotion = (RcCrossPromotion)promotionResult;
         // MutableLiveData.setValue must be called on the main thread, so this task has to be
         // started from a main-thread context.
         this.state.promotionFlow.setValue(promotion);
      }

      return Unit.INSTANCE;
   }
}
