/*
 * A coroutine body that logs a theme_share analytics event. The bundle carries the activity's
 * current theme name under the key_name key. It does no suspending work: invoke builds a fresh
 * instance for the given continuation and runs its body at once.
 */
package com.selrabex.fotoaikeyboard.themedetails;

import android.os.Bundle;

import com.foto.ai.keyboard.R;
import com.selrabex.fotoaikeyboard.analytics.AnalyticsTracker;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import com.selrabex.fotoaikeyboard.lifecycle.BundleUtils;
import com.selrabex.fotoaikeyboard.presentation.theme_details.views.ThemeDetailsActivity;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ShareThemeTask extends SuspendLambda implements Function2<Object, Object, Object> {
   public final ThemeDetailsActivity activity;

   public ShareThemeTask(ThemeDetailsActivity activity, Continuation completion) {
      super(2, completion);
      this.activity = activity;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      // A new task is made for each start so that each run has its own continuation, while sharing
      // the same activity.
      return new ShareThemeTask(this.activity, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      // The body runs synchronously, and Unit is returned whatever invokeSuspend yields.
      ShareThemeTask task = (ShareThemeTask)this.create((CoroutineScope) scope, (Continuation) completion);
      Unit unit = Unit.INSTANCE;
      task.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // A failed result passed in is rethrown before any analytics work is done.
      ResultKt.throwOnFailure(result);
      AnalyticsTracker tracker = AnalyticsTracker.companion.getInstance();
      String eventName = this.activity.getString(R.string.theme_share);
      Bundle bundle = BundleUtils.createBundle(eventName, "getString(...)");
      // The theme name is read at the moment the coroutine runs, not when the task was created.
      bundle.putString(this.activity.getString(R.string.key_name), this.activity.getThemeName());
      AnalyticsTracker.logEvent(tracker, eventName, bundle, false, 4);
      return Unit.INSTANCE;
   }
}
