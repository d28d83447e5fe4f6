/*
 * Runs a coroutine body that sends an image together with a prompt, a style and a negative prompt
 * to StickerApi.uploadImageWithNegativePrompt, and hands the outcome to a FaceSwapCallback. create
 * rebuilds the task from the same six captured values. invoke runs invokeSuspend on that copy
 * straight away. invokeSuspend only prepares the request parts and enqueues the call, so it never
 * suspends. Unlike UploadImageTask, it takes the start time before building any parts and uses a
 * different FaceSwapCallback constructor, one that takes the repository first.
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

public final class UploadPhotoPartsTask extends SuspendLambda implements Function2<Object, Object, Object> {
   public final Context context;
   public final File imageFile;
   public final String negativePrompt;
   public final String prompt;
   public final String style;
   public final UploadRepository uploader;

   /**
    * The parameter order differs from the field order: callers pass the three strings first, then
    * the context, the file and the repository.
    */
   public UploadPhotoPartsTask(String prompt, String style, String negativePrompt, Context context, File imageFile, UploadRepository uploader, Continuation continuation) {
      super(2, continuation);
      this.prompt = prompt;
      this.style = style;
      this.negativePrompt = negativePrompt;
      this.context = context;
      this.imageFile = imageFile;
      this.uploader = uploader;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new UploadPhotoPartsTask(this.prompt, this.style, this.negativePrompt, this.context, this.imageFile, this.uploader, completion);
   }

   @Override
   public final Object invoke(Object argument, Object completion) {
      argument = (UploadPhotoPartsTask)this.create((CoroutineScope)argument, (Continuation)completion);
      Unit unit = Unit.INSTANCE;
      ((UploadPhotoPartsTask)argument).invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      // Taken before the text and file parts are built, so any elapsed time measured from it also
      // covers that preparation.
      long startTime = System.nanoTime();
      RequestBody promptBody = NetworkUtilsKt.createTextBody(this.prompt);
      RequestBody styleBody = NetworkUtilsKt.createTextBody(this.style);
      RequestBody negativePromptBody = NetworkUtilsKt.createTextBody(this.negativePrompt);
      // The image part's form field name is read from the same api_key_source_image resource that
      // UploadImageTask uses.
      MultipartBody.Part imagePart = NetworkUtilsKt.createFilePart(this.imageFile, ResourceUtils.getString(this.context, R.string.api_key_source_image));
      // The API takes the negative prompt second and the style third, which is not the order in
      // which the bodies were built above; keep this argument order matched to the interface.
      this.uploader.api.uploadImageWithNegativePrompt(promptBody, negativePromptBody, styleBody, imagePart).enqueue(new FaceSwapCallback(this.uploader, this.context, startTime, 1));
      return Unit.INSTANCE;
   }
}
