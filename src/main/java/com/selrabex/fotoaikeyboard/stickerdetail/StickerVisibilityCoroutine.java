/*
 * Coroutine body that makes the title text visible only when the activity's isFirstLoad flag is
 * false and hides it when the flag is true. It runs straight through without suspending; create
 * builds a fresh copy bound to the same activity, and invoke creates one and runs its body at
 * once. A missing binding or title view turns it into a no-op.
 */
package com.selrabex.fotoaikeyboard.stickerdetail;

import androidx.appcompat.widget.AppCompatTextView;

import com.selrabex.fotoaikeyboard.binding.ThemeDetailsHolder;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import com.selrabex.fotoaikeyboard.presentation.sticker.activity.StickerDetailActivity;
import kotlin.ResultKt;
import kotlin.Unit;
import com.selrabex.fotoaikeyboard.ui.ViewUtils;

public final class StickerVisibilityCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final StickerDetailActivity activity;

   public StickerVisibilityCoroutine(StickerDetailActivity activity, Continuation completion) {
      super(2, completion);
      this.activity = activity;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new StickerVisibilityCoroutine(this.activity, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      StickerVisibilityCoroutine coroutine = (StickerVisibilityCoroutine)this.create((CoroutineScope)scope, (Continuation)completion);
      Unit unit = Unit.INSTANCE;
      coroutine.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // Rethrows if the coroutine was resumed with a failure, before any view is touched.
      ResultKt.throwOnFailure(result);
      StickerDetailActivity activity = this.activity;
      ThemeDetailsHolder binding = activity.binding;
      if (binding != null) {
         AppCompatTextView actionText = binding.titleText;
         if (actionText != null) {
            // isFirstLoad ^ true is its negation: a first load (true) hides the text, a later one
            // (false) shows it.
            ViewUtils.setVisible(actionText, activity.isFirstLoad ^ true);
         }
      }

      return Unit.INSTANCE;
   }
}
