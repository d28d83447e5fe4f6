/*
 * Background coroutine body that decodes the captured photo from photoPath, saves it through
 * ResourceStrings.saveFaceImage and routes the outcome to the main thread. A non-empty saved path
 * is stored in avatarImage and passed on by ImagePathLambda to the callback. An empty or null path
 * shows ShowErrorToastLambda, and a thrown error shows ShowSomethingWrongLambda.
 * CaptureActionHandler starts it on ioScope.
 */
package com.selrabex.fotoaikeyboard.callbacks4;

import android.graphics.BitmapFactory;

import com.example.commons.activities.CameraActivity;
import com.selrabex.fotoaikeyboard.coroutines.CoroutineScopes;
import com.selrabex.fotoaikeyboard.model.ResourceStrings;
import com.selrabex.fotoaikeyboard.launcher.CoroutineLauncher;
import kotlin.ResultKt;
import com.selrabex.fotoaikeyboard.core.ResultUnwrapper;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ProcessCapturedPhotoLambda extends SuspendLambda implements Function2<Object, Object, Object> {

   public final CameraActivity cameraActivity;
   public final Function1 callback;


   public ProcessCapturedPhotoLambda(CameraActivity activity, Continuation continuation, Function1 callback) {
      super(2, continuation);
      this.cameraActivity = activity;
      this.callback = callback;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      // A fresh instance per start carries the activity and the callback.
      return new ProcessCapturedPhotoLambda(this.cameraActivity, completion, this.callback);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((ProcessCapturedPhotoLambda)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CameraActivity activity = this.cameraActivity;
      Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      // Holds either the saved image path or a failure result
      Object saveResult;
      try {
         // Decoding and saving both sit inside the try, so a throw from either becomes a failure
         // result instead of ending the coroutine.
         saveResult = ResourceStrings.saveFaceImage(activity, BitmapFactory.decodeFile(activity.photoPath), activity.photoPath);
      } catch (Throwable error) {
         saveResult = ResultKt.createFailure(error);
      }

      // exceptionOrNull returns null only for a success, so the cast below sees the saved path.
      if (ResultUnwrapper.exceptionOrNull(saveResult) == null) {
         String imagePath = (String)saveResult;
         // Set before ImagePathLambda launches, because that lambda reads this field rather than
         // the local.
         activity.avatarImage = imagePath;
         if (imagePath != null && imagePath.length() != 0) {
            CoroutineLauncher.launch(CoroutineScopes.mainScope, null, null, new ImagePathLambda(activity, null, this.callback), 3);
         } else {
            CoroutineLauncher.launch(CoroutineScopes.mainScope, null, null, new ShowErrorToastLambda(activity, null), 3);
         }
      } else {
         // All UI feedback goes through mainScope because this body runs off the main thread.
         CoroutineLauncher.launch(CoroutineScopes.mainScope, null, null, new ShowSomethingWrongLambda(activity, null), 3);
      }

      return Unit.INSTANCE;
   }
}
