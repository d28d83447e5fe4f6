/*
 * Runs a coroutine body that builds a multipart upload from an image file, a prompt and a style,
 * and queues it on the StickerApi held by UploadRepository. The image part's form field name comes
 * from the api_key_source_image string resource, and the prompt and style become text bodies. The
 * start time is passed to a FaceSwapCallback along with the context and the repository, so the
 * response is handled there, later. invokeSuspend returns as soon as the call is enqueued, and
 * invoke runs it directly without suspending.
 */
package com.selrabex.fotoaikeyboard.avatar2;

import android.content.Context;

import com.foto.ai.keyboard.R;
import com.selrabex.fotoaikeyboard.misc.NetworkUtilsKt;
import com.selrabex.fotoaikeyboard.model.ResourceUtils;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;

import java.io.File;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public final class UploadImageTask extends SuspendLambda implements Function2<Object, Object, Object> {
   public final Context context;
   public final File imageFile;
   public final String prompt;
   public final String style;
   public final UploadRepository uploader;

   public UploadImageTask(Context context, File imageFile, String prompt, String style, UploadRepository uploader, Continuation continuation) {
      super(2, continuation);
      this.context = context;
      this.imageFile = imageFile;
      this.prompt = prompt;
      this.style = style;
      this.uploader = uploader;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new UploadImageTask(this.context, this.imageFile, this.prompt, this.style, this.uploader, completion);
   }

   @Override
   public final Object invoke(Object argument, Object completion) {
      argument = (UploadImageTask)this.create((CoroutineScope)argument, (Continuation)completion);
      Unit unit = Unit.INSTANCE;
      ((UploadImageTask)argument).invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      Context context = this.context;
      // The parameter result is reused as a scratch variable, first for this field name and then
      // for the prompt body that is passed as the first API argument.
      result = ResourceUtils.getString(context, R.string.api_key_source_image);
      MultipartBody.Part imagePart = NetworkUtilsKt.createFilePart(this.imageFile, (String)result);
      result = NetworkUtilsKt.createTextBody(this.prompt);
      RequestBody styleBody = NetworkUtilsKt.createTextBody(this.style);
      // Passed to the callback as the request's starting point; nanoTime is a monotonic clock, so
      // only differences taken from it mean anything.
      long startTime = System.nanoTime();
      UploadRepository uploader = this.uploader;
      // enqueue schedules the request off the calling thread and returns at once, so any result or
      // error reaches only the FaceSwapCallback and never this method.
      uploader.api.uploadImage((RequestBody)result, styleBody, imagePart).enqueue(new FaceSwapCallback(context, startTime, uploader));
      return Unit.INSTANCE;
   }
}
