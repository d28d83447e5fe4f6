/*
 * Main-thread coroutine body that shows the generic something-went-wrong toast.
 * ProcessCapturedPhotoLambda launches it when the saved image path comes back empty or null.
 */
package com.selrabex.fotoaikeyboard.callbacks4;

import com.example.commons.activities.CameraActivity;
import com.foto.ai.keyboard.R;
import com.selrabex.fotoaikeyboard.model.ResourceStrings;
import kotlin.ResultKt;
import com.selrabex.fotoaikeyboard.toast.ToastUtils;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;

public final class ShowErrorToastLambda extends SuspendLambda implements Function2<Object, Object, Object> {

   public final CameraActivity cameraActivity;

   public ShowErrorToastLambda(CameraActivity activity, Continuation continuation) {
      super(2, continuation);
      this.cameraActivity = activity;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      // A fresh instance per start, bound to the given completion and the same activity.
      return new ShowErrorToastLambda(this.cameraActivity, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      // Builds the instance for this start and runs its body at once, with Unit as the resume
      // value.
      return ((ShowErrorToastLambda)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // Rethrows if the coroutine was resumed with a failure; otherwise the toast shows and the
      // body finishes without suspending.
      ResultKt.throwOnFailure(result);
      CameraActivity activity = this.cameraActivity;
      String message = ResourceStrings.getString(activity, R.string.something_went_wrong);
      ToastUtils.showToast(activity, message);
      return Unit.INSTANCE;
   }
}
