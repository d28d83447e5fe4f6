/*
 * A coroutine body that builds the rating-package ConfirmDialog on the activity's hostActivity,
 * with a ThemeDetailsAction using code 8. It stores the dialog in the activity's ratingDialog
 * field and shows it. invoke creates a fresh task for the continuation and runs the body at once.
 */
package com.selrabex.fotoaikeyboard.themedetails;

import android.app.Dialog;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import com.selrabex.fotoaikeyboard.rating.ConfirmDialog;
import kotlin.jvm.functions.Function2;
import com.selrabex.fotoaikeyboard.presentation.theme_details.views.ThemeDetailsActivity;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ThemeDetailsShowDialogTask extends SuspendLambda implements Function2<Object, Object, Object> {
   public final ThemeDetailsActivity activity;

   public ThemeDetailsShowDialogTask(ThemeDetailsActivity activity, Continuation completion) {
      super(2, completion);
      this.activity = activity;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new ThemeDetailsShowDialogTask(this.activity, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      ThemeDetailsShowDialogTask task = (ThemeDetailsShowDialogTask)this.create((CoroutineScope) scope, (Continuation) completion);
      Unit unit = Unit.INSTANCE;
      task.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // A failed result is rethrown before any dialog is created.
      ResultKt.throwOnFailure(result);
      ThemeDetailsActivity host = this.activity.hostActivity;
      ThemeDetailsAction action = new ThemeDetailsAction(this.activity, 8);
      // The field is overwritten each run, so the activity keeps a reference only to the latest
      // rating dialog.
      this.activity.ratingDialog = new ConfirmDialog(host, action);
      Dialog dialog = this.activity.ratingDialog;
      // The dialog is shown through the field read back just after it is assigned.
      if (dialog != null) {
         dialog.show();
      }

      return Unit.INSTANCE;
   }
}
