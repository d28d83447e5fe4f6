/*
 * Main-thread coroutine body that hands the activity's saved avatar image path to a callback.
 * ProcessCapturedPhotoLambda launches it on mainScope after storing a non-empty path in
 * avatarImage.
 */
package com.selrabex.fotoaikeyboard.callbacks4;

import com.example.commons.activities.CameraActivity;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ImagePathLambda extends SuspendLambda implements Function2<Object, Object, Object> {

   /**
    * Receives the path as a String; along the capture flow this is the mode 2 CameraActionHandler.
    */
   public final Function1 $callback;
   public final CameraActivity cameraActivity;


   public ImagePathLambda(CameraActivity activity, Continuation continuation, Function1 callback) {
      super(2, continuation);
      this.$callback = callback;
      this.cameraActivity = activity;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      Function1 callback = this.$callback;
      // Each start gets a fresh instance tied to its completion, carrying the same activity and
      // callback.
      completion = new ImagePathLambda(this.cameraActivity, completion, callback);
      return completion;
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((ImagePathLambda)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      // The field is read when this body runs, not when it was launched, and String.valueOf turns
      // a null into the text null.
      String imagePath = String.valueOf(this.cameraActivity.avatarImage);
      this.$callback.invoke(imagePath);
      return Unit.INSTANCE;
   }
}
