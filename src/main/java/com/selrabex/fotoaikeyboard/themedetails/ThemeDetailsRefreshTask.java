/*
 * A coroutine body that makes the activity reload its theme details by calling
 * refreshThemeDetails. invoke creates a fresh instance for the given continuation and runs the
 * body at once, returning Unit.
 */
package com.selrabex.fotoaikeyboard.themedetails;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import com.selrabex.fotoaikeyboard.presentation.theme_details.views.ThemeDetailsActivity;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ThemeDetailsRefreshTask extends SuspendLambda implements Function2<Object, Object, Object> {
   public final ThemeDetailsActivity activity;

   public ThemeDetailsRefreshTask(ThemeDetailsActivity activity, Continuation completion) {
      super(2, completion);
      this.activity = activity;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new ThemeDetailsRefreshTask(this.activity, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      // The body is run directly and has no suspension point, so the refresh happens on whatever
      // thread calls invoke.
      ThemeDetailsRefreshTask task = (ThemeDetailsRefreshTask)this.create((CoroutineScope) scope, (Continuation) completion);
      Unit unit = Unit.INSTANCE;
      task.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // A failed result is rethrown before the refresh starts.
      ResultKt.throwOnFailure(result);
      this.activity.refreshThemeDetails();
      return Unit.INSTANCE;
   }
}
